/*
 * Combines the chapters-and-connection pair from ChaptersPairMapper with the saved ItemPlayerState
 * into a PlayerDto, which PlayerDataMapper then maps into a PlayerInfo.
 */
package app.player.state

import app.data.model.ChaptersExtendedData
import app.model.ui.PlayerDto
import io.reactivex.functions.BiFunction
import player.state.ItemPlayerState

object PlayerStateMapper :
    BiFunction<Pair<List<ChaptersExtendedData>, Boolean>, ItemPlayerState, PlayerDto> {

    override fun apply(
        pair: Pair<List<ChaptersExtendedData>, Boolean>,
        state: ItemPlayerState
    ): PlayerDto {
        val chapters = pair.first
        // The pair's second value is the internet connection flag.
        val isInternetConnected = pair.second
        return PlayerDto(
            chapters = chapters,
            playerState = state,
            isInternetConnected = isInternetConnected,
        )
    }

}
