/*
 * On each progress callback, posts the player's current isPlaying flag to the progress LiveData.
 */
package app.main

import com.minolix.app.presentation.flow.main.MainViewModel

class PlaybackProgressHandler(private val viewModel: MainViewModel) : (Long) -> Unit {
    override fun invoke(progress: Long) {
        viewModel.progressLiveData.postValue(viewModel.playerState.isPlaying)
    }
}
