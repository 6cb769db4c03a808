/*
 * Runs the guest and user backyard clients against one MockWebServer that acts as both the OAuth
 * host and the API. init sets the bargain. properties to the server's port and test client
 * credentials before the settings and clients below are built. The manager picks the guest client
 * or the user client through the user container. The fake issues tokens numbered at-N and rt-N
 * from one counter and logs every grant, so tests can assert the exact sequence of sign-ins and
 * refreshes. Tests then remove tokens or secrets from the fake, or set one-shot rejection codes,
 * to drive renewal, credential clearing and user revocation.
 */
package jp.co.zenvera.android.bargain.client.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chibatching.kotpref.Kotpref
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.di.AuthApiDataSourceModule
import jp.co.zenvera.android.bargain.client.di.GarageClientModule
import jp.co.zenvera.android.bargain.client.di.GarageSettingModule
import jp.co.zenvera.android.bargain.client.util.CdidProviderImpl
import jp.co.zenvera.android.bargain.data.di.SerializationModule
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserLocalDataSource
import jp.co.zenvera.android.bargain.preferences.ZenveraUserState
import jp.co.zenvera.android.garage.GarageError
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The backyard clients as GarageClientModule and AuthApiDataSourceModule join them, against a
 * server on 127.0.0.1 that issues tokens and checks each request's credentials and signature.
 */
@RunWith(AndroidJUnit4::class)
class BackyardAuthTest {

    /** Auth host and backyard API in one: every answer is computed from its state and the request. */
    private class FakeBackyard : Dispatcher() {
        /**
         * Access tokens the fake accepts. Clearing this set makes the next API request get 401.
         */
        val validTokens = mutableSetOf<String>()
        /**
         * Maps each issued refresh token rt-N to its access token at-N. Entries are never removed.
         */
        val refreshTokens = mutableMapOf<String, String>()
        val deviceSecrets = mutableMapOf<String, String>()
        /**
         * Every form posted to /oauth/token in arrival order, refused ones included.
         */
        val grants = mutableListOf<Map<String, String>>()
        /**
         * When non-zero, every refresh_token grant is refused with this status.
         */
        var refreshRejectCode = 0
        /**
         * When non-zero, the next authorized request gets 403 with this error_code, then the code
         * resets to 0.
         */
        var forbidCode = 0
        var issued = 0

        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.path!!
            // The token endpoint is matched before the bearer check, since it is where tokens come
            // from.
            if (request.method == "POST" && path == "/oauth/token") return token(form(request))
            if (request.getHeader("Authorization")?.removePrefix("Bearer ") !in validTokens) return error(401, 0)
            // Checks run in order: bearer token, then an X-CDID header starting "android:", then
            // the one-shot 403, then routing.
            if (!request.getHeader("X-CDID")!!.startsWith("android:")) return error(400, 0)
            if (forbidCode != 0) return error(403, forbidCode).also { forbidCode = 0 }
            if (request.method == "POST" && path == "/v1/device_guests") {
                // Sign-up must send with_installed_at=1, or the assertion fails inside the
                // dispatcher.
                assertEquals("1", form(request)["with_installed_at"])
                // Tokens are numbered by how many secrets exist, so the first guest is dt-1 with
                // secret "secret-dt-1".
                val token = "dt-${deviceSecrets.size + 1}"
                deviceSecrets[token] = "secret-$token"
                return ok("""{"id":7,"device_token":"$token","device_token_secret":"secret-$token"}""")
            }
            // Any path below /v1/device_guests/<token>/ must carry that guest's credentials.
            val guest = Regex("^/v1/device_guests/([^/]+)/").find(path)?.groupValues?.get(1)
            if (guest != null) {
                // An unknown device token gets 404 with error_code 43, which the client treats as
                // a reason to drop its guest credentials.
                val secret = deviceSecrets[guest] ?: return error(404, 43)
                val nonce = request.getHeader("Device-Guest-Nonce")
                // The signature must be the HMAC of "device_token=<token>&nonce=<nonce>", keyed by
                // that token's secret.
                if (request.getHeader("Device-Guest-Token") != guest ||
                    request.getHeader("Device-Guest-Signature") != hmac(secret, "device_token=$guest&nonce=$nonce")
                ) return error(401, 0)
            }
            // Every authorized request that passes these checks gets an empty JSON array.
            return ok("[]")
        }

