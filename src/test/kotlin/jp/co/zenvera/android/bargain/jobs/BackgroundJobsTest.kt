package jp.co.zenvera.android.bargain.jobs

import android.app.NotificationManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.impl.WorkManagerImpl
import com.chibatching.remotekonfig.RemoteKonfig
import com.google.firebase.messaging.RemoteMessage
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.legacy.push.messaging.ZenveraFirebaseMessagingService
import jp.co.zenvera.android.bargain.model.push.ZenveraNotificationChannel
import jp.co.zenvera.android.bargain.preferences.RemoteConfigState
import jp.valnerio.ValneRioTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File

/**
 * Jobs that start from the running program rather than a screen (jobs.md §4 J, N): the real
 * BargainApplication and its graph on the stand-in server, its messaging service handed what the
 * system would hand it.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class)
class BackgroundJobsTest {

    companion object {
        private val state = File.createTempFile("standin-state", ".json")

        /** A guest following shop 1. */
        @BeforeClass @JvmStatic
        fun startServer() {
            state.writeText(Screens.guestState(1))
            Screens.startServer("--state", state.path)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            Screens.stopServer()
            state.delete()
        }
    }

    private val app get() = Screens.app as BargainApplication

    /** A guest past the walkthrough; WorkManager starts afresh from the app's configuration, as in a new process. */
    @Before
    fun setUp() {
        Screens.beGuest()
        ValneRioTestEnv.reset(app)
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun messaging() = Robolectric.buildService(ZenveraFirebaseMessagingService::class.java).create().get()

    // J4
    @Test
    fun theStartCreatesTheAppsNotificationChannels() {
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }
        assertTrue(channels.containsAll(ZenveraNotificationChannel.entries.map { it.channelId }))
    }

    // N2
    @Test
    fun aConfigUpdatePushMakesTheNextFetchPublishAForcedUpdate() {
        val values = File.createTempFile("remote-config", ".json").apply { writeText("""{"should_update": true}""") }
        System.setProperty(RemoteKonfig.VALUES_PROPERTY, values.path)
        try {
            messaging().onMessageReceived(RemoteMessage.Builder("app").addData("topic", "remote_config_update").build())
            runBlocking { app.remoteKonfigConfigurator.initialize() }
            Screens.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

            assertTrue(Screens.settleUntil { app.getString(R.string.Z) in Screens.texts() })
        } finally {
            values.writeText("{}")
            RemoteConfigState.stale = true
            runBlocking { app.remoteKonfigConfigurator.initialize() }
            System.clearProperty(RemoteKonfig.VALUES_PROPERTY)
            values.delete()
        }
    }
}
