/*
 * Supplies EpisodeNoteRemoteSource as EpisodeNoteRemoteSourceImpl over PodcastNotesApi, giving the
 * episode note repository its remote side.
 */
package app.di

import app.weltaza.source.EpisodeNoteRemoteSource
import app.weltaza.source.EpisodeNoteRemoteSourceImpl
import com.minolix.app.data.api.gateway.PodcastNotesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes EpisodeNoteRemoteSourceImpl over PodcastNotesApi.
 */
object EpisodeNoteRemoteSourceDefinition : Function2<Scope, DefinitionParameters, EpisodeNoteRemoteSource> {
    /**
     * PodcastNotesApi is the only lookup, and it is unqualified; parameters is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodeNoteRemoteSource =
        EpisodeNoteRemoteSourceImpl(
            scope.get(PodcastNotesApi::class, null, null)
        )
}
