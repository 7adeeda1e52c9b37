/*
 * Binds the BookLocalSource interface to a new BookLocalSourceImpl, which needs nothing from the
 * scope.
 */
package app.di

import app.books.repository.source.BookLocalSource
import app.books.repository.source.BookLocalSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes BookLocalSourceImpl as BookLocalSource.
 */
object BookLocalSourceDefinition : Function2<Scope, DefinitionParameters, BookLocalSource> {
    /**
     * Each invoke builds a new instance; reuse is decided by how the module registers this
     * definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookLocalSource =
        BookLocalSourceImpl()
}
