package app.di

import app.client.core.data.api.ApiServiceLocator
import com.minolix.app.data.api.gateway.WishlistApi

/**
 * Gets WishlistApi by passing its Java class to ApiServiceLocator.create.
 */
object WishlistApiFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, WishlistApi> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): WishlistApi =
        scope.b<ApiServiceLocator>(ApiServiceLocator::class, null, null).create(WishlistApi::class.java)
}
