/*
 * Binds PodcastDetailsRemoteSource to PodcastDetailsRemoteSourceImpl over the PodcastsApi resolved
 * without a qualifier. PodcastDetailsRepositoryDefinition pairs it with the local source.
 */
package app.di

import app.podcast.details.data.PodcastDetailsRemoteSource
import app.podcast.details.data.PodcastDetailsRemoteSourceImpl
import com.minolix.app.data.api.gateway.PodcastsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes PodcastDetailsRemoteSourceImpl over PodcastsApi.
 */
object PodcastDetailsRemoteSourceDefinition : Function2<Scope, DefinitionParameters, PodcastDetailsRemoteSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastDetailsRemoteSource =
        PodcastDetailsRemoteSourceImpl(
            scope.get(PodcastsApi::class, null, null)
        )
}
