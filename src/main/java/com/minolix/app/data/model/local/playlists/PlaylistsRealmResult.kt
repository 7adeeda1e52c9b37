package com.minolix.app.data.model.local.playlists

/**
 * A page of playlists and the total the server reported.
 */
class PlaylistsRealmResult(val playlists: List<PlaylistsRealmModel>, val total: Int)
