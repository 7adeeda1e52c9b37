/*
 * Supplies a PodcastAuthorMapper built with no arguments; PlaylistRepositoryDefinition resolves it
 * by this type when it creates the repository.
 */
package app.di

import app.playlist.repository.PodcastAuthorMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The playlist PodcastAuthorMapper.
 */
object PlaylistAuthorMapperDefinition : Function2<Scope, DefinitionParameters, PodcastAuthorMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastAuthorMapper =
        PodcastAuthorMapper()
}
