/*
 * Runs the SDK against a local MockWebServer. The dispatcher records each request's path and JSON
 * body on a queue and always answers with an error status. setUp points the SDK at the server
 * through the ssbp.server.host property. tearDown clears that property, stops the server and
 * clears the SDK singletons by reflection. The other tests check permission requests through a
 * proxy ISSBPSdk, query parsing in OfferVideoPlayView, and that a 502 HTML page after a swipe-out
 * log ends only in a logged error.
 */
package jp.dormelix.ssbp.lite

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import jp.dormelix.ssbp.core.cache.SSBPCache
import jp.dormelix.ssbp.core.model.SSBPCustomerId
import jp.dormelix.ssbp.core.model.SSBPError
import jp.dormelix.ssbp.core.network.SSBPApiService
import jp.dormelix.ssbp.lite.analytics.SSBPAnalyticsManager
import jp.dormelix.ssbp.lite.analytics.SSBPNotificationReceiver
import jp.dormelix.ssbp.lite.listener.SSBPResponseListener
import jp.dormelix.ssbp.lite.view.OfferVideoPlayView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * SwitchSmile starts from the app_info.csv asset and stops at the server's refused authorization.
 * The server stand-in checks each request's signature and refuses every app key, as no licence is
 * issued here.
 */
@RunWith(AndroidJUnit4::class)
class SwitchSmileTest {
    private val server = MockWebServer()
    /**
     * Filled on the server's thread and drained on the test thread with poll timeouts; a timed-out
     * poll returns null.
     */
    private val received = LinkedBlockingQueue<Pair<String, JSONObject>>()

