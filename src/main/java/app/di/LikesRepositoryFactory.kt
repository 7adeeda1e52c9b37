/*
 * Koin definition for LikesRemoteSource, the source that LikesStoreFactory's LikesRepositoryImpl
 * is built on.
 */
package app.di

import app.likes.remote.LikesRemoteSource
import app.likes.remote.LikesRemoteSourceImpl
import com.minolix.app.data.api.gateway.LikesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes LikesRemoteSourceImpl as LikesRemoteSource, wrapping the LikesApi from scope.get.
 */
object LikesRepositoryFactory : Function2<Scope, DefinitionParameters, LikesRemoteSource> {
    /**
     * Depends only on the LikesApi definition, and caller parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LikesRemoteSource =
        LikesRemoteSourceImpl(scope.get(LikesApi::class, null, null))
}
