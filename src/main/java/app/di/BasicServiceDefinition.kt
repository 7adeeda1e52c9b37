/*
 * Creates a NoteMapper for Koin from its no-argument constructor, taking nothing from the scope.
 */
package app.di

import app.notes2.NoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BasicServiceDefinition : Function2<Scope, DefinitionParameters, NoteMapper> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NoteMapper {
        return NoteMapper()
    }
}
