package h.a.a.a.a.f.n.selectepisodes

import androidx.lifecycle.MutableLiveData
import app.common.paging.SingleLiveEvent
import app.data.model.PlaylistSelectType
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.library.items.LibraryEpisodesLoader
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.playlist.edit.CreateEditPlaylistFragment
import app.playlist.usecase.GetPlaylistEpisodesUseCase
import app.playlist.usecase.PlaylistsUseCase
import app.playlist.usecase.SelectPlaylistEpisodesUseCase
import com.minolix.app.data.model.remote.playlists.EpisodeListIdRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Picks episodes to add to (library episodes) or remove from (playlist episodes) a playlist. With a
 * playlistId the change goes to the server; without one the picked episodes go back to the
 * create/edit screen as a result.
 */
class FeedViewModel(
    router: AppRouter,
    private val getLibraryEpisodesUseCase: LibraryEpisodesLoader,
    private val selectPlaylistEpisodesUseCase: SelectPlaylistEpisodesUseCase,
    private val playlistId: String?,
    private val getPlaylistEpisodesUseCase: GetPlaylistEpisodesUseCase,
    private val playlistsUseCase: PlaylistsUseCase,
    private val selectType: PlaylistSelectType
) : NavigationViewModel(router) {

    val episodesLiveData = MutableLiveData<List<PodcastEpisodeDomainModel>>(emptyList())

    val hasSelection = MutableLiveData<Boolean>(false)

    val selectedEpisodes: MutableList<PodcastEpisodeDomainModel> = mutableListOf()

    @JvmField val cancelEvent = SingleLiveEvent<Unit>()

    var isLoading = false

    var isLastPage = false

    /**
     * Episodes the screen was opened with: those already in the playlist (ADD) or the ones to
     * choose from (DELETE without a playlist id).
     */
    private var givenEpisodes: List<PodcastEpisodeDomainModel> = emptyList()

    // Episodes received from the source so far (ADD hides some of them)
    private var loadedCount = 0

    fun start(episodes: List<PodcastEpisodeDomainModel>) {
        givenEpisodes = episodes
        loadEpisodes(true)
    }

    /**
     * reset true starts from the first episode; false appends the next page.
     */
    fun loadEpisodes(reset: Boolean) {
        val loaded = if (reset) emptyList() else episodesLiveData.value.orEmpty()
        if (reset) loadedCount = 0
        val page: Single<List<PodcastEpisodeDomainModel>> = when {
            selectType == PlaylistSelectType.ADD ->
                // LibraryEpisodesLoader takes the page size first, then the offset
                getLibraryEpisodesUseCase.loadEpisodes(PAGE_SIZE, loadedCount)
            playlistId != null -> getPlaylistEpisodesUseCase.loadEpisodes(playlistId, loadedCount)
            else -> Single.just(if (reset) givenEpisodes else emptyList())
        }
        page.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartConsumer(this))
            .doOnSuccess(LoadingFinishConsumer(this))
            .doOnError(LoadingErrorConsumer(this))
            .map { result ->
                loadedCount += result.size
                isLastPage = result.size < PAGE_SIZE || (selectType == PlaylistSelectType.DELETE && playlistId == null)
                val shown = givenEpisodes.map { it.id }
                loaded + if (selectType == PlaylistSelectType.ADD) result.filter { it.id !in shown } else result
            }
            .subscribeBy(onError = LogWarningHandler, onSuccess = EpisodesListConsumer(this))
            .addTo(compositeDisposable)
    }

    /**
     * Applies the selection, then leaves the screen.
     */
    fun finish() {
        val selected = ArrayList(selectedEpisodes)
        if (playlistId == null) {
            router.sendResult(
                if (selectType == PlaylistSelectType.ADD) CreateEditPlaylistFragment.ADD_EPISODES_RESULT
                else CreateEditPlaylistFragment.DELETE_EPISODES_RESULT,
                selected
            )
            router.goBack()
            return
        }
        val request = EpisodeListIdRequest(selected.map { it.id })
        val change: Completable = if (selectType == PlaylistSelectType.ADD) {
            selectPlaylistEpisodesUseCase.playlistsRepository.addEpisodes(request, playlistId)
        } else {
            selectPlaylistEpisodesUseCase.playlistsRepository.removeEpisodes(request, playlistId)
        }
        change.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressData.value = true }
            .doFinally { progressData.value = false }
            .subscribeBy(onError = LogErrorHandler, onComplete = NavigateBackOnTap(this))
            .addTo(compositeDisposable)
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
