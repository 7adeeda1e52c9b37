package app.main

class PlaybackProgressHandler(private val viewModel: PlayerViewModel) : (Long) -> Unit {
    override fun invoke(progress: Long) {
        // The progress value is ignored; every tick posts the current isPlaying.
        viewModel.progressLiveData.l(viewModel.playerState.isPlaying)
    }
}
