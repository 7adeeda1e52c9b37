/*
 * Provides LanguageRemoteSource as a LanguageRemoteSourceImpl over the LanguagesApi definition. It
 * is the middle link of a chain: LanguagesApiFactory creates the API, this factory wraps it, and
 * ShowRepositoryFactory consumes the source.
 */
package app.di

import com.minolix.app.data.api.gateway.LanguagesApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.language.repository2.LanguageRemoteSource
import app.language.repository2.LanguageRemoteSourceImpl

object LanguagesRepositoryFactory : Function2<Scope, DefinitionParameters, LanguageRemoteSource> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): LanguageRemoteSource {
        return LanguageRemoteSourceImpl(receiver.get(LanguagesApi::class, null, null) as LanguagesApi)
    }
}
