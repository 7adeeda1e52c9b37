/*
 * Binds WishlistLocalSource to EmptyWishlistLocalSource, built with no arguments and needing
 * nothing from the scope.
 */
package app.di

import app.wishlist.source.EmptyWishlistLocalSource
import app.wishlist.source.WishlistLocalSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The wishlist keeps nothing locally.
 */
object WishlistLocalSourceDefinition : Function2<Scope, DefinitionParameters, WishlistLocalSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WishlistLocalSource =
        EmptyWishlistLocalSource()
}
