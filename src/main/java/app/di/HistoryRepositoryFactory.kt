/*
 * Builds PlaylistsUseCase around the PlaylistRepository resolved from the scope. Definition
 * parameters are ignored, so each instance depends only on the registered repository.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.playlist.repository.PlaylistRepository
import app.playlist.usecase.PlaylistsUseCase

object HistoryRepositoryFactory : Function2<Scope, DefinitionParameters, PlaylistsUseCase> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): PlaylistsUseCase {
        return PlaylistsUseCase(receiver.get(PlaylistRepository::class, null, null) as PlaylistRepository)
    }
}
