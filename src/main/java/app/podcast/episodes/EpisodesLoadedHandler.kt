/*
 * Takes a loaded episode list, hides progress, clears the loading flag, marks the last page when
 * fewer than 10 arrive, and publishes the list. It then follows player info updates. Whenever the
 * played item is a podcast episode, it posts that episode's id as currentEpisode. The subscription
 * is kept in the view model's compositeDisposable.
 */
package app.podcast.episodes

import app.events.PlayerInfoState
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class EpisodesLoadedHandler(private val viewModel: EpisodesViewModel) : (List<PodcastEpisodeDomainModel>) -> Unit {

    override fun invoke(episodes: List<PodcastEpisodeDomainModel>) {
        viewModel.progressData.postValue(false)
        viewModel.isLoading = false
        // a page shorter than 10 items is the last one
        viewModel.isLastPage = episodes.size < 10
        viewModel.episodes.setValue(episodes)
        PlayerInfoState.observeInfo()
                .applySchedulers()
                .subscribeBy(
                        onError = FetchErrorLogger,
                        onNext = { info ->
                            (info.playedItem as? ItemPodcastEpisode)?.let {
                                viewModel.currentEpisode.postValue(it.id)
                            }
                        }
                )
                .addTo(viewModel.compositeDisposable)

    }
}
