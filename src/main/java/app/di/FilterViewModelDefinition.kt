/*
 * Builds the search FilterViewModel from the router, the books use case, the categories and
 * language repositories, a book repository and auth prefs. Its BookRepository is the one in
 * app.books.repository, not the repository2 or library variants built in this package.
 */
package app.di

import app.account.AuthPrefs
import app.book.usecase.GetBooksUseCase
import app.books.repository.BookRepository
import app.categories.repository.CategoriesRepository
import app.language.repository.LanguageRepository
import app.navigation.AppRouter
import app.search.filter.FilterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The book search with its filters.
 */
object FilterViewModelDefinition : Function2<Scope, DefinitionParameters, FilterViewModel> {
    /**
     * Six positional lookups are made; parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterViewModel =
        FilterViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(GetBooksUseCase::class, null, null),
            scope.get(CategoriesRepository::class, null, null),
            scope.get(LanguageRepository::class, null, null),
            scope.get(BookRepository::class, null, null),
            scope.get(AuthPrefs::class, null, null)
        )
}
