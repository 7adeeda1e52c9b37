/*
 * Builds the episode note repository from the mapper, the local source and the remote source, each
 * bound by its own definition in this package.
 */
package app.di

import app.weltaza.repository.EpisodeNoteMapper
import app.weltaza.repository.EpisodeNoteRepository
import app.weltaza.repository.EpisodeNoteRepositoryImpl
import app.weltaza.source.EpisodeNoteLocalSource
import app.weltaza.source.EpisodeNoteRemoteSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes EpisodeNoteRepositoryImpl as EpisodeNoteRepository.
 */
object EpisodeNoteRepositoryDefinition : Function2<Scope, DefinitionParameters, EpisodeNoteRepository> {
    /**
     * The mapper comes first here, unlike the categories and book repositories; keep the order
     * matched to EpisodeNoteRepositoryImpl's constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodeNoteRepository =
        EpisodeNoteRepositoryImpl(
            scope.get(EpisodeNoteMapper::class, null, null),
            scope.get(EpisodeNoteLocalSource::class, null, null),
            scope.get(EpisodeNoteRemoteSource::class, null, null)
        )
}
