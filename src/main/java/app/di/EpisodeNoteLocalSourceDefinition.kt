/*
 * Binds EpisodeNoteLocalSource to a new EpisodeNoteLocalSourceImpl, the local side of the episode
 * note repository.
 */
package app.di

import app.weltaza.source.EpisodeNoteLocalSource
import app.weltaza.source.EpisodeNoteLocalSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes EpisodeNoteLocalSourceImpl.
 */
object EpisodeNoteLocalSourceDefinition : Function2<Scope, DefinitionParameters, EpisodeNoteLocalSource> {
    /**
     * No dependencies are resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodeNoteLocalSource =
        EpisodeNoteLocalSourceImpl()
}
