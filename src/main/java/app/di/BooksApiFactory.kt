/*
 * Koin definition for the remote book data source that BookRepositoryImpl receives, built on the
 * resolved BooksApi.
 */
package app.di

import app.books.datasource.RemoteBookDataSource
import app.books.datasource.RemoteBookDataSourceImpl
import com.minolix.app.data.api.gateway.BooksApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes RemoteBookDataSourceImpl as RemoteBookDataSource, wrapping the BooksApi from scope.get.
 */
object BooksApiFactory : Function2<Scope, DefinitionParameters, RemoteBookDataSource> {
    /**
     * Parameters are ignored, and resolution fails if no BooksApi definition is registered in the
     * scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteBookDataSource =
        RemoteBookDataSourceImpl(scope.get(BooksApi::class, null, null))
}
