/*
 * Builds PlaylistEditUseCase on the PlaylistRepository interface, which resolves to the
 * PlaylistRepositoryImpl from PlaylistRepositoryDefinition.
 */
package app.di

import app.playlist.repository.PlaylistRepository
import app.playlist.usecase.PlaylistEditUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PlaylistEditUseCase.
 */
object PlaylistEditUseCaseDefinition : Function2<Scope, DefinitionParameters, PlaylistEditUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistEditUseCase =
        PlaylistEditUseCase(
            scope.get(PlaylistRepository::class, null, null)
        )
}
