/*
 * Holds the playlist repository reference and declares no operations of its own.
 */
package app.playlist.usecase

import app.playlist.repository.PlaylistRepository

class PlaylistsUseCase(val playlistsRepository: PlaylistRepository)
