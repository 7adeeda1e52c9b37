/*
 * Carries only the playlist repository; the class adds no logic.
 */
package app.playlist.usecase

import app.playlist.repository.PlaylistRepository

class PlaylistEditUseCase(val playlistsRepository: PlaylistRepository)
