/*
 * Drives the real sign-in and token handling against an in-process BackendServer. A one-time code
 * is requested, read back from the server and exchanged for tokens kept in AuthPrefs, and
 * ApiClient sends them on later calls. The tests cover the stored user data, the mapping of
 * backend error codes to app exceptions, a refresh after the access token expires, and sign-out
 * when that refresh fails. Each test gets its own Realm file and server, and tearDown stops the
 * server.
 */
package app.network

import android.app.Application
import android.content.Context
import app.account.AuthPrefs
import app.backend.BackendServer
import app.backend.CatalogPlan
import app.data.repository.auth.AuthRepository
import app.data.repository.auth.AuthRepositoryImpl
import app.data.repository.auth.UserMapper
import app.data.repository.auth.source.AuthLocalDataSourceImpl
import app.data.repository.auth.source.AuthRemoteDataSourceImpl
import app.network.adapter.ApiErrorConverter
import app.network.error.InvalidOtpException
import app.network.error.UnauthorizedException
import app.network.error.UserNotFoundException
import com.google.gson.Gson
import com.minolix.app.data.api.gateway.AuthApi
import com.minolix.app.data.api.gateway.CreditsApi
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthTokenTest {

    private val email = "reader@example.com"
    private lateinit var server: BackendServer
    private lateinit var prefs: AuthPrefs
    private lateinit var client: ApiClient
    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("auth-${System.nanoTime()}.realm").build())
        // A new server for each test keeps accounts, codes and token lifetimes set by one test out
        // of the next.
        server = BackendServer.start()
        prefs = AuthPrefs(context.getSharedPreferences("auth", Context.MODE_PRIVATE), context)
        // The client is built on the same prefs that the repository writes, so a sign-in through
        // the repository authorizes later CreditsApi calls made through this client.
        client = ApiClient(prefs, server.baseUrl, ApiErrorConverter(Gson()))
        repository = AuthRepositoryImpl(
            AuthRemoteDataSourceImpl(client.create(AuthApi::class.java)), AuthLocalDataSourceImpl(), prefs, UserMapper()
        )
    }

    @After
    fun tearDown() = server.stop()

    private fun signIn() {
        // The code is read from the server's last code for this email, and the !! fails the test
        // if the server issued none.
        val otpId = repository.requestCode(email, "").blockingGet()
        repository.authenticate(otpId, server.lastCode(email)!!, "vendor").blockingAwait()
    }

    @Test
    fun signInWithTheCodeStoresTheUserAndTokens() {
        signIn()
        assertEquals("u1", prefs.getUserId())
        assertEquals(email, prefs.getUserEmail())
        assertEquals("Abebe", prefs.getUserName())
        assertTrue(!prefs.getAccessToken().isNullOrEmpty())
        // The stored token opens the user's calls: the plan given here comes back.
        synchronized(server.store) { server.store.accountFor(prefs.getAccessToken())!!.plan = CatalogPlan("Standard", 2) }
        // Credits are loaded through the client, not the repository, so the plan amount of 2 can
        // only arrive if the stored access token was accepted.
        assertEquals(2, client.create(CreditsApi::class.java).loadCredits().blockingGet().subscription?.plan?.amount)
    }

    @Test
    fun backendErrorCodesBecomeTheAppsExceptions() {
        // test().await() waits for the asynchronous error and then checks its type, where
        // blockingGet would throw instead.
        repository.requestCode("nobody@example.com", "").test().await().assertError(UserNotFoundException::class.java)
        val otpId = repository.requestCode(email, "").blockingGet()
        // This picks a code that differs from the issued one: 000001 if the server issued 000000,
        // otherwise 000000.
        val wrongCode = if (server.lastCode(email) == "000000") "000001" else "000000"
        repository.authenticate(otpId, wrongCode, "vendor").test().await().assertError(InvalidOtpException::class.java)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheCallRetried() {
        // A negative lifetime makes the tokens issued at sign-in already expired. The lifetime is
        // set back to 60 seconds before the client refreshes, so the new token is valid for the
        // retried call.
        server.store.accessTokenTtlMillis = -1
        signIn()
        server.store.accessTokenTtlMillis = 60_000
        val expired = prefs.getAccessToken()
        // The lookup uses now = 0 so that it finds the account behind a token that has already
        // expired at the current time.
        synchronized(server.store) { server.store.accountFor(expired, now = 0)!!.plan = CatalogPlan("Standard", 2) }
        assertEquals(2, client.create(CreditsApi::class.java).loadCredits().blockingGet().subscription?.plan?.amount)
        // A different stored token shows that the refresh ran and its result was saved before the
        // call was retried.
        assertNotEquals(expired, prefs.getAccessToken())
    }

    @Test
    fun aFailedRefreshSignsOut() {
        server.store.accessTokenTtlMillis = -1
        signIn()
        // An unknown refresh token makes the refresh triggered by the expired access token fail on
        // the server.
        prefs.sharedPrefs.edit().putString("REFRESH_TOKEN_PREFS_KEY", "unknown").apply()
        client.create(CreditsApi::class.java).loadCredits().test().await().assertError(UnauthorizedException::class.java)
        // With no stored user id, the failed refresh has signed the user out and did not just fail
        // the one call.
        assertFalse(prefs.hasUserId())
    }
}
