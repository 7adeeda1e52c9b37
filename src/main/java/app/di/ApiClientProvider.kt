package app.di

import app.account.AuthPrefs
import app.network.ApiClient
import app.network.ApiServiceLocator
import app.network.adapter.ApiErrorConverter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the ApiServiceLocator that the *ApiProvider definitions here resolve to create their
 * service interfaces.
 */
object ApiClientProvider : Function2<Scope, DefinitionParameters, ApiServiceLocator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiServiceLocator {
        val authPrefs: AuthPrefs = scope.get<AuthPrefs>()
        val authSession: ApiErrorConverter = scope.get<ApiErrorConverter>()
        @Suppress("UNUSED_VARIABLE")
        val qualifier = ModuleQualifiers.apiQualifier
        // Arguments are positional: auth prefs, base URL, then session. The base URL ends in a
        // slash, so relative endpoint paths resolve under the version segment. The setting
        // "api.base.url" points the app at another backend (the start and the tests use it).
        return ApiClient(
            authPrefs,
            System.getProperty("api.base.url", "https://api.app-backend.example/api/v1/"),
            authSession
        )
    }
}
