/*
 * Supplies a UserMapper built with no arguments; the object is internal, so only this module can
 * reference it.
 */
package app.di

import app.data.repository.auth.UserMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The UserMapper of the auth repository.
 */
internal object UserMapperDefinition : Function2<Scope, DefinitionParameters, UserMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserMapper =
        UserMapper()
}
