/*
 * Holds the state of the create-or-edit playlist screen: the text fields, the loaded and newly
 * picked cover image, the episode list, and the LiveData and one-shot events that
 * CreateEditPlaylistFragment observes. If playlistId is given, construction loads that playlist
 * through the repository held by getPlaylistUseCase. The load runs on the io scheduler, delivers
 * on the main thread, and passes the result to separate success and error callback objects. With a
 * null id nothing is loaded and every field keeps its empty default. The subscription is added to
 * compositeDisposable from the base class.
 */
package app.playlist.edit

import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.common.paging.SingleLiveEvent
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.player.state.PlaybackQueue
import app.playlist.usecase.CreatePlaylistUseCase
import app.playlist.usecase.EpisodePlaybackStarter
import app.playlist.usecase.GetPlaylistUseCase
import app.playlist.usecase.UpdatePlaylistUseCase
import com.minolix.app.data.model.local.playlists.PlaylistDomainModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Create a playlist (playlistId null) or edit one: name, description, photo and episodes.
 */
class CommentsViewModel(
    router: AppRouter,
    private val getPlaylistUseCase: GetPlaylistUseCase,
    val episodePlaybackStarter: EpisodePlaybackStarter,
    val playlistsRepository: UpdatePlaylistUseCase,
    val playbackQueue: PlaybackQueue,
    @JvmField val playlistsHolder: CreatePlaylistUseCase,
    private val authManager: AuthPrefs,
    @JvmField val playlistId: String?
) : NavigationViewModel(router) {

    /**
     * The fragment copies this into etName in onViewCreated and passes it to SelectEpisodesScreen
     * when episodes are added.
     */
    @JvmField var playlistName: String = ""

    @JvmField var category: String = ""

    @JvmField var description: String = ""

    @JvmField var searchText: String = ""

    val searchTextData = MutableLiveData<String>()

    /**
     * The image the playlist had when loaded; newImgUrl holds a picked and cropped one.
     */
    @JvmField var originalImgUrl: String = ""

    @JvmField var newImgUrl: String = ""

    /**
     * A picked photo takes precedence over the loaded one. For example, originalImgUrl "a" with
     * newImgUrl "" gives "a", and once newImgUrl becomes "b" it gives "b".
     */
    val imgUrl: String
        get() = newImgUrl.ifEmpty { originalImgUrl }

    val imgUrlData = MutableLiveData<String>()

    // Cropped photos are files on the device
    var photoBaseUrl: String = "file://"

    var photoPath: String = ""

    var photoSuffix: String = ""

    /**
     * Carries a photo path, not a full url; the fragment prefixes each value with photoBaseUrl
     * before loading it.
     */
    val photoData = MutableLiveData<String>()

    val photoNameData = MutableLiveData<String>()

    val photoClickEvent = SingleLiveEvent<Unit>()

    /**
     * The working episode list. episodesData is created holding this same ArrayList instance, so
     * changing the list in place changes what episodesData.value refers to, but observers are only
     * notified when a value is set.
     */
    val episodes = ArrayList<PodcastEpisodeDomainModel>()

    val episodesData = MutableLiveData<List<PodcastEpisodeDomainModel>>(episodes)

    val episodesChanged = MutableLiveData<Boolean>()

    val playlistData = MutableLiveData<PlaylistDomainModel>()

    /**
     * Exposes the base class's progressData under another name, so both names refer to the same
     * LiveData.
     */
    val loadingData: MutableLiveData<Boolean>
        get() = progressData

    /**
     * Starts false, and the fragment binds it to btnSave.isEnabled, so saving stays disabled until
     * something sets it to true.
     */
    val canSave = MutableLiveData<Boolean>(false)

    /**
     * Set when an edited playlist differs from the loaded one and should be saved.
     */
    @JvmField val saveResultLive = SingleLiveEvent<Boolean>()

    val savedSuccess = MutableLiveData<Boolean>()

    /**
     * Fired when saving an edited playlist that has no changes.
     */
    @JvmField val errorEvent = SingleLiveEvent<Unit>()

    init {
        // Only the edit case loads anything. doOnSubscribe runs its consumer when the subscription
        // starts, before the request itself runs on io.
        playlistId?.let { id ->
            getPlaylistUseCase.playlistsRepository.getPlaylist(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingStartConsumer(this))
                .subscribeBy(onError = OnPlaylistEditLoadError(this), onSuccess = OnPlaylistEditLoaded(this))
                .addTo(compositeDisposable)
        }
    }

    /**
     * Goes through the one-shot event rather than calling the view, and the fragment's observer
     * opens the photo popup menu.
     */
    fun onPhotoClick() {
        photoClickEvent.call()
    }
}
