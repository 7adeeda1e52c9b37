/*
 * Produces LanguageRepository as a LanguageRepositoryImpl that combines the remote source, the
 * LanguageRepository type from app.language.repository2 and a LanguageMapper. Two
 * LanguageRepository types exist, so the repository2 one is spelled out in full, while this
 * factory returns the app.language.repository type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.language.repository.LanguageMapper
import app.language.repository.LanguageRepository
import app.language.repository.LanguageRepositoryImpl
import app.language.repository2.LanguageRemoteSource

object ShowRepositoryFactory : Function2<Scope, DefinitionParameters, LanguageRepository> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): LanguageRepository {
        return LanguageRepositoryImpl(
            receiver.get(LanguageRemoteSource::class, null, null) as LanguageRemoteSource,
            receiver.get(app.language.repository2.LanguageRepository::class, null, null) as app.language.repository2.LanguageRepository,
            receiver.get(LanguageMapper::class, null, null) as LanguageMapper
        )
    }
}
