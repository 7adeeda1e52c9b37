/*
 * Loads credits from CreditsSource only for a signed-in user who asks for network data.
 */
package app.home.usecase

import app.account.AuthPrefs
import app.credits.source.CreditsSource
import com.minolix.app.data.model.remote.CreditsResponse
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleJust

class GetCreditsUseCase(
    val creditsApi: CreditsSource,
    val authManager: AuthPrefs
) {

    fun loadCredits(fromNetwork: Boolean): Single<CreditsResponse> {
        return if (authManager.hasUserId() && fromNetwork) {
            creditsApi.loadCredits()
        } else {
            // In any other case it emits the placeholder CreditsResponse(-1, null) at once, so
            // this path never errors.
            SingleJust(CreditsResponse(-1, null))
        }
    }
}