    /**
     * Lowercase hex of the SHA-256 of the text's bytes. Requests are signed over appKey, then t as
     * a decimal integer, then the secret, joined with no separator.
     */
    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // peek reads the body without consuming it, so the recorded request keeps its
                // body.
                val body = JSONObject(request.body.peek().readUtf8())
                received.add(request.path!! to body)
                // The signature check only changes the message text; the status is 401 either way.
                val signed = body.optString("digest") == sha256(body.optString("appKey") + body.optInt("t") + SECRET)
                return MockResponse().setResponseCode(401)
                    .setBody("""{"resultCode":401,"resultMess":"${if (signed) "app key not licensed" else "bad digest"}"}""")
            }
        }
        // Port 0 makes the server take any free port, which server.port then reports for the host
        // URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("ssbp.server.host", "http://127.0.0.1:${server.port}")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssbp.server.host")
        server.shutdown()
        // the SDK's cache and analytics manager keep the first test's context: the next test's application takes them anew
        for (singleton in listOf(SSBPCache::class.java, SSBPAnalyticsManager::class.java)) {
            // Sets the static "instance" field to null, so the next getInstance builds the object
            // again with the next test's context.
            singleton.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun initSignsWithTheAssetKeysAndStopsAtTheRefusal() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        SwitchSmile.init(context)

        // poll waits up to 20 s; the !! fails the test if no request arrived in that time.
        val (path, body) = received.poll(20, TimeUnit.SECONDS)!!
        assertEquals("/v1/ssbp/updateDeviceInfo", path)
        assertEquals("APP_KEY_NOT_ISSUED", body.getString("appKey"))
        assertEquals(sha256("APP_KEY_NOT_ISSUED" + body.getInt("t") + SECRET), body.getString("digest"))
        assertEquals(context.packageName, body.getString("bundleId"))
        // The secret key is kept encrypted; the SDK decrypted it to sign the request.
        val stored = context.getSharedPreferences("ssbp_cache", Context.MODE_PRIVATE).getString("csv_config:secret_key", null)
        assertFalse(stored!!.contains(SECRET))

        // Refused: no device id, so no locale, system parameter or UUID requests follow.
        assertNull(received.poll(2, TimeUnit.SECONDS))
        // Runs the tasks queued on the main looper, so anything the SDK posted there takes effect
        // before the cache and scanning state are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", SSBPCache.getInstance(context).getString("ssbp:device_id", ""))
        assertFalse(SwitchSmile.isScanning())

        // Customer ids go to the server too, and its refusal reaches the listener.
        var failure: SSBPError? = null
        SwitchSmile.setCustomerIds(arrayListOf(SSBPCustomerId("application_id", "115")), object : SSBPResponseListener<Boolean> {
            // Fails the test if the refused ids are ever reported as accepted.
            override fun onSuccess(data: Boolean) = throw AssertionError("refused ids were accepted")
            override fun onFailure(error: SSBPError) {
                failure = error
            }
        })
        val (idsPath, idsBody) = received.poll(20, TimeUnit.SECONDS)!!
        assertEquals("/v1/ssbp/addDeviceExternalId", idsPath)
        assertEquals("115", idsBody.getJSONArray("customerIds").getJSONObject(0).getString("value"))
        // Polls for up to 10 s, idling the main looper every 20 ms so a callback posted there can
        // run and set failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(failure)
        assertTrue(failure!!.errorCode != 0)
    }

    @Test
    fun withLocationAndBluetoothGrantedTheNotificationPermissionIsStillRequired() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val asked = mutableListOf<Any?>()
        // A dynamic proxy that records the first argument of each requirePermission call and fails
        // on any other method, so the adapter may call only requirePermission.
        val sdk = Proxy.newProxyInstance(ISSBPSdk::class.java.classLoader, arrayOf(ISSBPSdk::class.java)) { _, m, args ->
            if (m.name == "requirePermission") asked.add(args[0]) else throw AssertionError("${m.name} not expected")
        } as ISSBPSdk
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertFalse(SSBPActivityLifecycleAdapter(sdk).requirePermission(activity))
        // Even with location and Bluetooth granted, the adapter returns false and asks for
        // permission exactly once, with this activity.
        assertEquals(listOf(activity), asked)
    }

    @Test
    fun aVideoLinkWithABareFlagStillGivesItsVideoId() {
        // The query has "feature" with no "=" before v; splitQuery must still map v to its value.
        val query = OfferVideoPlayView.splitQuery(URL("https://www.youtube.com/watch?feature&v=M7lc1UVf-VE"))
        assertEquals("M7lc1UVf-VE", query["v"])
    }

    @Test
    fun aSwipedOfferWhoseLogMeetsAGatewayErrorPageIsOnlyLoggedAsFailed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Replaces the dispatcher for this test only: every request gets 502 with an HTML body
        // that is not JSON.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                received.add(request.path!! to JSONObject(request.body.peek().readUtf8()))
                return MockResponse().setResponseCode(502).setBody("<html><body>502 Bad Gateway</body></html>")
            }
        }
        // Points the SDK's stored host at this server, so the activity log goes there.
        SSBPCache.getInstance(context).store("csv_config:host", "http://127.0.0.1:${server.port}")

        // the user swipes an offer notification away: its delete intent logs a swipeout to the server
        SSBPNotificationReceiver().onReceive(context,
            Intent(context, SSBPNotificationReceiver::class.java).setAction(SSBPNotificationReceiver.REMOVE_BY_SWIPE_NOTIFICATION_ACTION))
        val (path, body) = received.poll(20, TimeUnit.SECONDS)!!
        assertEquals(SSBPApiService.ENDPOINT_APP_ACTIVITY_LOGS, path)
        assertEquals("swipeout", body.getString("action"))

        // the gateway's page reaches the error listener on the main thread, which logs the failure
        fun logged() = ShadowLog.getLogs().any { "[ResponseError]" in it.msg && path in it.msg }
        val deadline = System.currentTimeMillis() + 10_000
        while (!logged() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(logged())
    }

    private companion object {
        /**
         * The dispatcher checks digests against this value, so it must equal the secret key the
         * SDK reads from its app_info.csv asset.
         */
        const val SECRET = "SECRET_KEY_NOT_ISSUED"
    }
}
