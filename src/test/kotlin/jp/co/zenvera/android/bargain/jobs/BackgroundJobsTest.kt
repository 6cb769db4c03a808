package jp.co.zenvera.android.bargain.jobs

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import coil.Coil
import coil.request.ImageRequest
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.LocationResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.adjust.Event
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepositoryImpl
import jp.co.zenvera.android.bargain.database.ZenveraDatabase
import jp.co.zenvera.android.bargain.database.entity.CouponNotificationEntity
import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.BGLocationPermissionRequesterActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.legacy.job.ValneRioInitializeWorker
import jp.co.zenvera.android.bargain.legacy.job.VersionUpdateProceduresWorker
import jp.co.zenvera.android.bargain.legacy.push.localpush.LocalPushGeofencingReceiver
import jp.co.zenvera.android.bargain.legacy.push.messaging.ZenveraFirebaseMessagingService
import jp.co.zenvera.android.bargain.locationsetting.LocationRequestVersion
import jp.co.zenvera.android.bargain.model.CouponNotification
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import jp.co.zenvera.android.bargain.model.push.ZenveraNotificationChannel
import jp.co.zenvera.android.bargain.preferences.LocalPushSettings
import jp.co.zenvera.android.bargain.preferences.NotificationSettingState
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughActivity
import jp.valnerio.ValneRioTestEnv
import jp.valnerio.manager.BbManager
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Jobs that start from the running program rather than a screen: the
 * real BargainApplication and its graph on the stand-in server, its messaging service and receivers
 * handed what the system would hand them, its work run by WorkManager with the app's configuration,
 * the ads it places and counts, and what it hands the SDKs of outside services.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class,
    shadows = [BackgroundJobsTest.DeviceAdId::class, BackgroundJobsTest.AdjustEvents::class, BackgroundJobsTest.CrashlyticsUser::class],
    instrumentedPackages = ["com.google.android.gms.ads.identifier", "com.adjust.sdk", "com.google.firebase.crashlytics"])
class BackgroundJobsTest {

    /** The device's advertising id, as Play services (absent here) would give it. */
    @Implements(AdvertisingIdClient::class)
    class DeviceAdId {
        companion object {
            @JvmStatic @Implementation
            fun getAdvertisingIdInfo(context: Context) = AdvertisingIdClient.Info("ad-0001", false)
        }
    }

    /** The events the Adjust SDK was handed. */
    @Implements(Adjust::class)
    class AdjustEvents {
        companion object {
            val tracked = mutableListOf<String>()

            @JvmStatic @Implementation
            fun trackEvent(event: AdjustEvent) { tracked += event.eventToken }
        }
    }

    /** The user id the Crashlytics SDK was handed last, which tags the crash reports it sends. */
    @Implements(FirebaseCrashlytics::class)
    class CrashlyticsUser {
        companion object {
            var id: String? = null
        }

        @Implementation
        fun setUserId(identifier: String) { id = identifier }
    }

    companion object {
        private val state = Screens.state

        /** A guest following shop 1, whose device has a push token on the server. */
        @BeforeClass @JvmStatic
        fun startServer() {
            val week = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday").joinToString { "\"$it\": true" }
            val everyday = """{"everyday": true}"""
            val token = JSONObject("""{"id": 1, "token": "token-0", "owner": "${Screens.GUEST_OWNER}", "version_code": "670001",
                "settings": {"morning": {$week}, "evening": {$week}, "night": {$week}, "segmented_delivery_coupon": $everyday,
                "shop_promotion": $everyday, "watch_list": $everyday, "announcement": $everyday}}""")
            Screens.startServer(JSONObject(Screens.guestState(1)).put("push_tokens", JSONArray().put(token))
                .apply { getJSONObject("seq").put("push_token", 1) }.toString())
        }

