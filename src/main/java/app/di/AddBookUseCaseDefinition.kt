/*
 * Koin definition that builds AddBookUseCase from the WishlistRepository in scope.
 */
package app.di

import app.wishlist.holder.AddBookUseCase
import app.wishlist.repository.WishlistRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds AddBookUseCase.
 */
object AddBookUseCaseDefinition : Function2<Scope, DefinitionParameters, AddBookUseCase> {
    /**
     * The parameters are unused, and the lookup takes no qualifier.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddBookUseCase =
        AddBookUseCase(
            scope.get(WishlistRepository::class, null, null)
        )
}
