/*
 * Raises the navigator's loading flag when a page request is subscribed.
 */
package app.episodes.list.paging

import io.reactivex.functions.Consumer

class LoadingStartConsumer<T>(private val navigator: PagedEpisodeNavigator) : Consumer<T> {
    override fun accept(t: T) {
        navigator.isLoading = true
    }
}
