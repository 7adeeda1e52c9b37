/*
 * Loads and holds one playlist's header and episodes for its detail screen. refresh fetches the
 * header and restarts paging. loadMore requests from an offset equal to the number of episodes
 * already held, then appends the result; isLoading and isLastPage are public paging flags it
 * maintains. playEpisode starts the playlist as the queue from the chosen episode, then opens the
 * player. onAddEpisodes opens episode selection with the current list.
 */
package app.playlist.detail

import androidx.lifecycle.MutableLiveData
import app.data.model.PlaylistSelectType
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.player.state.PlaybackQueue
import app.player.ui.EpisodeFragmentFactory
import app.playlist.usecase.GetPlaylistEpisodesUseCase
import app.playlist.usecase.GetPlaylistUseCase
import app.playlist.usecase.PlaylistPlaybackStarter
import app.playlist.usecase.RemovePlaylistUseCase
import app.playlist.usecase.SelectPlaylistEpisodesUseCase
import com.minolix.app.data.model.local.playlists.PlaylistDomainModel
import h.a.a.a.a.f.n.selectepisodes.SelectEpisodesScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * One playlist: its header, its episodes a page at a time, playing, deleting and adding episodes.
 */
class PlaylistDetailViewModel(
    router: AppRouter,
    private val getPlaylistUseCase: GetPlaylistUseCase,
    private val getPlaylistEpisodesUseCase: GetPlaylistEpisodesUseCase,
    private val playlistPlaybackStarter: PlaylistPlaybackStarter,
    val player: PlaybackQueue,
    val deletePlaylistUseCase: RemovePlaylistUseCase,
    val deleteEpisodesUseCase: SelectPlaylistEpisodesUseCase,
    val playlistId: String
) : NavigationViewModel(router) {

    val playlistData = MutableLiveData<PlaylistDomainModel>()

    val episodesData = MutableLiveData<List<PodcastEpisodeDomainModel>>(emptyList())

    val refreshingData = MutableLiveData<Boolean>(false)

    /**
     * True from subscription until the page request ends, on success or on error.
     */
    var isLoading = false

    var isLastPage = false

    /**
     * Loads the header and the first page again.
     */
    fun refresh() {
        getPlaylistUseCase.playlistsRepository.getPlaylist(playlistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressData.value = true }
            .subscribeBy(onError = OnPlaylistDetailError(this), onSuccess = OnPlaylistDetailLoaded(this))
            .addTo(compositeDisposable)
        // The header and the first page load in parallel and finish independently; the reset
        // replaces the episode list instead of appending to it.
        loadMore(true)
    }

    /**
     * reset true starts from the first episode; false appends the next page.
     */
    fun loadMore(reset: Boolean) {
        // Captured before the request is made, so a reset result replaces the list and an append
        // result extends the list as it stood when requested.
        val loaded = if (reset) emptyList() else episodesData.value.orEmpty()
        // The offset is the number of episodes already held, so with 20 loaded the next request
        // starts at 20. A page of fewer than ten marks the last page, so a final page of exactly
        // ten is detected only by the empty page that follows it.
        getPlaylistEpisodesUseCase.loadEpisodes(playlistId, loaded.size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading = true }
            .doFinally { isLoading = false }
            .subscribeBy(onError = PlaylistErrorHandler(this), onSuccess = { page ->
                isLastPage = page.size < PAGE_SIZE
                episodesData.value = loaded + page
            })
            .addTo(compositeDisposable)
    }

    /**
     * Plays the episode with the playlist as the queue, then opens the player.
     */
    fun playEpisode(episodeId: String) {
        val episodes = episodesData.value.orEmpty()
        // An id that is not in the loaded pages does nothing, so an episode can be played only
        // after its page has loaded.
        val episode = episodes.find { it.id == episodeId } ?: return
        // The whole loaded list, not just the episodes after this one, is passed as the queue. The
        // player screen opens only after the start completes.
        playlistPlaybackStarter.playPlaylist(playlistId, episode, episodes, false)
            .subscribeBy(
                onError = LogDeleteErrorHandler,
                onComplete = { openScreen(EpisodeFragmentFactory(episodeId = episodeId, podcastId = episode.podcastId)) }
            )
            .addTo(compositeDisposable)
    }

    fun onAddEpisodes() {
        // The selection screen gets a copy of the current episodes as an ArrayList, and an empty
        // name if the header has not loaded yet.
        openScreen(
            SelectEpisodesScreen(
                playlistData.value?.name ?: "",
                playlistId,
                PlaylistSelectType.ADD,
                ArrayList(episodesData.value.orEmpty())
            )
        )
    }

    fun onBack() {
        router.goBack()
    }

    /**
     * The episode list has no filter of its own: clearing one shows the whole playlist again.
     */
    fun onFilterSelected(filter: String?) {
        loadMore(true)
    }

    companion object {
        // GetPlaylistEpisodesUseCase loads ten episodes a page
        private const val PAGE_SIZE = 10
    }
}
