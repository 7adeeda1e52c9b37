/*
 * Assembles NewestBooksViewModel from the router, GetBookUseCase and AuthPrefs. Each is looked up
 * by class with no qualifier and no parameters, and the argument order follows the constructor's
 * positions.
 */
package app.di

import app.account.AuthPrefs
import app.book.usecase.GetBookUseCase
import app.books.feed.NewestBooksViewModel
import app.navigation.AppRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The newest books feed.
 */
object NewestBooksViewModelDefinition : Function2<Scope, DefinitionParameters, NewestBooksViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewestBooksViewModel =
        NewestBooksViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(GetBookUseCase::class, null, null),
            scope.get(AuthPrefs::class, null, null)
        )
}
