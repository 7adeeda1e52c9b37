/*
 * Builds GetBooksUseCase over the BookRepository from app.books.repository2. That is a different
 * type from the BookRepository in app.library.repository.
 */
package app.di

import app.book.usecase.GetBooksUseCase
import app.books.repository2.BookRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProgressTrackerProvider : Function2<Scope, DefinitionParameters, GetBooksUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetBooksUseCase {
        return GetBooksUseCase(scope.get<BookRepository>())
    }
}
