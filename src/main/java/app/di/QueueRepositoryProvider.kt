/*
 * Wraps the PodcastRepository resolved from the scope in a PodcastsHolder. The definition
 * parameters go unused.
 */
package app.di

import app.podcast.repository.PodcastRepository
import app.podcast.usecase.PodcastsHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QueueRepositoryProvider : Function2<Scope, DefinitionParameters, PodcastsHolder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastsHolder {
        return PodcastsHolder(scope.get<PodcastRepository>())
    }
}
