/*
 * Builds GetWishListUseCase over WishlistRepository, the same type DeleteBookUseCase uses.
 */
package app.di

import app.wishlist.holder.GetWishListUseCase
import app.wishlist.repository.WishlistRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetWishListUseCase.
 */
object GetWishListUseCaseDefinition : Function2<Scope, DefinitionParameters, GetWishListUseCase> {
    /**
     * A single lookup is made; parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetWishListUseCase =
        GetWishListUseCase(
            scope.get(WishlistRepository::class, null, null)
        )
}
