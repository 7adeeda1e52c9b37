/*
 * Bundles chapters, the item's player state and whether internet is connected.
 */
package app.model.ui

import app.data.model.ChaptersExtendedData
import player.state.ItemPlayerState

public data class PlayerDto(val chapters: List<ChaptersExtendedData>,
    val playerState: ItemPlayerState,
    val isInternetConnected: Boolean)
