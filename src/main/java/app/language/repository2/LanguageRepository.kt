/*
 * Declares local language storage: saving a list and loading every stored language, both returned
 * as Singles.
 */
package app.language.repository2

import com.minolix.app.data.model.local.LanguageRealmModel
import io.reactivex.Single

interface LanguageRepository {

    fun saveLanguages(languages: List<LanguageRealmModel>): Single<List<LanguageRealmModel>>

    fun loadLanguages(): Single<List<LanguageRealmModel>>

}
