/*
 * Wraps the NotesApi gateway from the scope in NotesRemoteSourceImpl and exposes it as
 * NotesRemoteSource; the API is resolved first, so a missing gateway stops creation.
 */
package app.di

import app.notes.data.NotesRemoteSource
import app.notes.data.NotesRemoteSourceImpl
import com.minolix.app.data.api.gateway.NotesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotesApiDefinition : Function2<Scope, DefinitionParameters, NotesRemoteSource> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NotesRemoteSource {
        return NotesRemoteSourceImpl(
            scope.get(NotesApi::class, null, null) as NotesApi
        )
    }
}
