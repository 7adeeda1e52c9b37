/*
 * Passes each language request straight to LanguagesApi and returns its Single unchanged, so the
 * caller decides when to subscribe and on which thread.
 */
package app.language.repository2

import com.minolix.app.data.api.gateway.LanguagesApi
import com.minolix.app.data.model.remote.LanguageResponseModel
import io.reactivex.Single

class LanguageRemoteSourceImpl(private val api: LanguagesApi) : LanguageRemoteSource{

    override fun loadPodcastLanguages(): Single<LanguageResponseModel> {
        return api.loadPodcastLanguages()
    }

    override fun loadLanguages(): Single<LanguageResponseModel> {
        return api.loadLanguages()
    }

}
