package app.chapters

import androidx.lifecycle.MutableLiveData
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

    /**
     * Set by ChaptersLoadedHandler with each loaded chapter list.
     */
    val chaptersData = MutableLiveData<List<ChaptersExtendedData>>()

    /**
     * The played book chapter's id, or an empty string when the played item isn't a book chapter.
     */
    val currentChapterIdData = MutableLiveData<String>()
}
