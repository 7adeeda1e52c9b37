/*
 * Koin definition that binds AuthLocalDataSource to a new AuthLocalDataSourceImpl.
 */
package app.di

import app.data.repository.auth.source.AuthLocalDataSource
import app.data.repository.auth.source.AuthLocalDataSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes AuthLocalDataSourceImpl.
 */
object AuthLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, AuthLocalDataSource> {
    /**
     * Needs nothing from the scope, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthLocalDataSource =
        AuthLocalDataSourceImpl()
}
