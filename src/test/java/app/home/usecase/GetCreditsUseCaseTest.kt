/*
 * Checks that GetCreditsUseCase returns the source's credits only when it is online and has a
 * stored user id. In every other case it returns CreditsResponse(-1, null) instead.
 */
package app.home.usecase

import android.content.Context
import app.account.AuthPrefs
import app.credits.source.CreditsSource
import com.minolix.app.data.model.remote.CreditsResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetCreditsUseCaseTest {

    private val fromServer = CreditsResponse(3, null)

    private fun useCase(userId: String?): GetCreditsUseCase {
        val context = RuntimeEnvironment.getApplication()
        // A fresh preferences name on each call, so each use case starts from empty preferences.
        val prefs = context.getSharedPreferences("credits-${System.nanoTime()}", Context.MODE_PRIVATE)
        // A null user id removes the key, which is how the signed-out case is built. commit writes
        // it synchronously before the use case reads it.
        prefs.edit().putString("USER_ID_PREFS_KEY", userId).commit()
        val source = object : CreditsSource {
            override fun loadCredits(): Single<CreditsResponse> = Single.just(fromServer)
        }
        return GetCreditsUseCase(source, AuthPrefs(prefs, context))
    }

    @Test
    fun serverCreditsOnlyForASignedInUserOnline() {
        assertEquals(fromServer, useCase("u1").loadCredits(true).blockingGet())
        // offline, or signed out, a placeholder stands in
        assertEquals(CreditsResponse(-1, null), useCase("u1").loadCredits(false).blockingGet())
        assertEquals(CreditsResponse(-1, null), useCase(null).loadCredits(true).blockingGet())
    }
}
