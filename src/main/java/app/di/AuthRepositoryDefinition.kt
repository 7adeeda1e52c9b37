/*
 * Koin definition that binds AuthRepository to AuthRepositoryImpl. It wires in the remote and
 * local data sources, AuthPrefs and UserMapper from the scope.
 */
package app.di

import app.account.AuthPrefs
import app.data.repository.auth.AuthRepository
import app.data.repository.auth.AuthRepositoryImpl
import app.data.repository.auth.UserMapper
import app.data.repository.auth.source.AuthLocalDataSource
import app.data.repository.auth.source.AuthRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes AuthRepositoryImpl as AuthRepository.
 */
object AuthRepositoryDefinition : Function2<Scope, DefinitionParameters, AuthRepository> {
    /**
     * Each dependency is looked up by type with no qualifier; all four go in the constructor's
     * order, and the parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthRepository =
        AuthRepositoryImpl(
            scope.get(AuthRemoteDataSource::class, null, null),
            scope.get(AuthLocalDataSource::class, null, null),
            scope.get(AuthPrefs::class, null, null),
            scope.get(UserMapper::class, null, null)
        )
}
