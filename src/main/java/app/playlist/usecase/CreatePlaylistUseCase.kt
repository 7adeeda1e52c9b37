/*
 * Holds the playlist repository reference; the class declares no operations.
 */
package app.playlist.usecase

import app.playlist.repository.PlaylistRepository

class CreatePlaylistUseCase(val playlistsRepository: PlaylistRepository)
