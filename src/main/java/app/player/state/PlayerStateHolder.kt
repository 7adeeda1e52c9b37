/*
 * Shared mutable holder for the current book item, its sample item and the PlayerInfo snapshot;
 * PlayerDataMapper writes it and PlayerLoadedHandler updates it.
 */
package app.player.state

import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook
import h.a.a.b.d.playback.item.ItemBookSample

class PlayerStateHolder(
    private val getChaptersUseCase: GetChaptersUseCase,
    private val getBookPlayerStateUseCase: BookPlayerStateUseCase,

    ) {

    var playerState: ItemBook? = null
    var playerInfo: ItemBookSample? = null

    var playerSnapshot: PlayerInfo? = null

}
