/*
 * Koin definition that binds AuthRemoteDataSource to AuthRemoteDataSourceImpl, built over the
 * AuthApi in scope.
 */
package app.di

import app.data.repository.auth.source.AuthRemoteDataSource
import app.data.repository.auth.source.AuthRemoteDataSourceImpl
import com.minolix.app.data.api.gateway.AuthApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes AuthRemoteDataSourceImpl over AuthApi.
 */
object AuthRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, AuthRemoteDataSource> {
    /**
     * The declared return type is the interface, so a request for AuthRemoteDataSource resolves to
     * this implementation.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthRemoteDataSource =
        AuthRemoteDataSourceImpl(
            scope.get(AuthApi::class, null, null)
        )
}
