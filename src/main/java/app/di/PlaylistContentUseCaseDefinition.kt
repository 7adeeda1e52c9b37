/*
 * Builds PlaylistContentUseCase on the PlaylistRepository interface, so it receives whatever
 * PlaylistRepositoryDefinition returns, a PlaylistRepositoryImpl.
 */
package app.di

import app.playlist.repository.PlaylistRepository
import app.playlist.usecase.PlaylistContentUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PlaylistContentUseCase.
 */
object PlaylistContentUseCaseDefinition : Function2<Scope, DefinitionParameters, PlaylistContentUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistContentUseCase =
        PlaylistContentUseCase(
            scope.get(PlaylistRepository::class, null, null)
        )
}
