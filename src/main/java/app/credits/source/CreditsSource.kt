/*
 * Declares a one-shot asynchronous load of the credits response.
 */
package app.credits.source

import com.minolix.app.data.model.remote.CreditsResponse
import io.reactivex.Single

interface CreditsSource {
    fun loadCredits(): Single<CreditsResponse>
}
