/*
 * Checks how ValneRioConfigureImpl passes the app's user ids to the ValneRio SDK, and how the SDK
 * behaves when its server refuses the API key. setUp resets the SDK environment, starts a local
 * MockWebServer whose dispatcher refuses the key check, and points the SDK at it through the
 * "valnerio.server.host" system property. tearDown undoes these steps. Repositories are dynamic
 * proxies that answer by method name, so initialize runs against fixed ids. After each initialize
 * the main looper is idled, so work posted there has run before the SDK's DAOs or WorkManager are
 * read.
 */
package jp.co.zenvera.android.bargain.valnerio

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.Base64
import java.util.concurrent.TimeUnit
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.locationsetting.di.LocationSettingModule
import jp.valnerio.Define
import jp.valnerio.ValneRioTestEnv
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.manager.BbManager
import jp.valnerio.worker.api.beacon.BeaconWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
class ValneRioConfigureImplTest {

    /**
     * The Robolectric application, shared by the SDK, WorkManager and the location settings.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer()

    /** The SDK server's licence check: every API key is refused. */
    private val refusingServer = object : Dispatcher() {
        // Any path other than the key check gets a 404, so only the licence call gets a JSON body.
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.path.orEmpty()
            if (!path.endsWith("/bbsdkapi/v1/auth_apikey")) return MockResponse().setResponseCode(404)
            // Reads the form-encoded body and takes the first "key=" field, so "key=abc&x=1" gives
            // "abc". If there is no such field, first throws.
            val key = request.body.readUtf8().split("&").first { it.startsWith("key=") }.removePrefix("key=")
            // The reply has status "ng", a message naming the key and an empty data object. It is
            // sent with the default 200 code, so the refusal is carried in the body.
            val body = JSONObject().put("status", "ng").put("message", "API key $key is not authorized.")
                .put("data", JSONObject())
            return MockResponse().setBody(body.toString())
        }
    }

    @Before
    fun setUp() {
        // The unconfined dispatcher runs coroutines launched on Dispatchers.Main at once, inside
        // the calling test.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        ValneRioTestEnv.reset(app)
        server.dispatcher = refusingServer
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("valnerio.server.host", server.url("/").toString().removeSuffix("/"))
    }

    @After
    fun tearDown() {
        // The property is cleared so the next test's setUp sets its own server's host.
        System.clearProperty("valnerio.server.host")
        server.shutdown()
        Dispatchers.resetMain()
    }

    /**
     * Every call on the proxy returns answer(method name), whatever the arguments. The value must
     * fit the called method's return type, or the call fails at run time.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * The notification settings proxy answers true to every method. The user proxy answers
     * "hasCurrentUser" with whether userId is set, and every other method with userId itself. The
     * guest proxy answers guestId to everything.
     */
    private fun configure(userId: Long?, guestId: Long, settings: LocationSettings = locationSettings()) =
        ValneRioConfigureImpl(
            app,
            settings,
            fake<NotificationSettingsRepository> { true },
            fake<ZenveraUserRepository> { if (it == "hasCurrentUser") userId != null else userId },
            fake<DeviceGuestUserRepository> { guestId },
        )

    private fun locationSettings() =
        LocationSettings(app, LocationSettingModule.providesRuntimePermissionLevel(app))

    /**
     * runBlocking waits for the suspending initialize. Idling the main looper then runs the tasks
     * it posted, before the test asserts.
     */
    private fun initialize(configure: ValneRioConfigureImpl) {
        runBlocking { configure.initialize(android.R.drawable.ic_dialog_info, null) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun initializePassesTheAppIdsToTheSdk() {
        // With a logged-in user, extra1 holds the placeholder even though guest id 77 exists, and
        // extra2 holds the user id as text.
        initialize(configure(userId = 12345L, guestId = 77L))
        BbSettingsDao.getInstance().bbSettings.let {
            assertEquals("NO_DEVICE_GUEST_ID", it.extra1)
            assertEquals("12345", it.extra2)
        }

        // a device guest (no login) is passed by its guest id
        ValneRioTestEnv.reset(app)
        // The reset before this line gives this second initialize fresh SDK settings. Without a
        // user, the guest id goes into extra1 instead.
        initialize(configure(userId = null, guestId = 77L))
        BbSettingsDao.getInstance().bbSettings.let {
            assertEquals("77", it.extra1)
            assertEquals("NO_ZENVERA_USER_ID", it.extra2)
        }
    }

    @Test
    fun aRepeatedInitializeKeepsTheBeaconListUpdating() {
        // Bluetooth LE is reported as present before the SDK is first started.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        initialize(configure(userId = 12345L, guestId = 77L))

        // the SDK is started again with the same key: its schedules are made anew
        BbManager.getInstance(app).initialize("YOUR_VALNERIO_API_KEY")
        // Idling again lets the schedules made by this second SDK initialize be posted before
        // WorkManager is queried.
        shadowOf(Looper.getMainLooper()).idle()

        // Work is looked up by the BeaconWorker class name used as a tag. get() blocks until
        // WorkManager answers.
        val beaconListWork = WorkManager.getInstance(app).getWorkInfosByTag(BeaconWorker::class.java.name).get()
        // Passes if at least one such work item is still enqueued, blocked or running rather than
        // finished.
        assertTrue(beaconListWork.any { !it.state.isFinished })
    }

    @Test
    fun idsNotYetSentAreStillToSendAfterARestart() {
        // the refused key keeps the logs, and the ids with them, from being sent
        initialize(configure(userId = 12345L, guestId = 77L))

        // the app starts again on the same SDK database
        ValneRioTestEnv.reset(app)
        // This initialize runs after a reset, and is checked against the state the first run left
        // behind.
        initialize(configure(userId = 12345L, guestId = 77L))
        assertTrue(UserStatusDao.getInstance().userStatus.changed_extra)
    }

    @Test
    fun sdkRequestsJoinTheBasicCredentialsWithAColon() {
        initialize(configure(userId = null, guestId = 77L))
        // takeRequest waits up to five seconds. A null result means no request reached the server,
        // and the !! then fails the test.
        val authorization = server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Authorization")!!
        // The header value without "Basic " is Base64-decoded and must equal the user and password
        // joined by one colon.
        assertEquals(
            "${Define.ATBMS_SERVER_BASICAUTH_USER}:${Define.ATBMS_SERVER_BASICAUTH_PASS}",
            String(Base64.getDecoder().decode(authorization.removePrefix("Basic "))),
        )
    }
}
