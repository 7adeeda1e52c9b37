/*
 * Creates the WishlistViewModel with the app router and with the use cases for deleting a book and
 * for loading the wishlist, all resolved from the Koin scope.
 */
package app.di

import app.wishlist.holder.DeleteBookUseCase
import app.wishlist.holder.GetWishListUseCase
import app.navigation.AppRouter
import app.wishlist.WishlistViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ThreeSourceDefinition : Function2<Scope, DefinitionParameters, WishlistViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WishlistViewModel {
        // The constructor order is router, delete, then get. Because each cast fixes an argument's
        // type, swapping two of these lines would not compile.
        return WishlistViewModel(
            scope.get(AppRouter::class, null, null) as AppRouter,
            scope.get(DeleteBookUseCase::class, null, null) as DeleteBookUseCase,
            scope.get(GetWishListUseCase::class, null, null) as GetWishListUseCase
        )
    }
}
