/*
 * Koin definition for PlaylistsUseCase, which FeedStoreFactory resolves when building
 * FeedViewModel.
 */
package app.di

import app.playlist.repository.PlaylistRepository
import app.playlist.usecase.PlaylistsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PlaylistsUseCase over the PlaylistRepository from scope.get; parameters are unused.
 */
object ReviewDataSourceFactory : Function2<Scope, DefinitionParameters, PlaylistsUseCase> {
    /**
     * The PlaylistRepository lookup uses a null qualifier, so an unqualified binding for it must
     * be registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistsUseCase =
        PlaylistsUseCase(scope.get(PlaylistRepository::class, null, null))
}
