/*
 * Returns a new PodcastDetailsMapper on each invocation, taking nothing from the scope or the
 * parameters.
 */
package app.di

import app.podcasts.repository.PodcastDetailsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TrackStateFactory : Function2<Scope, DefinitionParameters, PodcastDetailsMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastDetailsMapper {
        return PodcastDetailsMapper()
    }
}
