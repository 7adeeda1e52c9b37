/*
 * Provides the EpisodeNoteMapper that EpisodeNoteRepositoryImpl takes as its first argument.
 */
package app.di

import app.weltaza.repository.EpisodeNoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The EpisodeNoteMapper.
 */
object EpisodeNoteMapperDefinition : Function2<Scope, DefinitionParameters, EpisodeNoteMapper> {
    /**
     * The mapper is built with no arguments and no lookups.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodeNoteMapper =
        EpisodeNoteMapper()
}
