/*
 * Builds DeleteBookUseCase over WishlistRepository, which GetWishListUseCase also uses;
 * BookDetailsViewModel receives the result.
 */
package app.di

import app.wishlist.holder.DeleteBookUseCase
import app.wishlist.repository.WishlistRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds DeleteBookUseCase.
 */
object DeleteBookUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteBookUseCase> {
    /**
     * A single unqualified lookup is made; parameters is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteBookUseCase =
        DeleteBookUseCase(
            scope.get(WishlistRepository::class, null, null)
        )
}
