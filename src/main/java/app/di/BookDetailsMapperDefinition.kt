/*
 * Koin definition that returns a new BookMapper on each call.
 */
package app.di

import app.books.repository2.BookMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The book-details BookMapper.
 */
object BookDetailsMapperDefinition : Function2<Scope, DefinitionParameters, BookMapper> {
    /**
     * Nothing is taken from the scope or the parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookMapper =
        BookMapper()
}
