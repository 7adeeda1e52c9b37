/*
 * Builds BookNotesUseCase from the NotesRepository and AuthPrefs definitions. PodcastPlayerFactory
 * is the factory in this document that produces a NotesRepository, as a NotesRepositoryImpl.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.account.AuthPrefs
import app.notes.usecase.BookNotesUseCase
import app.notes2.NotesRepository

object EpisodeRepositoryFactory : Function2<Scope, DefinitionParameters, BookNotesUseCase> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): BookNotesUseCase {
        return BookNotesUseCase(
            receiver.get(NotesRepository::class, null, null) as NotesRepository,
            receiver.get(AuthPrefs::class, null, null) as AuthPrefs
        )
    }
}
