/*
 * Koin definition for AudioBooksViewModel that resolves its router, auth preferences and page use
 * case from the scope.
 */
package app.di

import app.account.AuthPrefs
import app.books.screen.AudioBooksViewModel
import app.home.usecase.GetAllBooksPageUseCase
import app.navigation.AppRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Discover audiobooks tab.
 */
object AudioBooksViewModelDefinition : Function2<Scope, DefinitionParameters, AudioBooksViewModel> {
    /**
     * Each lookup uses no qualifier and no parameters, so it takes the default binding for that
     * type; the definition's own parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AudioBooksViewModel =
        AudioBooksViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(AuthPrefs::class, null, null),
            scope.get(GetAllBooksPageUseCase::class, null, null)
        )
}
