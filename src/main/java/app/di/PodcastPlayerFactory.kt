/*
 * Supplies NotesRepository as a NotesRepositoryImpl that combines a local source, a remote source
 * and a NoteMapper, all resolved from the scope in constructor order. The note use cases built in
 * sibling factories ask the scope for this same NotesRepository type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.notes.data.NotesLocalSource
import app.notes.data.NotesRemoteSource
import app.notes2.NoteMapper
import app.notes2.NotesRepository
import app.notes2.NotesRepositoryImpl

object PodcastPlayerFactory : Function2<Scope, DefinitionParameters, NotesRepository> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): NotesRepository {
        return NotesRepositoryImpl(
            receiver.get(NotesLocalSource::class, null, null) as NotesLocalSource,
            receiver.get(NotesRemoteSource::class, null, null) as NotesRemoteSource,
            receiver.get(NoteMapper::class, null, null) as NoteMapper
        )
    }
}
