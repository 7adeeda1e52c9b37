/*
 * Koin definition producing CreditsApi through ApiServiceLocator.create.
 */
package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.CreditsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreditsApiFactory : Function2<Scope, DefinitionParameters, CreditsApi> {
    /**
     * The locator is resolved first, then given CreditsApi's Java class; parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreditsApi =
        scope.get<ApiServiceLocator>(ApiServiceLocator::class, null, null).create(CreditsApi::class.java)
}
