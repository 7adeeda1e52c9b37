/*
 * Contract for loading language lists as domain models, each wrapped in an RxJava Single.
 */
package app.language.repository

import app.data.model.LanguageDomainModel
import io.reactivex.Single

interface LanguageRepository {

    fun loadPodcastLanguages(): Single<List<LanguageDomainModel>>

    fun loadLocalLanguages(): Single<List<LanguageDomainModel>>

    fun loadLanguages(): Single<List<LanguageDomainModel>>

}
