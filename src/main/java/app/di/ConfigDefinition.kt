/*
 * Binds LanguageRepository to a fresh LanguageRepositoryImpl with no arguments, so callers depend
 * only on the interface type.
 */
package app.di

import app.language.repository2.LanguageRepository
import app.language.repository2.LanguageRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConfigDefinition : Function2<Scope, DefinitionParameters, LanguageRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LanguageRepository {
        return LanguageRepositoryImpl()
    }
}
