/*
 * Returns a new LocalPodcastDataSource on each invocation, with no dependencies taken from the
 * scope or the parameters.
 */
package app.di

import app.podcast.datasource.LocalPodcastDataSource
import app.podcast.datasource.PodcastLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmptyCacheProvider : Function2<Scope, DefinitionParameters, PodcastLocalDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastLocalDataSource {
        return LocalPodcastDataSource()
    }
}
