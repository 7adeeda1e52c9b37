/*
 * Declares the remote calls that fetch language data: one for podcast languages and one general.
 */
package app.language.repository2

import com.minolix.app.data.model.remote.LanguageResponseModel
import io.reactivex.Single

interface LanguageRemoteSource {

    fun loadPodcastLanguages(): Single<LanguageResponseModel>

    fun loadLanguages(): Single<LanguageResponseModel>

}
