/*
 * Builds a GetAllBooksPageUseCase from three use cases resolved from the scope: languages,
 * categories and a single book.
 */
package app.di

import app.book.usecase.GetBookUseCase
import app.home.usecase.GetAllBooksPageUseCase
import app.home.usecase.GetCategoriesUseCase
import app.home.usecase.GetLanguagesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChapterRepositoryProvider : Function2<Scope, DefinitionParameters, GetAllBooksPageUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllBooksPageUseCase {
        // The constructor is positional, so the languages, categories and book use cases must stay
        // in this order.
        return GetAllBooksPageUseCase(
            scope.get<GetLanguagesUseCase>(),
            scope.get<GetCategoriesUseCase>(),
            scope.get<GetBookUseCase>()
        )
    }
}
