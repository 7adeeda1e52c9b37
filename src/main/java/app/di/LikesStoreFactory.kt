/*
 * Koin definition for LikesRepository, which ReadingListFactory and ReadingProgressFactory both
 * resolve.
 */
package app.di

import app.likes.LikesRepository
import app.likes.LikesRepositoryImpl
import app.likes.remote.LikesRemoteSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes LikesRepositoryImpl as LikesRepository over the LikesRemoteSource from scope.get.
 */
object LikesStoreFactory : Function2<Scope, DefinitionParameters, LikesRepository> {
    /**
     * The remote source is looked up by its interface type, not by LikesRemoteSourceImpl, and
     * parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LikesRepository =
        LikesRepositoryImpl(scope.get(LikesRemoteSource::class, null, null))
}
