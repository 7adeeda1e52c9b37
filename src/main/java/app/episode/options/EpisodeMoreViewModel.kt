/*
 * Loads one episode when created and turns it into the sheet's rows; if loading fails, the screen
 * is asked to close. The rows depend on the options set, on whether the user is signed in and on
 * whether the podcast is subscribed. Later changes, such as a finished download, replace one row
 * through updateOption, which swaps the row of the same class.
 */
package app.episode.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.download.state.BookAction
import app.download.state.EpisodeOptionsSet
import app.library.items.AddEpisodeUseCase
import app.model.ui.DownloadState
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.player.state.PlayerRepositoryWrapper
import app.podcast.usecase.EpisodeDetailsLoader
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The episode options sheet: the rows offered for one episode (download, share, add to or remove
 * from the library, unmark as played) and the changes made from them.
 */
class EpisodeMoreViewModel(
    val episodeId: String,
    private val optionsSet: EpisodeOptionsSet,
    private val isSubscribed: Boolean,
    router: AppRouter,
    private val preferences: AuthPrefs,
    val addToLibraryUseCase: AddEpisodeUseCase,
    val playerRepository: PlayerRepositoryWrapper,
    val getPodcastEpisodeUseCase: EpisodeDetailsLoader
) : NavigationViewModel(router) {

    val episode = MutableLiveData<PodcastEpisodeDomainModel>()
    val episodeInfo: LiveData<PodcastEpisodeDomainModel> get() = episode
    val options = MutableLiveData<List<BookAction>>()
    val isLoading = MutableLiveData<Boolean>()
    val closeScreen = MutableLiveData<Unit>()
    val downloadError = MutableLiveData<Unit>()
    val analytics = EpisodeAnalytics

    init {
        // Loading is shown before the request starts and is cleared on either outcome.
        isLoading.value = true
        getPodcastEpisodeUseCase.loadEpisodeDetails(episodeId)
            .applySchedulers()
            .subscribeBy(
                onSuccess = {
                    isLoading.value = false
                    episode.value = it
                    options.value = buildOptions(it)
                },
                onError = {
                    Timber.d(it)
                    isLoading.value = false
                    closeScreen.value = Unit
                }
            )
            .addTo(compositeDisposable)
    }

    private fun buildOptions(episode: PodcastEpisodeDomainModel): List<BookAction> {
        val hasAccess = preferences.hasUserId()
        val download = BookAction.Download(DownloadState.fromBoolean(episode.isDownloaded), hasAccess)
        val library = when (optionsSet) {
            EpisodeOptionsSet.LIBRARY -> BookAction.Delete
            // Adding is enabled only for a signed-in user of a subscribed podcast.
            EpisodeOptionsSet.PODCAST -> BookAction.AddToLibrary(episode.isAddedToLib, hasAccess && isSubscribed)
        }
        // Four rows in a fixed order, with NoOp second; each kind appears once, which updateOption
        // relies on.
        return listOf(download, BookAction.NoOp, library, BookAction.UnmarkAsPlayed(!episode.isPlayed))
    }

    fun updateDownloadState(option: BookAction.Download) = updateOption(option)

    /**
     * Replaces the row of the same kind.
     */
    fun updateOption(option: BookAction) {
        // Rows are matched by class, so any Download replaces the first row. Before the episode
        // has loaded, options is null and the update is dropped.
        options.value = options.value?.map { if (it::class == option::class) option else it }
    }
}
