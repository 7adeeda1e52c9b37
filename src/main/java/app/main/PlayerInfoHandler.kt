package app.main

import h.a.a.b.d.playback.PlayerInfo
import app.events.PlayerInfoState

class PlayerInfoHandler(private val viewModel: PlayerViewModel) : (PlayerInfo) -> Unit {
    override fun invoke(info: PlayerInfo) {
        // The shared PlayerInfoState is updated before the value is posted to observers.
        PlayerInfoState.updateInfo(info)
        viewModel.infoLiveData.l(info)
    }
}
