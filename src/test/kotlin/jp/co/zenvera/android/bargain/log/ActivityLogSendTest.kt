/*
 * Configures the log pipeline as the app does and sends one permission log through it to a
 * MockWebServer bound to loopback. The server's dispatcher answers the first matching post with
 * 503 and later ones with 201, queuing each parsed body with its code. The test thread takes
 * entries from that queue with timeouts. It checks that the rejected batch is posted again
 * unchanged and that the accepted body carries the envelope and the fields each filter adds. The
 * fake guest repository supplies the guest id and token expected in the log.
 */
package jp.co.zenvera.android.bargain.log

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.plugin.UserAgent
import jp.co.zenvera.android.bargain.client.util.CdidProviderImpl
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuest
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.legacy.log.plugin.OutLogendActivityLogs
import jp.co.zenvera.android.bargain.log.filter.ActivityLogsRequiredParamsFilter
import jp.co.zenvera.android.bargain.log.filter.LogendRequiredParamsFilter
import jp.co.zenvera.android.bargain.log.filter.PantryActivityLogsCompatFilter
import jp.co.zenvera.android.bargain.log.filter.SessionManagementPureeFilter
import jp.co.zenvera.android.bargain.log.log.PermissionLog
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A log sent through Puree, configured as the app configures it, passes the real filter chain and
 * is posted to a logend stand-in on 127.0.0.1.
 */
@RunWith(AndroidJUnit4::class)
class ActivityLogSendTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    /** Bodies of the posts logend took, and whether it accepted them (201) or failed them (503). */
    private val posts = LinkedBlockingQueue<Pair<JsonObject, Int>>()
    /**
     * Read and decremented only by the dispatcher. Starting at 1, the first post sees 1 > 0 and
     * gets 503, then the counter drops to 0, so every later post gets 201.
     */
    private var failuresLeft = 1

    /**
     * Its id 42 and token "guest-token" are the values later expected as device_guest_id and
     * device_token.
     */
    private val deviceGuest = object : DeviceGuestUserRepository {
        override val id = 42L
        override fun getToken() = "guest-token"
        override fun clear() = Unit
        override fun observeUser(): Flow<DeviceGuest?> = flowOf(null)
        override suspend fun createUserIfNeeded() = Unit
    }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Any request other than a POST to /v1/activity_logs gets 404 and is not queued.
                if (request.method != "POST" || request.path != "/v1/activity_logs") return MockResponse().setResponseCode(404)
                // The body is read once here, and the parsed JSON is what the test compares later.
                val body = Gson().fromJson(request.body.readUtf8(), JsonObject::class.java)
                val code = if (failuresLeft-- > 0) 503 else 201
                posts.add(body to code)
                return MockResponse().setResponseCode(code)
            }
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun logReachesLogendWithFilterParamsAndIsResentAfterAFailedPost() {
        val gson = Gson()
        val sessionIdDataStore = SessionIdDataStore(app)
        // The trailing slash is trimmed from the base URL. The version 670001 given here and to
        // the compat filter is the version_code expected in the log.
        val client = LogendClient(OkHttpClient(), UserAgent(app, 670001), server.url("/").toString().trimEnd('/'))
        PureeConfigurator(
            gson,
            OutLogendActivityLogs(gson, client),
            SessionManagementPureeFilter(gson, sessionIdDataStore),
            LogendRequiredParamsFilter(gson),
            PantryActivityLogsCompatFilter(gson, deviceGuest, ZenveraUserContainer(app, Json), 670001),
            ActivityLogsRequiredParamsFilter(gson, app, deviceGuest, CdidProviderImpl()),
        ).configure(app)

        // Only one of the four flags is asserted below, as foreground_permitted.
        PermissionLog.logPermissions(true, false, true, false)

        // Waits up to 15 s for the first post. requireNotNull turns a timeout into a failure with
        // the given message.
        val (failed, failedCode) = requireNotNull(posts.poll(15, TimeUnit.SECONDS)) { "no post reached logend" }
        assertEquals(503, failedCode)
        // The second wait allows up to 30 s for the post that follows the 503.
        val (resent, resentCode) = requireNotNull(posts.poll(30, TimeUnit.SECONDS)) { "the failed batch was not resent" }
        assertEquals(201, resentCode)
        // Equal logs arrays show that the batch rejected with 503 was posted again with the same
        // content.
        assertEquals(failed.getAsJsonArray("logs"), resent.getAsJsonArray("logs"))

        assertEquals("zenvera_mobile_app_permission_status_raw", resent.get("table_name").asString)
        assertNotNull(resent.get("sending_time"))
        val log = resent.getAsJsonArray("logs").single().asJsonObject
        // Read from the same SessionIdDataStore the session filter was given, so the two ids must
        // match.
        val sessionId = runBlocking { sessionIdDataStore.sessionIdFlow.first() }
        assertEquals(sessionId, log.get("session_id").asString)
        assertEquals("permission_status", log.get("event").asString)
        assertTrue(log.get("foreground_permitted").asBoolean)
        assertEquals(42L, log.get("device_guest_id").asLong)
        assertEquals("guest-token", log.get("device_token").asString)
        assertTrue(log.get("cdid").asString.startsWith("android:"))
        assertEquals(115, log.get("application_id").asInt)
        assertEquals(670001, log.get("version_code").asInt)
        assertTrue(log.has("time"))
        // The user container built from the app holds no signed-in user, so no user id is added.
        assertTrue("a guest has no zenvera_user_id", !log.has("zenvera_user_id"))
    }
}
