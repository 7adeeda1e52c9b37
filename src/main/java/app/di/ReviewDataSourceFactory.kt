package app.di

import app.playlist.repository.PlaylistRepository
import app.client.core.domain.usecase.playlist.PlaylistsUseCase

/**
 * Builds PlaylistsUseCase over the PlaylistRepository from scope.b; parameters are unused.
 */
object ReviewDataSourceFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, PlaylistsUseCase> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): PlaylistsUseCase =
        PlaylistsUseCase(scope.b(PlaylistRepository::class, null, null))
}
