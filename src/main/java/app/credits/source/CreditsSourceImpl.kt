/*
 * Loads credits by returning the API gateway's Single directly, with no transformation or
 * fallback.
 */
package app.credits.source

import com.minolix.app.data.api.gateway.CreditsApi
import com.minolix.app.data.model.remote.CreditsResponse
import io.reactivex.Single

class CreditsSourceImpl(private val api: CreditsApi) : CreditsSource {
    override fun loadCredits(): Single<CreditsResponse> {
        return api.loadCredits()
    }
}