        private fun token(form: Map<String, String>): MockResponse {
            grants += form
            if (form["client_id"] != "test-client" || form["client_secret"] != "test-secret") return error(401, 0)
            // password needs "pass", and refresh_token needs a known rt-N and no reject code.
            // Other grants, such as client_credentials, need only the client id and secret.
            when (form["grant_type"]) {
                "password" -> if (form["password"] != "pass") return error(401, 0)
                "refresh_token" -> if (refreshRejectCode != 0 || form["refresh_token"] !in refreshTokens) {
                    return error(if (refreshRejectCode != 0) refreshRejectCode else 401, 0)
                }
            }
            // Each accepted grant increments issued, so the first grant yields at-1 and rt-1 and a
            // later refresh yields at-2.
            val access = "at-${++issued}"
            validTokens += access
            refreshTokens["rt-$issued"] = access
            return ok("""{"access_token":"$access","refresh_token":"rt-$issued","expires_in":3600,"token_type":"Bearer","scope":"${form["scope"]}"}""")
        }

        /**
         * Reads and consumes the urlencoded body, so each request's form is parsed once and values
         * are URL-decoded.
         */
        private fun form(request: RecordedRequest) = request.body.readUtf8().split("&").associate {
            val (k, v) = it.split("=")
            k to URLDecoder.decode(v, "UTF-8")
        }

        private fun ok(body: String) = MockResponse().setBody(body)

        private fun error(code: Int, errorCode: Int) = MockResponse().setResponseCode(code)
            .setBody("""{"status_code":$code,"error_code":$errorCode,"error":"e"}""")

