/*
 * Supplies Koin with a notes local source by building NotesLocalSourceImpl directly, needing
 * nothing from the scope.
 */
package app.di

import app.notes.data.NotesLocalSource
import app.notes.data.NotesLocalSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AltPlainDefinition : Function2<Scope, DefinitionParameters, NotesLocalSource> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NotesLocalSource {
        return NotesLocalSourceImpl()
    }
}
