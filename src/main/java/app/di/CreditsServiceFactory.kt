/*
 * Provides CreditsSource by wrapping the scope's CreditsApi in a CreditsSourceImpl, so consumers
 * receive the interface type rather than the implementation.
 */
package app.di

import com.minolix.app.data.api.gateway.CreditsApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.credits.source.CreditsSource
import app.credits.source.CreditsSourceImpl

object CreditsServiceFactory : Function2<Scope, DefinitionParameters, CreditsSource> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): CreditsSource {
        return CreditsSourceImpl(receiver.get(CreditsApi::class, null, null) as CreditsApi)
    }
}
