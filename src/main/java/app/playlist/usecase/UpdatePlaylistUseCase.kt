/*
 * Holds the playlist repository reference; no update logic is declared here.
 */
package app.playlist.usecase

import app.playlist.repository.PlaylistRepository

class UpdatePlaylistUseCase(val playlistsRepository: PlaylistRepository)
