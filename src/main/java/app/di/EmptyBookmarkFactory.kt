/*
 * Koin definition binding LocalBookDataSource to RealmBookDataSource.
 */
package app.di

import app.books.datasource.LocalBookDataSource
import app.books.datasource.RealmBookDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmptyBookmarkFactory : Function2<Scope, DefinitionParameters, LocalBookDataSource> {
    /**
     * Uses neither scope nor parameters, so each call returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocalBookDataSource = RealmBookDataSource()
}
