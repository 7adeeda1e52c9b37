/*
 * Loads a book's chapters into chaptersData and, once they are loaded, tracks the chapter the
 * player is on in currentChapterIdData. Row clicks either stop the player or start the chosen
 * chapter. All subscriptions go into compositeDisposable, and each successful load adds one more
 * player-info subscription.
 */
package app.chapters

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.data.model.ChaptersExtendedData
import app.episodes.list.PlayerController
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.player.state.GetChaptersUseCase
import app.player.state.PlayerStateRepoWrapper

class ChapterListViewModel(router: AppRouter,
                           private val getChaptersUseCase: GetChaptersUseCase,
                           private val savePlayerStateUseCase: PlayerStateRepoWrapper,
                           val playerManager: PlayerController) : NavigationViewModel(router) {

    val chaptersData = MutableLiveData<List<ChaptersExtendedData>>()

    val currentChapterIdData = MutableLiveData<String>()

    /**
     * A failure is only written to the debug log, and chaptersData keeps its old value.
     */
    fun loadChapters(bookId: String, context: Context) {
        getChaptersUseCase.getChapters(bookId, context)
            .applySchedulers()
            .subscribeBy(onError = ChaptersErrorLogger, onSuccess = ChaptersLoadedHandler(this))
            .addTo(compositeDisposable)
    }

    /**
     * The chapter playing now is paused; any other one is played from its start.
     */
    fun onChapterClick(chapterIndex: Int, playing: Boolean) {
        // When playing is true, the index is ignored. An index of -1, as reported for an id not
        // found in the list, does nothing.
        if (playing) playerManager.stop()
        else if (chapterIndex >= 0) PlayChapterAction(this, chapterIndex).invoke()
    }
}
