package app.di

import app.likes.LikesRepository
import app.likes.LikesRepositoryImpl
import app.likes.remote.LikesRemoteSource

/**
 * Exposes LikesRepositoryImpl as LikesRepository over the LikesRemoteSource from scope.b.
 */
object LikesStoreFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, LikesRepository> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): LikesRepository =
        LikesRepositoryImpl(scope.b(LikesRemoteSource::class, null, null))
}
