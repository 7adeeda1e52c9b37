package app.chapters

class PlayChapterAction(private val viewModel: ChapterListViewModel, private val chapterIndex: Int) : () -> Unit {

    /**
     * Selects the chapter in the player, seeks to it, then leaves the list screen.
     */
    override fun invoke() {
        viewModel.playerManager.setCurrentIndex(chapterIndex).let {
            // Unset position: start the chapter at its default position
            viewModel.playerManager.player.seekTo(chapterIndex, -9223372036854775807L)
        }
        viewModel.router.goBack()
    }
}
