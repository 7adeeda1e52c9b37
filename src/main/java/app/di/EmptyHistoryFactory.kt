/*
 * Koin definition for a PodcastAuthorMapper.
 */
package app.di

import app.podcast.repository.PodcastAuthorMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmptyHistoryFactory : Function2<Scope, DefinitionParameters, PodcastAuthorMapper> {
    /**
     * There are no lookups or parameters, and each call constructs a new mapper.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastAuthorMapper = PodcastAuthorMapper()
}
