/*
 * Runs the push service under Robolectric against hand-built injection and checks which
 * notifications it posts for each kind of data message. PushTestApp stands in as the application
 * and answers Hilt's component lookup with a component that fills the service's members with a
 * no-op settings repository, the configure object built in setUp and a fixed version code. setUp
 * must finish before the first message arrives: it initialises preferences, swaps the Main
 * dispatcher, points the SDK at a loopback MockWebServer, initialises the configure object and
 * only then stores it on the app. The service is created lazily on the first receive call, so it
 * is injected with that object. Tests read results from the shadow NotificationManager.
 */
package jp.co.zenvera.android.bargain.legacy.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chibatching.kotpref.Kotpref
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.net.InetAddress
import javax.imageio.ImageIO
import jp.co.zenvera.android.bargain.client.util.CdidProvider
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.legacy.push.messaging.ZenveraFirebaseMessagingService
import jp.co.zenvera.android.bargain.legacy.push.messaging.ZenveraFirebaseMessagingService_GeneratedInjector
import jp.co.zenvera.android.bargain.legacy.push.messaging.ZenveraFirebaseMessagingService_MembersInjector
import jp.co.zenvera.android.bargain.legacy.push.topic.FirebaseTopicSubscriber
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.locationsetting.di.LocationSettingModule
import jp.co.zenvera.android.bargain.model.push.ZenveraNotificationChannel
import jp.co.zenvera.android.bargain.preferences.RemoteConfigState
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigureImpl
import jp.valnerio.ValneRioTestEnv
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
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's singleton component as the push service's Hilt base reaches it. */
class PushTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Null until PushTest.setUp assigns it; injectService reads it when the service is created,
     * which the lazy `service` delays until after setUp.
     */
    var valneRio: ValneRioConfigure? = null

    /**
     * A dynamic proxy that ignores the method and its arguments and answers every call with Unit.
     */
    private val repository = Proxy.newProxyInstance(
        NotificationSettingsRepository::class.java.classLoader, arrayOf(NotificationSettingsRepository::class.java)
    ) { _, _, _ -> Unit } as NotificationSettingsRepository

    /**
     * injectService writes the service's three members straight through the members injector, so
     * no dependency graph is built.
     */
    private val serviceComponent = object : ServiceComponent, ZenveraFirebaseMessagingService_GeneratedInjector {
        override fun injectService(service: ZenveraFirebaseMessagingService) {
            ZenveraFirebaseMessagingService_MembersInjector.injectNotificationSettingsRepository(service, repository)
            ZenveraFirebaseMessagingService_MembersInjector.injectValneRio(service, valneRio)
            // The version code goes into the notificationId member; the version tests set their
            // minVersion and maxVersion bounds around this same constant.
            ZenveraFirebaseMessagingService_MembersInjector.injectNotificationId(service, VERSION_CODE)
        }
    }

    /**
     * The builder ignores the service it is given, so every service instance receives the same
     * serviceComponent and the same fakes.
     */
    private val component = object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = serviceComponent
        }
    }

    override fun generatedComponent(): Any = component

    companion object {
        /**
         * The first test sends minVersion 670000, which is below this value, so those messages
         * pass the version check.
         */
        const val VERSION_CODE = 670001
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
@Config(application = PushTestApp::class)
class PushTest {

    private val app: PushTestApp = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Must run before any Kotpref-backed preference such as WalkThroughInitialData or
        // RemoteConfigState is read or written.
        Kotpref.init(app)
        // Main-dispatched coroutines run eagerly on the calling thread; tearDown restores the real
        // Main dispatcher.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        ValneRioTestEnv.reset(app)
        // the SDK's licence check: every key is refused
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                JSONObject().put("status", "ng").put("message", "not authorized").put("data", JSONObject()).toString()
            )
        }
        // Port 0 lets the OS choose a free port on the loopback interface.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("valnerio.server.host", server.url("/").toString().removeSuffix("/"))
        // Every fake answers by method name only: the settings repository answers true to
        // everything, the user repository answers false to hasCurrentUser and null to anything
        // else, and the guest repository answers 1L.
        val valneRio = ValneRioConfigureImpl(
            app,
            LocationSettings(app, LocationSettingModule.providesRuntimePermissionLevel(app)),
            fake<NotificationSettingsRepository> { true },
            fake<ZenveraUserRepository> { if (it == "hasCurrentUser") false else null },
            fake<DeviceGuestUserRepository> { 1L },
        )
        // Main-looper work queued by initialize is drained before the object is handed to the app.
        runBlocking { valneRio.initialize(android.R.drawable.ic_dialog_info, null) }
        shadowOf(Looper.getMainLooper()).idle()
        app.valneRio = valneRio
    }

    @After
    fun tearDown() {
        System.clearProperty("valnerio.server.host")
        server.shutdown()
        Dispatchers.resetMain()
    }

    /**
     * The proxy passes only the called method's name to answer and ignores the arguments. reified
     * is needed to get T's Class for Proxy.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Lazy, so the service is built and injected on the first receive, after setUp has assigned
     * app.valneRio.
     */
    private val service by lazy { Robolectric.buildService(ZenveraFirebaseMessagingService::class.java).create().get() }

    /**
     * Builds a data-only RemoteMessage from the given pairs, in order, and calls onMessageReceived
     * directly on the test thread.
     */
    private fun receive(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("app").apply { data.forEach { addData(it.first, it.second) } }.build())

    private fun posted(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Polls every 10 ms for up to 5 s. It returns quietly on timeout, so the caller's next
     * assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < until) Thread.sleep(10)
    }

    @Test
    fun eachSubCategoryIsNotifiedOnItsChannelWithItsDestination() {
        // The walkthrough is marked shown because the next test shows that zenvera_news is
        // suppressed before it.
        WalkThroughInitialData.isAlreadyShowWalkThrough = true
        val channels = mapOf(
            "morning" to ZenveraNotificationChannel.SUBSCRIBED_SHOP,
            "evening" to ZenveraNotificationChannel.SUBSCRIBED_SHOP,
            "night" to ZenveraNotificationChannel.SUBSCRIBED_SHOP,
            "shop_promotion" to ZenveraNotificationChannel.SUBSCRIBED_SHOP,
            "announcement" to ZenveraNotificationChannel.SUBSCRIBED_SHOP,
            "coupon_local_push" to ZenveraNotificationChannel.COUPON,
            "segmented_delivery_coupon" to ZenveraNotificationChannel.COUPON,
            "zenvera_news" to ZenveraNotificationChannel.OTHERS,
            "campaign" to ZenveraNotificationChannel.OTHERS,
        )
        // Each message gets its own id, 1 through 9, and values built from its sub-category so
        // that every field can be traced back to its message.
        channels.keys.forEachIndexed { i, sub ->
            receive(
                "id" to "${i + 1}", "subCategory" to sub, "title" to "title $sub", "message" to "message $sub",
                "zenvera-shopId" to "42", "destination" to "coupon", "zenvera-contentId" to "c-$sub",
                "url" to "https://bargain-app.example/$sub", "minVersion" to "670000",
            )
        }

        // Notifications are keyed by title minus "title ". A lost or merged notification leaves a
        // key missing, which the set comparison below catches.
        val shown = posted().associateBy { it.extras.getString(Notification.EXTRA_TITLE)!!.removePrefix("title ") }
        assertEquals(channels.keys, shown.keys)
        for ((sub, channel) in channels) {
            val notification = shown.getValue(sub)
            assertEquals(channel.channelId, notification.channelId)
            assertEquals("message $sub", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            val tap = shadowOf(notification.contentIntent).savedIntent
            assertEquals("jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity", tap.component!!.className)
            assertEquals(sub, tap.getStringExtra("sub_category_name"))
            assertEquals("coupon", tap.getStringExtra("open_destination"))
            // The string "42" from the payload arrives in the tap intent as a Long extra.
            assertEquals(42L, tap.getSerializableExtra("open_with_shop_id"))
            assertEquals("c-$sub", tap.getStringExtra("open_with_content_id"))
            assertEquals("https://bargain-app.example/$sub", tap.getStringExtra("url"))
        }
    }

    @Test
    fun pushesThatAreNotForThisAppShowNothing() {
        // With the walkthrough not yet shown, the zenvera_news message must post nothing.
        WalkThroughInitialData.isAlreadyShowWalkThrough = false
        // Reset to false so that the final assertion proves the remote_config_update topic set it.
        RemoteConfigState.stale = false
        // news before the walkthrough, a remote config signal, a push for other app versions
        receive("subCategory" to "zenvera_news", "title" to "news")
        receive("topic" to "remote_config_update", "subCategory" to "morning")
        // maxVersion 670000 is one below the injected 670001, and the next message's minVersion
        // 670002 is one above it, so both fall outside their range.
        receive("subCategory" to "morning", "maxVersion" to "${PushTestApp.VERSION_CODE - 1}")
        receive("subCategory" to "morning", "minVersion" to "${PushTestApp.VERSION_CODE + 1}")

        assertEquals(emptyList<Notification>(), posted())
        assertTrue(RemoteConfigState.stale)
    }

    @Test
    fun aValneRioPayloadGoesToTheSdk() {
        // The payload travels as a JSON string under the "valnerio" key, alongside the app's own
        // title field.
        val payload = JSONObject().put("notification_type", "content").put("usergroup_id", 3)
            .put("content", JSONObject().put("content_id", 9).put("content_title", "beacon title").put("content_msg", "beacon text"))
        receive("valnerio" to payload.toString(), "subCategory" to "morning", "title" to "app title")

        // The SDK posts from another thread, so the test waits for the notification and then
        // drains main-looper work before reading it. The expected title is "beacon title", not
        // "app title".
        waitFor { posted().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("beacon title"), posted().map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    @Test
    fun aValneRioPayloadWhoseThumbnailRectRunsPastItsImageIsStillShown() {
        // Serves a 200×100 PNG for every request, replacing the dispatcher from setUp. With rect
        // "0.6;0;0.5;1" the crop starts at 0.6×200 = 120 px and is 0.5×200 = 100 px wide, ending
        // at 220 px, past the 200 px edge.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", it) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(png.toByteArray()))
        }
        // a half-wide rect from 60 % of the width runs past the image's right edge
        val content = JSONObject().put("content_id", 10).put("content_title", "sale title").put("content_msg", "sale text")
            .put("content_img_url_android", server.url("/sale.png").toString()).put("content_thumbnail_rect_android", "0.6;0;0.5;1")
        receive("valnerio" to JSONObject().put("notification_type", "content").put("content", content).toString())

        waitFor { posted().isNotEmpty() }
        assertEquals(listOf("sale title"), posted().map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    @Test
    fun theTopicBucketIsTheCdidsLastHexDigitModuloFour() {
        fun bucket(cdid: String) =
            FirebaseTopicSubscriber(app, object : CdidProvider { override fun getCdid(context: Context) = cdid }).getBucket()
        // The last hex digit of "a1f" is f, which is 15, and 15 mod 4 = 3. Next, the digit 6 gives
        // 6 mod 4 = 2. An empty CDID has no digit and yields null.
        assertEquals("3", bucket("a1f"))
        assertEquals("2", bucket("android:0f8e3c52-7a41-4d6b-9b0e-2c5d8f1a7e36"))
        assertEquals(null, bucket(""))
    }
}
