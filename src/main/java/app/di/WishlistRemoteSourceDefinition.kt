/*
 * Binds WishlistRemoteSource to WishlistRemoteSourceImpl over the WishlistApi resolved without a
 * qualifier, so a WishlistApi definition must exist in the scope.
 */
package app.di

import app.wishlist.source.WishlistRemoteSource
import app.wishlist.source.WishlistRemoteSourceImpl
import com.minolix.app.data.api.gateway.WishlistApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes WishlistRemoteSourceImpl over WishlistApi.
 */
object WishlistRemoteSourceDefinition : Function2<Scope, DefinitionParameters, WishlistRemoteSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WishlistRemoteSource =
        WishlistRemoteSourceImpl(
            scope.get(WishlistApi::class, null, null)
        )
}
