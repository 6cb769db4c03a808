package jp.valnerio.manager.beacon

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import jp.valnerio.R
import jp.valnerio.ValneRioTestEnv
import jp.valnerio.activity.BbTermsActivity
import jp.valnerio.dao.GeoDao
import jp.valnerio.dao.LogDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.enumurate.ContentLogCategory
import jp.valnerio.manager.BbManager
import jp.valnerio.manager.geofence.BbGeofenceManager
import jp.valnerio.worker.api.beacon.BeaconWorker
import jp.valnerio.worker.api.userstatus.UserStatusWorker
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * Begins behind the API-key check: the monitored beacon list is handed to the step that stores a
 * get_monitoring_beacons answer, as BeaconWorker does once the key is authorized.
 */
@RunWith(AndroidJUnit4::class)
class BeaconContentLogTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val executor = Executors.newSingleThreadExecutor()
    private val params
        get() = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() },
        )

    private val monitoredBeacons = """
        {"status": "OK", "message": "", "data": {"range": 1, "interval": 0,
          "beacons": [{"beacon_id": 101, "name": "Entrance", "uuid": "0123456789ABCDEF0123456789ABCDEF",
            "major": 1, "minor": 2, "address": "", "priority": 1, "is_targetbeacon": 1, "longitude": 139.7,
            "latitude": 35.6, "proximity": 0, "is_popup_ng": 0, "groups": "11"}],
          "groups": [{"group_id": 11, "name": "Shop", "group_type": 1, "content_ids": "501"}],
          "contents": [{"content_id": 501, "content_title": "Sale", "content_msg": "Today only",
            "content_popup_interval": 2, "content_popup_event": 0}]}}
    """

    // iBeacon manufacturer data: 0x02 0x15, uuid, major 1, minor 2, measured power -59
    private val record = byteArrayOf(0x02, 0x15) +
        "0123456789ABCDEF0123456789ABCDEF".chunked(2).map { it.toInt(16).toByte() } +
        byteArrayOf(0, 1, 0, 2, (-59).toByte())

    private val device
        get() = app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice("00:11:22:33:44:55")

    // a 100 m fence around the beacon's place; a fix there is inside, one 0.1 degree north is outside.
    // A test that instruments the fence manager's package runs it on Robolectric's clock, which fix() moves on.
    private fun storeFence() = BeaconWorker(app, params).onPostExecute(JSONObject(monitoredBeacons).apply {
        getJSONObject("data").put("geofences", JSONArray().put(JSONObject().put("geofence_id", 201).put("name", "Shop")
            .put("latitude", 35.6).put("longitude", 139.7).put("altitude", 0).put("radius", 100).put("groups", "11")))
    })

    private fun fix(inside: Boolean, secondsLater: Long) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(secondsLater))
        BbGeofenceManager.getInstance(app).updateGeofenceStatusIfNeed(if (inside) 35.6 else 35.7, 139.7, 10f)
    }

    private fun contentLogs() = LogDao.getInstance().getContentsLogsDescending(Long.MAX_VALUE, 10)

    @Before
    fun setUp() {
        ValneRioTestEnv.reset(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        BbManager.getInstance(app).apply {
            createNotificationChannel()
            isAutoNotifyBeaconContent = true
        }
        assertEquals(BeaconWorker(app, params).onPostExecute(JSONObject(monitoredBeacons)).javaClass.simpleName, "Success")
    }

    private fun agreeToTerms() {
        val terms = Robolectric.buildActivity(BbTermsActivity::class.java, Intent(app, BbTermsActivity::class.java)).setup()
        // without the scroll-to-agree extra the agree button is enabled from the start
        val agree = terms.get().findViewById<Button>(R.id.btn_agree)
        assertTrue(agree.isEnabled)
        agree.performClick()
        assertTrue(terms.get().isFinishing)
    }

    @Test
    fun monitoredBeaconBecomesAStoredContentLog() {
        agreeToTerms()

        BbBeaconManager.getInstance(app).onBeaconFound(device, -59, record)

        val log = contentLogs().single()
        assertEquals(ContentLogCategory.PUSH.category, log.logCategory)
        assertEquals(501L, log.contentsId)
        assertEquals(101L, log.beaconId)
        assertEquals(11L, log.groupId)
        val notifications = app.getSystemService(NotificationManager::class.java).activeNotifications
        assertEquals("Sale", notifications.single().notification.extras.getString("android.title"))
    }

    @Test
    fun sightingsWithoutAgreementUnpaidOrRepeatedLogNothingMore() {
        // before the terms are agreed to, a sighting is dropped
        BbBeaconManager.getInstance(app).onBeaconFound(device, -59, record)
        assertTrue(contentLogs().isEmpty())

        // an unpaid user status from get_status stops the content, and the check holds the beacon back
        agreeToTerms()
        val unpaid = JSONObject().put("status", "ok").put("message", "")
            .put("data", JSONObject().put("user_status", 1))
        UserStatusWorker(app, params).onPostExecute(unpaid)
        assertEquals(1, UserStatusDao.getInstance().userStatus.user_status)
        BbBeaconManager.getInstance(app).onBeaconFound(device, -59, record)
        assertTrue(contentLogs().isEmpty())

        // back to normal: the first sighting logs the content, a repeated one while it is cached does not
        UserStatusWorker(app, params).onPostExecute(unpaid.put("data", JSONObject().put("user_status", 0)))
        BbBeaconManager.getInstance(app).onBeaconFound(device, -59, record)
        BbBeaconManager.getInstance(app).onBeaconFound(device, -59, record)
        assertEquals(1, contentLogs().size)
    }

    @Test
    @Config(instrumentedPackages = ["jp.valnerio.manager.geofence"])
    fun aFixBackInsideTheFenceRestartsTheWaitBeforeExit() {
        storeFence()
        fix(inside = true, secondsLater = 0)
        fix(inside = true, secondsLater = 11)
        assertTrue(GeoDao.getInstance().getGeofence(201)!!.notifiedEnter)

        // one fix outside starts the 20 s wait before Exit; the next one is back inside
        fix(inside = false, secondsLater = 1)
        fix(inside = true, secondsLater = 1)
        // a fix outside much later starts the wait anew rather than exiting at once
        fix(inside = false, secondsLater = 60)
        assertFalse(GeoDao.getInstance().getGeofence(201)!!.notifiedExit)
    }

    @Test
    @Config(instrumentedPackages = ["jp.valnerio.manager.geofence"])
    fun aFixOutsideTheFenceBeforeEnterRestartsTheWaitBeforeEnter() {
        storeFence()
        // one fix inside starts the 10 s wait before Enter; the next one is outside
        fix(inside = true, secondsLater = 0)
        fix(inside = false, secondsLater = 1)
        // a fix inside much later starts the wait anew rather than entering at once
        fix(inside = true, secondsLater = 60)
        assertFalse(GeoDao.getInstance().getGeofence(201)!!.notifiedEnter)
    }
}
