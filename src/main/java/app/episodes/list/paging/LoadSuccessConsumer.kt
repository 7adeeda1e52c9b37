/*
 * Clears the navigator's loading flag once a page has loaded successfully.
 */
package app.episodes.list.paging

import io.reactivex.functions.Consumer

class LoadSuccessConsumer<T>(private val navigator: PagedEpisodeNavigator) : Consumer<T> {
    override fun accept(t: T) {
        navigator.isLoading = false
    }
}