        @AfterClass @JvmStatic
        fun stopServer() = Screens.stopServer()
    }

    private val app get() = Screens.app as BargainApplication

    /** A guest past the walkthrough; WorkManager starts afresh from the app's configuration, as in a new process. */
    @Before
    fun setUp() {
        Screens.beGuest()
        ValneRioTestEnv.reset(app)
        // A device names the app's process after its package (Robolectric leaves it unset); WorkManager runs work there only.
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun server() = JSONObject(state.readText())

    /** The state file holds the logs once the server has saved its first post. */
    private fun logs(): List<JSONObject> = (server().optJSONArray("activity_logs") ?: JSONArray()).let { logs -> (0 until logs.length()).map { logs.getJSONObject(it).getJSONObject("log") } }

    private fun sdkLogs(kind: String) = server().optJSONObject("sdk")?.optJSONArray(kind) ?: JSONArray()

    private fun posted(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun messaging() = Robolectric.buildService(ZenveraFirebaseMessagingService::class.java).create().get()

    private fun grantBackgroundLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        app.locationSettings.grantLocation(LocationRequestVersion.BEACON_BANK)
    }

    /** The activity of [type] that [from] started, launched in turn. */
    private fun started(from: Activity, type: Class<*>): Activity? {
        var found: Intent? = null
        Screens.settleUntil {
            found = found ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found?.let(Screens::launch)
    }

    @Test
    fun aPushIsShownAndItsTapOpensTheShopItNames() {
        messaging().onMessageReceived(
            RemoteMessage.Builder("app").addData("subCategory", "shop_promotion").addData("title", "本日のおすすめ")
                .addData("message", "特売のお知らせ").addData("zenvera-shopId", "1").addData("destination", "shop").build()
        )

        val notification = posted().single()
        assertEquals(ZenveraNotificationChannel.SUBSCRIBED_SHOP.channelId, notification.channelId)
        val main = Screens.launch(shadowOf(notification.contentIntent).savedIntent)
        assertTrue(started(main, ShopPreviewActivity::class.java) != null)
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.texts().any { "フレッシュマート 渋谷店" in it } })
    }

    @Test
    fun aNewPushTokenIsRegisteredForTheGuestWithTheAppVersion() {
        messaging().onNewToken("token-1")

        fun registered() = server().getJSONArray("push_tokens").let { all -> (0 until all.length()).map(all::getJSONObject) }
            .firstOrNull { it.getString("token") == "token-1" }
        assertTrue(Screens.settleUntil { registered() != null })
        assertEquals(listOf(Screens.GUEST_OWNER, "670001"), listOf("owner", "version_code").map(registered()!!::getString))
    }

    // Geofences are Play services' and need a device: the receiver is handed a geofence entry, and the work it starts
    // fires the stored coupon; removing the geofence and showing the push come after a Play services call.
    @Test
    fun anEnteredCouponGeofenceFiresItsStoredCoupon() {
        grantBackgroundLocation()
        LocalPushSettings.enableCouponPush = true
        val now = System.currentTimeMillis()
        val coupon = CouponNotification("p1", 1L, 100f, 35.6595, 139.7005, now - 3_600_000, now + 86_400_000,
            "フレッシュマート 渋谷店", "卵 100円引", "supermarket", "cond-1", fired = false, enabled = true)
        // Stored as the coupon refresh stores it.
        val db = Room.databaseBuilder(app, ZenveraDatabase::class.java, "zenvera.db").build()
        runBlocking { db.couponNotificationDao.insert(CouponNotificationEntity.fromModel(coupon)) }
        // What Play services hands the coupon's PendingIntent when the device enters the geofence.
        val geofence = Geofence.Builder().setRequestId(coupon.notificationTag).setCircularRegion(35.6595, 139.7005, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val parcel = Parcel.obtain().apply { (geofence as Parcelable).writeToParcel(this, 0) }
        app.sendBroadcast(LocalPushGeofencingReceiver.createIntent(app, coupon)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall())))
        parcel.recycle()

        assertTrue(Screens.settleUntil { runBlocking { db.couponNotificationDao.getByShopAndProduct(1L, "p1") }?.fired == true })
        db.close()
    }

    @Test
    fun theStartCreatesTheAppsNotificationChannels() {
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }
        assertTrue(channels.containsAll(ZenveraNotificationChannel.entries.map { it.channelId }))
    }

    @Test
    fun valneRioStartsBehindItsApiKeyCheckWhichStaysRefused() {
        grantBackgroundLocation()
        // The start enqueues this when the beacon location grant is there.
        WorkManager.getInstance(app).enqueueUniqueWork("ValneRioInitializeWorker", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(ValneRioInitializeWorker::class.java))

        assertTrue(Screens.settleUntil { sdkLogs("valnerio_refused_keys").length() > 0 })
        Screens.settle()
        assertFalse(BbManager.getInstance(app).isMonitoring())
    }

    // The beacon scan itself needs a device; the SDK's device registration comes first and is refused.
    @Test
    fun grantedLocationAndBluetoothStartSwitchSmileWhoseRegistrationIsRefused() {
        // As the system settings leave them when the user has granted all there.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN)
        Screens.launch(BGLocationPermissionRequesterActivity.createIntent(app))
        Screens.click(app.getString(R.string.bg_location_requester_message_bluetooth))

        assertTrue(Screens.settleUntil { sdkLogs("switchsmile_refused_devices").length() > 0 })
    }

    // Ad serving is Google's and not rebuilt: the view placed for the server's slot asks for an ad and logs the no fill.
    @Test @Config(qualifiers = "w411dp-h4000dp") // a tall screen, so that the feed composes down to its bottom banner
    fun theHomeFeedPlacesTheServersBottomBannerSlotWhichAsksForAnAd() {
        val main = Screens.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val unit = app.getString(R.string.l, "top_bottom")

        assertTrue(Screens.texts().toString(), Screens.settleUntil {
            Screens.layOut()
            views(main.window.decorView).filterIsInstance<AdManagerAdView>().any { it.adUnitId == unit }
        })
        assertTrue(Screens.settleUntil { logs().any { it.optString("action") == "error_loading" && it.optString("unit_id") == unit } })
    }

    @Test @Config(qualifiers = "w411dp-h2000dp") // a tall screen, so that the shop page composes its rows
    fun theShopPageShowsTheMakerCreativeAndCountsItsImpression() {
        fun counted() = server().optJSONObject("lam")?.optInt("3") ?: 0
        val before = counted()
        Screens.launch(ShopPreviewActivity.createSimpleIntent(app, 1L, "test"))

        // undrawn, the shop page's list composes the rows that arrive after its first layout only on a layout pass
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.layOut(); counted() == before + 1 })
        assertTrue(Screens.settleUntil { logs().any { it.optString("table_name").startsWith("locoguide_ad_manager") && it.optString("attribute") == "vimp-3" } })
    }

    @Test
    fun theHomeScreenViewReachesLogendWithTheParamsTheFiltersAdd() {
        Screens.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        fun view() = logs().lastOrNull { it.optString("table_name") == "zenvera_mobile_app_pv_raw" && it.optString("view") == "MainActivity" }
        assertTrue(Screens.settleUntil { view() != null })
        listOf("cdid", "session_id", "device_guest_id").forEach { assertTrue(it, view()!!.optString(it).isNotBlank()) }
    }

    // Crash reports are Firebase's service: its SDK is handed the id that tags them.
    @Test
    fun theGuestMadeByTheWalkthroughTagsCrashReportsWithItsId() {
        // a first start: no guest on the device yet
        val guest = Screens.graph<DeviceGuestUserRepositoryImpl>().apply { clear() }
        Screens.launch(WalkThroughActivity.createIntent(app, 3L))
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.texts().any { "渋谷センター街店" in it } })
        Screens.click(app.getString(R.string.web2app_button_next))

        // the guest the server made, under the id the app holds for it
        val tagged = Screens.settleUntil { guest.id != 0L && CrashlyticsUser.id == "device_guest_id:${guest.id}" }
        assertTrue("${CrashlyticsUser.id}", tagged)
        assertTrue(server().getJSONObject("guests").has(guest.getToken()))
    }

    // Attribution is Adjust's service: the SDK is handed the event.
    @Test
    fun theLaunchTracksTheFirstLaunchEventWithAdjust() {
        AdjustEvents.tracked.clear()
        Screens.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertTrue(Screens.settleUntil { Event.FIRST_LAUNCH.token in AdjustEvents.tracked })
    }

    // Fused location updates need Play services: the receiver is handed the result they deliver.
    @Test
    fun aLocationFixInJapanIsLoggedWithTheAdId() {
        val fix = Location("fused").apply { latitude = 35.6595; longitude = 139.7005; accuracy = 12f; time = 1_700_000_000_000 }
        app.sendBroadcast(Intent(app, jp.co.zenvera.android.bargain.geoinfo.GeoInfoReceiver::class.java)
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))

        assertTrue(Screens.settleUntil { logs().any { it.optString("table_name") == "bargain_geo_raw" } })
        val geo = logs().last { it.optString("table_name") == "bargain_geo_raw" }
        assertEquals(listOf("ad-0001", "35.6595", "139.7005"), listOf("ad_id", "latitude", "longitude").map(geo::getString))
    }

    @Test
    fun workManagerRunsTheVersionUpdateProceduresThroughTheAppsFactory() {
        NotificationSettingState.allowedInformation = false
        VersionUpdateProceduresWorker.enqueue(app, ZenveraVersionCode.fromVersionCode(600000))

        assertTrue(Screens.settleUntil { NotificationSettingState.allowedInformation })
    }

    @Test
    fun aConfigUpdatePushMakesTheNextFetchPublishAForcedUpdate() = Screens.withRemoteConfig("""{"should_update": true}""") {
        Screens.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertTrue(Screens.settleUntil { app.getString(R.string.Z) in Screens.texts() })
    }

    // A process can't be sent to the background here: its lifecycle is moved as the system moves it.
    @Test
    fun goingToTheBackgroundAndBackIsLoggedInOneSession() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.RESUMED
        process.currentState = Lifecycle.State.CREATED
        process.currentState = Lifecycle.State.RESUMED

        assertTrue(Screens.settleUntil { logs().map { it.optString("action") }.containsAll(listOf("enter_background", "enter_foreground")) })
        val sessions = logs().filter { it.optString("action") in listOf("enter_background", "enter_foreground") }.map { it.getString("session_id") }
        assertEquals(1, sessions.takeLast(2).distinct().size)
    }

    @Test
    fun coilLoadsThroughTheAppsLoaderIntoItsDiskCache() {
        Coil.reset()
        assertTrue(Coil.imageLoader(app) === app.imageLoader)
        val url = "https://127.0.0.1:${System.getProperty("bargain.backyard.port")}/images/logo/1.png"
        app.imageLoader.enqueue(ImageRequest.Builder(app).data(url).build())

        assertTrue(Screens.settleUntil { app.imageLoader.diskCache!!.openSnapshot(url)?.use { true } == true })
    }
}
