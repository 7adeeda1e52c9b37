/*
 * Binds PodcastDetailsLocalSource to a PodcastDetailsLocalSourceImpl made with no arguments.
 * PodcastDetailsRepositoryDefinition resolves it by the interface type.
 */
package app.di

import app.podcast.details.data.PodcastDetailsLocalSource
import app.podcast.details.data.PodcastDetailsLocalSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes PodcastDetailsLocalSourceImpl.
 */
object PodcastDetailsLocalSourceDefinition : Function2<Scope, DefinitionParameters, PodcastDetailsLocalSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastDetailsLocalSource =
        PodcastDetailsLocalSourceImpl()
}
