/*
 * Fetches languages remotely, saves them locally, then emits them as domain models; the local load
 * skips the network.
 */
package app.language.repository

import app.language.repository2.LanguageRemoteSource

class LanguageRepositoryImpl(val remoteData: LanguageRemoteSource,
                             val localData: app.language.repository2.LanguageRepository,
                             private val mapper: LanguageMapper) : LanguageRepository {

    /**
     * The save runs inside flatMap, so its result, not the raw response, is emitted, and a failed
     * save fails the Single.
     */
    override fun loadPodcastLanguages() = remoteData.loadPodcastLanguages().flatMap {
        localData.saveLanguages(mapper.toRealmLanguages(it.languages))
    }.map { mapper.toDomainLanguages(it) }

    override fun loadLocalLanguages() = localData.loadLanguages().map { mapper.toDomainLanguages(it) }

    override fun loadLanguages() = remoteData.loadLanguages().flatMap {
        localData.saveLanguages(mapper.toRealmLanguages(it.languages))
    }.map{ mapper.toDomainLanguages(it) }

}
