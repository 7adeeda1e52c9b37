/*
 * Creates GetBookDetailsUseCase from two distinct BookRepository types, from app.books.repository
 * and app.library.repository, plus AuthPrefs. The two types share a simple name, so the second is
 * written fully qualified, and the argument order must match the constructor.
 */
package app.di

import app.account.AuthPrefs
import app.book.usecase.GetBookDetailsUseCase
import app.books.repository.BookRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object DownloadsRepositoryFactory : Function2<Scope, DefinitionParameters, GetBookDetailsUseCase> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): GetBookDetailsUseCase {
        return GetBookDetailsUseCase(
            receiver.get(BookRepository::class, null, null) as BookRepository,
            receiver.get(app.library.repository.BookRepository::class, null, null) as app.library.repository.BookRepository,
            receiver.get(AuthPrefs::class, null, null) as AuthPrefs
        )
    }
}
