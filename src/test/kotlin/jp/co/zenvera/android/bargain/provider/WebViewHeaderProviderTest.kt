/*
 * Drives WebViewHeaderProviderImpl through the real use case, repositories and token containers,
 * with a MockWebServer standing in as the OAuth token endpoint. Auth settings reach the code as
 * "bargain." system properties pointing at that server. Each token response is numbered by the
 * count of grants so far, and the grants list records which grant type each request used. The
 * three tests cover: no authorization, giving app headers and no request; a guest, whose
 * client-credentials token is reused and who gets signed guest headers; and a logged-in user, who
 * gets a refresh_token grant and no guest headers.
 */
package jp.co.zenvera.android.bargain.provider

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.InetAddress
import java.net.URLDecoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthData
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.di.AuthApiDataSourceModule
import jp.co.zenvera.android.bargain.client.di.GarageClientModule
import jp.co.zenvera.android.bargain.client.di.GarageSettingModule
import jp.co.zenvera.android.bargain.client.plugin.UserAgent
import jp.co.zenvera.android.bargain.client.util.CdidProviderImpl
import jp.co.zenvera.android.bargain.data.di.SerializationModule
import jp.co.zenvera.android.bargain.data.repository.accesstoken.BackyardAccessTokenRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.cdid.CdidRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.deviceguest.DeviceGuestRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.useragent.UserAgentRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.ZenveraUserLocalDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserLocalDataSource
import jp.co.zenvera.android.bargain.usecase.webviewheader.CreateWebViewHeaderUseCaseImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The web views' request headers, from WebViewHeaderProviderImpl through the real use case and
 * repositories, with tokens issued by an auth host on 127.0.0.1.
 */
