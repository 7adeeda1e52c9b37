/*
 * Keeps the playlist repository reference; the class declares no methods.
 */
package app.playlist.usecase

import app.playlist.repository.PlaylistRepository

class SelectPlaylistEpisodesUseCase(val playlistsRepository: PlaylistRepository)
