/*
 * Builds a NotesPageLoader from AuthPrefs and EpisodeNoteRepository, both resolved from the scope
 * and passed in that positional order.
 */
package app.di

import app.account.AuthPrefs
import app.weltaza.repository.EpisodeNoteRepository
import app.notes.usecase2.NotesPageLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionRepositoryProvider : Function2<Scope, DefinitionParameters, NotesPageLoader> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotesPageLoader {
        return NotesPageLoader(scope.get<AuthPrefs>(), scope.get<EpisodeNoteRepository>())
    }
}