        fun hmac(key: String, message: String): String = Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
            // Lowercase hex, two digits per byte.
            doFinal(message.toByteArray()).joinToString("") { "%02x".format(it) }
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backyard = FakeBackyard()
    private val server = MockWebServer().apply {
        dispatcher = backyard
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /**
     * Runs after the server has started and before the settings are built, so they see its port.
     * Each test also starts with the revoked flag false.
     */
    init {
        Kotpref.init(app)
        ZenveraUserState.isRevokedUser = false
        mapOf(
            "backyard.host" to "127.0.0.1", "backyard.scheme" to "http", "backyard.port" to "${server.port}",
            "auth.host" to "127.0.0.1", "auth.scheme" to "http", "auth.port" to "${server.port}",
            "auth.client_id" to "test-client", "auth.client_secret" to "test-secret",
        ).forEach { (key, value) -> System.setProperty("bargain.$key", value) }
    }

    private val json = SerializationModule.provideSerializer()
    private val okHttp = OkHttpClient()
    private val setting = GarageSettingModule.provideGarageSetting()
    private val config = GarageClientModule.Include.provideGarageConfig(okHttp, setting, false)
    private val authApi = AuthApiDataSourceModule.provideAuthApiDataSource(
        setting,
        json,
        AuthApiDataSourceModule.provideBackyardAuthenticatorConfiguration(okHttp, setting, false),
        AuthApiDataSourceModule.provideOAuthAuthenticatorConfiguration(okHttp, setting, false),
    )
    private val guestAccess = GarageClientModule.Include.provideBackyardAccessTokenContainer(app, json)
    private val userAccess = GarageClientModule.Include.provideZenveraUserAccessTokenContainer(app, json)
    private val deviceGuest = DeviceGuestTokenContainer(app, json)
    private val user = ZenveraUserContainer(app, json)
    private val cdidAttacher = CdidAttacher(app, CdidProviderImpl())
    private val guestAuthenticator = DeviceGuestAuthenticator(json, config, deviceGuest)
    /**
     * activeClient returns the user client once a user is logged in, and the guest client
     * otherwise.
     */
    private val manager = BackyardClientManager(
        GarageClientModule.Include.provideDeviceGuestGarageClient(
            config, DeviceGuestBackyardAuthenticator(guestAccess, authApi, 670001), guestAuthenticator, cdidAttacher,
        ),
        GarageClientModule.Include.provideZenveraUserGarageClient(
            config, ZenveraUserBackyardAuthenticator(userAccess, authApi, 670001, json), guestAuthenticator, cdidAttacher,
        ),
        user,
    )
    /**
     * Paths use the stored device token for a guest, such as dt-1, and the user id for a logged-in
     * user, such as 42.
     */
    private val paths = BackyardPathConverter(deviceGuest, user)

    @After
    fun tearDown() {
        server.shutdown()
        // Clears every bargain. property so no other test reaches this stopped server.
        System.getProperties().stringPropertyNames().filter { it.startsWith("bargain.") }.forEach(System::clearProperty)
    }

    private fun fetchSubscriptions() = runBlocking { manager.activeClient().get(paths.buildShopSubscriptionsPath()) }

    private fun signUpGuest() = runBlocking {
        DeviceGuestUserLocalDataSource(deviceGuest).saveAuth(DeviceGuestUserApiDataSource(json, manager, config).createUser())
    }

    @Test
    fun deviceGuestSignUpThenSignedRequest() {
        signUpGuest()

        assertEquals("dt-1", deviceGuest.token)
        val response = fetchSubscriptions()
        assertEquals(200, response.code)
        // Draining the recorded requests leaves the signed API call last.
        val signed = server.requestsSequence().last()
        assertEquals("/v1/device_guests/dt-1/bargain_shop_subscriptions", signed.path)
        assertEquals("Bearer at-1", signed.getHeader("Authorization"))
        assertEquals("670001", signed.getHeader("X-App-Version-Code"))
        // One anonymous token served both requests.
        assertEquals(listOf("client_credentials"), backyard.grants.map { it["grant_type"] })
        assertTrue(backyard.grants[0]["scope"]!!.startsWith("public write_device_guest "))
    }

    @Test
    fun guestCredentialsAreRenewedOrDroppedWhenTheServerRejectsThem() {
        signUpGuest()
        // A stale anonymous token (saved more than 5 s ago) is dropped on 401 and signed in again.
        backyard.validTokens.clear()
        // Reading the token before setting savedAt follows the same order as the user-token test
        // below.
        guestAccess.accessToken
        // Ten seconds ago is past the 5 s limit, so the 401 drops the token and a second grant
        // follows.
        guestAccess.savedAt = System.currentTimeMillis() - 10_000
        assertEquals(200, fetchSubscriptions().code)
        assertEquals(2, backyard.grants.size)

        // An unknown device token (404, error 43) clears the stored guest credentials.
        backyard.deviceSecrets.clear()
        try {
            // After the secrets are cleared, the device token gets 404 with error 43. The stored
            // guest token is cleared, and the retry is refused too.
            fetchSubscriptions()
            fail("the retry is refused too")
        } catch (e: GarageError) {
            assertEquals("", deviceGuest.token)
        }
        // The last request carried no guest token, so the retry ran after the credentials were
        // cleared.
        assertNull(server.requestsSequence().last().getHeader("Device-Guest-Token"))
    }

    @Test
    fun userTokenIsRefreshedOn401() = runBlocking {
        // The password grant stores at-1 and rt-1 in userAccess, and login(42) switches the
        // manager to the user client.
        authApi.signInWithPassword("a@example.com", "pass", userAccess)
        user.login(42)
        backyard.validTokens.clear()
        userAccess.accessToken
        userAccess.savedAt = System.currentTimeMillis() - 10_000

        assertEquals(200, fetchSubscriptions().code)
        assertEquals(listOf("password", "refresh_token"), backyard.grants.map { it["grant_type"] })
        assertEquals("rt-1", backyard.grants[1]["refresh_token"])
        // The refresh grant with rt-1 issued at-2, and at-2 was stored.
        assertEquals("at-2", userAccess.accessToken)
        assertEquals("/v1/zenvera_users/42/shop_subscriptions", server.requestsSequence().last().path)
        assertTrue(backyard.grants[0]["scope"]!!.endsWith(" write_bargain_shop_zenvera_user_subscriptions"))
        assertFalse(ZenveraUserState.isRevokedUser)
    }

    @Test
    fun userIsRevokedWhenTheRefreshIsRefused() = runBlocking {
        authApi.signInWithPassword("a@example.com", "pass", userAccess)
        user.login(42)
        // 403 with error 96 drops the user token and the refresh that follows is refused with 401;
        // then, with no token, the refresh before the request is refused with 403.
        backyard.forbidCode = 96
        for (refused in listOf(401, 403)) {
            // The flag is reset each round, so each assertion sees only the flag set by that
            // round.
            ZenveraUserState.isRevokedUser = false
            backyard.refreshRejectCode = refused
            try {
                fetchSubscriptions()
                fail("refresh refused with $refused")
            } catch (e: RevokedRefreshTokenException) {
                assertTrue(ZenveraUserState.isRevokedUser)
            }
            // After either refusal the stored user access token is empty.
            assertEquals("", userAccess.accessToken)
        }
    }

    /**
     * A zero timeout returns null once no requests remain, which ends the sequence. Drained
     * requests are gone, so a later call sees only newer ones.
     */
    private fun MockWebServer.requestsSequence() = generateSequence { takeRequest(0, TimeUnit.SECONDS) }.toList()
}
