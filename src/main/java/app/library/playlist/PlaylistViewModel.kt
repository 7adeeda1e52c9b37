package app.library.playlist

import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.playlist.usecase.PlaylistContentUseCase
import app.playlist.usecase.PlaylistEditUseCase
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The user's playlists, a page at a time. loadingState true asks the screen to load them again
 * from the start: it starts true, so each time the screen's view is shown (the first time and on
 * coming back to it), and is set again after a delete here or on the detail screen.
 */
class PlaylistViewModel(
    router: AppRouter,
    private val playlistContentUseCase: PlaylistContentUseCase,
    private val authManager: AuthPrefs,
    val playlistsHolder: PlaylistEditUseCase
) : NavigationViewModel(router) {

    val playlists = MutableLiveData<List<PlaylistRemoteModel>>(emptyList())

    val loadingState = MutableLiveData<Boolean>(true)

    val canCreate = MutableLiveData<Boolean>(authManager.hasUserId())

    var isLoading = false

    var isLastPage = false

    fun loadPlaylists(refresh: Boolean) {
        val loaded = if (refresh) emptyList() else playlists.value.orEmpty()
        playlistContentUseCase.playlistsRepository.loadPlaylists(PAGE_SIZE, loaded.size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoading = true
                progressData.value = true
            }
            .doFinally {
                isLoading = false
                progressData.value = false
            }
            .subscribeBy(onError = LogErrorAction, onSuccess = { page ->
                val all = loaded + page.playlists
                isLastPage = all.size >= page.total || page.playlists.isEmpty()
                playlists.value = all
            })
            .addTo(compositeDisposable)
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
