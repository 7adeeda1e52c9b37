/*
 * Provides PodcastsProvider by wrapping the PodcastRepository resolved from the scope. If no
 * repository definition exists, the lookup fails and no provider is created.
 */
package app.di

import app.podcast.repository.PodcastRepository
import app.podcast.usecase.PodcastsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SingleSourceDefinition : Function2<Scope, DefinitionParameters, PodcastsProvider> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PodcastsProvider {
        return PodcastsProvider(
            scope.get(PodcastRepository::class, null, null) as PodcastRepository
        )
    }
}
