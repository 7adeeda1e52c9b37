/*
 * Builds a NetworkState from the Context found in the calling scope, so it resolves only where a
 * Context is registered.
 */
package app.di

import android.content.Context
import app.book.usecase.NetworkState
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Whether the device is online.
 */
object NetworkStateDefinition : Function2<Scope, DefinitionParameters, NetworkState> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NetworkState =
        NetworkState(
            scope.get(Context::class, null, null)
        )
}
