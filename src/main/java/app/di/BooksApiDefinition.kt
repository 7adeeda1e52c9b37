/*
 * Produces the BooksApi gateway by fetching the ApiServiceLocator from the scope and having it
 * create an implementation for the BooksApi Java class.
 */
package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.BooksApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BooksApiDefinition : Function2<Scope, DefinitionParameters, BooksApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BooksApi {
        return (scope.get(ApiServiceLocator::class, null, null) as ApiServiceLocator).create(BooksApi::class.java) as BooksApi
    }
}
