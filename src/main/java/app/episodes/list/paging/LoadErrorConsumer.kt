/*
 * Clears the navigator's loading flag when a page load fails, so a later getNext can request
 * again.
 */
package app.episodes.list.paging

import io.reactivex.functions.Consumer

class LoadErrorConsumer<T>(private val navigator: PagedEpisodeNavigator) : Consumer<T> {
    override fun accept(t: T) {
        navigator.isLoading = false
    }
}
