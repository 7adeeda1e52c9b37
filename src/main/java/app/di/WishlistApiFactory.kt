/*
 * Koin definition producing WishlistApi through ApiServiceLocator.create.
 */
package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.WishlistApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WishlistApiFactory : Function2<Scope, DefinitionParameters, WishlistApi> {
    /**
     * The locator is resolved from the scope, then given WishlistApi's Java class; parameters are
     * unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WishlistApi =
        scope.get<ApiServiceLocator>(ApiServiceLocator::class, null, null).create(WishlistApi::class.java)
}
