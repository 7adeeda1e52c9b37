/*
 * Hands Koin a new LanguageMapper built from its no-argument constructor, with nothing taken from
 * the scope.
 */
package app.di

import app.language.repository.LanguageMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlainServiceDefinition : Function2<Scope, DefinitionParameters, LanguageMapper> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LanguageMapper {
        return LanguageMapper()
    }
}
