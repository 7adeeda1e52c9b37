/*
 * Returns a fresh BookMapper, which has no dependencies. Neither the scope nor the parameters are
 * read.
 */
package app.di

import app.books.repository.BookMapper
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object EmptyStateFactory : Function2<Scope, DefinitionParameters, BookMapper> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): BookMapper {
        return BookMapper()
    }
}
