package app.di

import app.client.core.data.api.ApiServiceLocator
import com.minolix.app.data.api.gateway.LibraryApi

/**
 * Gets LibraryApi by passing its Java class to ApiServiceLocator.create.
 */
object LibraryApiFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, LibraryApi> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): LibraryApi =
        scope.b<ApiServiceLocator>(ApiServiceLocator::class, null, null).create(LibraryApi::class.java)
}
