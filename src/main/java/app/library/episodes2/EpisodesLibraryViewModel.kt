/*
 * Loads the stored episodes once, when the view model is created, and publishes the downloaded
 * ones in episodes for the library screen. The chain runs on the io scheduler. It splits the
 * repository list into single emissions and maps each through EpisodeStateMapper with concatMap,
 * so the order is kept. It then filters them and gathers them back into one list, delivered on the
 * main thread. progressData is true from subscription until the chain ends.
 */
package app.library.episodes2

import androidx.lifecycle.MutableLiveData
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.library.episodes3.DownloadedEpisodeFilter
import app.library.episodes3.EpisodeDependencies
import app.library.episodes3.EpisodeStateMapper
import app.library.items.EpisodeListIdentity
import app.navigation.AppRouter
import app.player.state.PlaybackQueue
import app.ui.library.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Downloaded podcast episodes: every stored episode, with its flags, kept when its audio is on the
 * device.
 */
class EpisodesLibraryViewModel(
    router: AppRouter,
    private val dependencies: EpisodeDependencies,
    val playbackQueue: PlaybackQueue
) : BaseViewModel(router) {

    val episodes = MutableLiveData<List<PodcastEpisodeDomainModel>>()

    /**
     * episodes stays null until the load succeeds and is never set after an error, so isEmptyState
     * is true in both of those cases.
     */
    override val isEmptyState: Boolean
        get() = episodes.value.isNullOrEmpty()

    init {
        dependencies.episodesRepository.getAllEpisodes()
            .flattenAsObservable(EpisodeListIdentity)
            .concatMap(EpisodeStateMapper(dependencies))
            .filter(DownloadedEpisodeFilter)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressData.value = true }
            .doFinally { progressData.value = false }
            .subscribeBy(onError = { Timber.d(it) }, onSuccess = { episodes.value = it })
            .addTo(compositeDisposable)
    }
}
