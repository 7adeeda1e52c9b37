/*
 * Builds PodcastNotesStore over the scope's EpisodeNoteRepository, the same lookup that
 * PodcastNotesCacheDefinition makes.
 */
package app.di

import app.notes.usecase2.PodcastNotesStore
import app.weltaza.repository.EpisodeNoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PodcastNotesStore.
 */
object PodcastNotesStoreDefinition : Function2<Scope, DefinitionParameters, PodcastNotesStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastNotesStore =
        PodcastNotesStore(
            scope.get(EpisodeNoteRepository::class, null, null)
        )
}
