/*
 * Supplies BookRemoteSource as a BookRemoteSourceImpl wrapping the scope's BooksApi; the
 * book-details repository then receives it as its remote source.
 */
package app.di

import app.books.repository.source.BookRemoteSource
import app.books.repository.source.BookRemoteSourceImpl
import com.minolix.app.data.api.gateway.BooksApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes BookRemoteSourceImpl as BookRemoteSource over BooksApi.
 */
object BookRemoteSourceDefinition : Function2<Scope, DefinitionParameters, BookRemoteSource> {
    /**
     * BooksApi is resolved on every invoke; parameters is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookRemoteSource =
        BookRemoteSourceImpl(
            scope.get(BooksApi::class, null, null)
        )
}
