package app.di

import app.likes.remote.LikesRemoteSource
import app.likes.remote.LikesRemoteSourceImpl
import com.minolix.app.data.api.gateway.LikesApi

/**
 * Exposes LikesRemoteSourceImpl as LikesRemoteSource, wrapping the LikesApi from scope.b.
 */
object LikesRepositoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, LikesRemoteSource> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): LikesRemoteSource =
        LikesRemoteSourceImpl(scope.b(LikesApi::class, null, null))
}
