package app.di

import app.client.core.data.api.ApiServiceLocator
import com.minolix.app.data.api.gateway.CreditsApi

/**
 * Gets CreditsApi by passing its Java class to ApiServiceLocator.create.
 */
object CreditsApiFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, CreditsApi> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): CreditsApi =
        scope.b<ApiServiceLocator>(ApiServiceLocator::class, null, null).create(CreditsApi::class.java)
}
