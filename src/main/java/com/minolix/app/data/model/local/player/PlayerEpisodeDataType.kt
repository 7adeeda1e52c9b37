package com.minolix.app.data.model.local.player

/**
 * Where a played episode queue came from. The order is read back by ordinal when the queue is
 * restored (app/main/PlayerStateHandler): podcast, library, playlist, created playlist, downloads.
 */
enum class PlayerEpisodeDataType {
    PODCAST,
    LIBRARY,
    PLAYLIST,
    CREATE_PLAYLIST,
    DOWNLOAD
}
