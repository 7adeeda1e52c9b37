/*
 * Consumer that turns progress on by posting true, ignoring the accepted value.
 */
package app.podcast.episodes

import io.reactivex.functions.Consumer

class LoadingStartConsumer<T>(private val viewModel: EpisodesViewModel) : Consumer<T>{

    override fun accept(t: T) {
        viewModel.progressData.postValue(true)
    }

}
