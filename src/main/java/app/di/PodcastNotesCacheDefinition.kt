/*
 * Builds PodcastNotesCache over the EpisodeNoteRepository resolved by type, the same repository
 * type that PodcastNotesStoreDefinition uses.
 */
package app.di

import app.notes.usecase2.PodcastNotesCache
import app.weltaza.repository.EpisodeNoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PodcastNotesCache.
 */
object PodcastNotesCacheDefinition : Function2<Scope, DefinitionParameters, PodcastNotesCache> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastNotesCache =
        PodcastNotesCache(
            scope.get(EpisodeNoteRepository::class, null, null)
        )
}
