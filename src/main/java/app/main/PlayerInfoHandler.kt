/*
 * Stores each PlayerInfo in the shared PlayerInfoState first, then posts it to the view model's
 * info LiveData.
 */
package app.main

import com.minolix.app.presentation.flow.main.MainViewModel
import h.a.a.b.d.playback.PlayerInfo
import app.events.PlayerInfoState

class PlayerInfoHandler(private val viewModel: MainViewModel) : (PlayerInfo) -> Unit {
    override fun invoke(info: PlayerInfo) {
        PlayerInfoState.updateInfo(info)
        viewModel.infoLiveData.postValue(info)
    }
}
