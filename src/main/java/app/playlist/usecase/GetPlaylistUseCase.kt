/*
 * Holds the playlist repository reference; no operations are declared here.
 */
package app.playlist.usecase

import app.playlist.repository.PlaylistRepository

class GetPlaylistUseCase(val playlistsRepository: PlaylistRepository)