@RunWith(AndroidJUnit4::class)
class WebViewHeaderProviderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Grant types in the order they arrived. Its size also numbers the tokens: the first grant
     * returns "at-1".
     */
    private val grants = mutableListOf<String>()
    /**
     * The server starts in this property initializer, so its port is known when the init block
     * below builds the properties.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only POST /oauth/token is answered; every other request gets 404.
                if (request.method != "POST" || request.path != "/oauth/token") return MockResponse().setResponseCode(404)
                // Splits the url-encoded form body into a map, decoding each value as UTF-8.
                val form = request.body.readUtf8().split("&").associate {
                    val (k, v) = it.split("=")
                    k to URLDecoder.decode(v, "UTF-8")
                }
                // The client id and secret must match the values set in the init block, otherwise
                // the request gets 401.
                if (form["client_id"] != "test-client" || form["client_secret"] != "test-secret") return MockResponse().setResponseCode(401)
                // getValue throws if the form carries no grant_type.
                grants += form.getValue("grant_type")
                // expires_in of 7200 seconds keeps the token valid for the length of a test, which
                // lets the reuse check below pass.
                return MockResponse().setBody(
                    """{"access_token":"at-${grants.size}","refresh_token":"rt","expires_in":7200,"token_type":"Bearer","scope":"public"}"""
                )
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    init {
        // Property initializers and init blocks run in textual order, so these properties are set
        // after the server starts and before setting and authApi below are built.
        mapOf("auth.host" to "127.0.0.1", "auth.scheme" to "http", "auth.port" to "${server.port}",
            "auth.client_id" to "test-client", "auth.client_secret" to "test-secret")
            .forEach { (key, value) -> System.setProperty("bargain.$key", value) }
    }

    private val json = SerializationModule.provideSerializer()
    private val okHttp = OkHttpClient()
    private val setting = GarageSettingModule.provideGarageSetting()
    private val authApi = AuthApiDataSourceModule.provideAuthApiDataSource(
        setting,
        json,
        AuthApiDataSourceModule.provideBackyardAuthenticatorConfiguration(okHttp, setting, false),
        AuthApiDataSourceModule.provideOAuthAuthenticatorConfiguration(okHttp, setting, false),
    )
    /**
     * The test shares these two containers with the repositories, so saveAuth and login calls made
     * here are seen by the provider.
     */
    private val deviceGuest = DeviceGuestTokenContainer(app, json)
    private val user = ZenveraUserContainer(app, json)
    // The remote user sources are not reached on the header path; the local ones stand in their place.
    private val guestUsers = DeviceGuestUserLocalDataSource(deviceGuest)
    /**
     * The same guestUsers object is passed as both arguments of DeviceGuestUserRepositoryImpl
     * below.
     */
    private val provider = WebViewHeaderProviderImpl(
        CreateWebViewHeaderUseCaseImpl(
            BackyardAccessTokenRepositoryImpl(
                GarageClientModule.Include.provideBackyardAccessTokenContainer(app, json),
                GarageClientModule.Include.provideZenveraUserAccessTokenContainer(app, json),
                authApi,
                user,
            ),
            UserAgentRepositoryImpl(UserAgent(app, 670001)),
            CdidRepositoryImpl(CdidProviderImpl(), app),
            DeviceGuestRepositoryImpl(deviceGuest),
            ZenveraUserRepositoryImpl(
                ZenveraUserLocalDataSource(), ZenveraUserLocalDataSource(), user,
                DeviceGuestUserRepositoryImpl(guestUsers, guestUsers),
            ),
            670001,
        )
    )

    @After
    fun tearDown() {
        // JUnit builds a new instance, and so a new server, for each test, so each one is shut
        // down.
        server.shutdown()
        // Removes every "bargain." property so later test classes do not point at a stopped
        // server.
        System.getProperties().stringPropertyNames().filter { it.startsWith("bargain.") }.forEach(System::clearProperty)
    }

    /**
     * HMAC-SHA256 of message under key, written as lowercase hex with two digits per byte. This
     * matches the form of the signature header compared below.
     */
    private fun hmac(key: String, message: String): String = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        doFinal(message.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    @Test
    fun withoutAuthorizationOnlyTheAppHeadersAreSent() = runBlocking {
        // With authorization off, only the version and OS headers come back, and the token
        // endpoint is never contacted.
        assertEquals(mapOf("X-App-Version-Code" to "670001", "X-App-OS" to "android"), provider.fetchHeaders(false))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aGuestGetsAnAnonymousTokenAndSignedGuestHeaders() = runBlocking {
        // A stored guest with id 7, device token "dt-1" and secret "secret-1".
        guestUsers.saveAuth(DeviceGuestAuthData(7, "dt-1", "secret-1"))

        val headers = provider.fetchHeaders(true)
        assertEquals("Bearer at-1", headers["Authorization"])
        assertEquals("1", headers["X-Use-Zenvera-Auth"])
        assertTrue(headers.getValue("User-Agent").startsWith("${app.packageName}/670001; Android/"))
        assertTrue(headers.getValue("X-CDID").startsWith("android:"))
        assertEquals("dt-1", headers["Device-Guest-Token"])
        // The nonce is generated by the provider, so it is read back from the headers. The
        // signature is then recomputed over "device_token=dt-1&nonce=<nonce>" with the guest
        // secret.
        val nonce = headers.getValue("Device-Guest-Nonce")
        assertEquals(hmac("secret-1", "device_token=dt-1&nonce=$nonce"), headers["Device-Guest-Signature"])

        // The anonymous token is still valid, so the next page reuses it.
        assertEquals("Bearer at-1", provider.fetchHeaders(true)["Authorization"])
        // Two fetches made one client_credentials grant, which shows the cached token was reused.
        assertEquals(listOf("client_credentials"), grants)
    }

    @Test
    fun aLoggedInUserGetsARefreshedUserTokenAndNoGuestHeaders() = runBlocking {
        guestUsers.saveAuth(DeviceGuestAuthData(7, "dt-1", "secret-1"))
        // With user 42 logged in, the provider takes the user-token path instead of the guest
        // path.
        user.login(42)

        val headers = provider.fetchHeaders(true)
        assertEquals("Bearer at-1", headers["Authorization"])
        // A single refresh_token grant is made and no client_credentials grant. The token is
        // "at-1" because it is the first grant of this test's server.
        assertEquals(listOf("refresh_token"), grants)
        // No header starting with "Device-Guest-" is sent for a logged-in user.
        assertFalse(headers.keys.any { it.startsWith("Device-Guest-") })
    }
}
