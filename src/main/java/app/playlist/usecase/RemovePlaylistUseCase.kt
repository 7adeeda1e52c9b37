/*
 * Stores only the playlist repository; no removal logic is declared here.
 */
package app.playlist.usecase

import app.playlist.repository.PlaylistRepository

class RemovePlaylistUseCase(val playlistsRepository: PlaylistRepository)
