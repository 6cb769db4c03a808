/*
 * Drives InAppUpdateManagerImpl through Play Core's FakeAppUpdateManager on a Robolectric
 * AppCompatActivity. It checks when a flexible update flow starts and how a finished download is
 * reported and installed. The version whose flow has started is kept in InAppUpdateState through
 * Kotpref, so setUp initialises Kotpref and clears that state before each test.
 */
package jp.co.zenvera.android.bargain.update

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chibatching.kotpref.Kotpref
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import jp.co.zenvera.android.bargain.update.remoteconfig.InAppUpdateState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class InAppUpdateManagerImplTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val fake = FakeAppUpdateManager(app)
    private val manager = InAppUpdateManagerImpl(fake)

    /**
     * The theme is set before setup() runs onCreate, since AppCompat views and the Material
     * Snackbar need an AppCompat theme.
     */
    private fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }
        .setup().get()

    @Before
    fun setUp() {
        Kotpref.init(app)
        InAppUpdateState.clear()
    }

    @Test
    fun flexibleFlowStartsOncePerVersionWhenTheInstallIsStale() = runBlocking {
        val activity = activity()
        fake.setUpdateAvailable(670002)
        // Unknown staleness (null) and 4 days both leave the dialog hidden, while 5 days opens it,
        // so these calls put the threshold at 5 days.
        fake.setClientVersionStalenessDays(null)
        manager.flexibleUpdateIfNeeded(activity)
        fake.setClientVersionStalenessDays(4)
        manager.flexibleUpdateIfNeeded(activity)
        assertFalse(fake.isConfirmationDialogVisible)

        fake.setClientVersionStalenessDays(5)
        manager.flexibleUpdateIfNeeded(activity)
        assertTrue(fake.isConfirmationDialogVisible)
        // The started version is remembered, and the steps below show that 670002 is not offered
        // again after it is declined, while 670003 is.
        assertEquals(670002, InAppUpdateState.startedFlexibleUpdateVersionCode)

        // a declined version is not offered again, a newer one is
        fake.userRejectsUpdate()
        manager.flexibleUpdateIfNeeded(activity)
        assertFalse(fake.isConfirmationDialogVisible)
        fake.setUpdateAvailable(670003)
        manager.flexibleUpdateIfNeeded(activity)
        assertTrue(fake.isConfirmationDialogVisible)
    }

    @Test
    fun downloadedUpdateIsReportedAndInstalledFromTheSnackbar() = runBlocking {
        val activity = activity()
        fake.setUpdateAvailable(670002)
        fake.setClientVersionStalenessDays(7)
        manager.flexibleUpdateIfNeeded(activity)
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        // A download that has only started is not reported; the value stays null until the
        // download completes.
        assertNull(manager.updateDownloaded.value)
        fake.downloadCompletes()
        assertEquals(true, manager.updateDownloaded.value)

        // the next launch finds the finished download without starting a flow
        val next = InAppUpdateManagerImpl(fake)
        next.flexibleUpdateIfNeeded(activity)
        assertEquals(true, next.updateDownloaded.value)

        next.showUpdateSnackbar(activity)
        // The Snackbar is posted through the main looper, which must be idled before its action
        // view exists; clicking it completes the update, shown by the fake's install splash
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        assertTrue(fake.isInstallSplashScreenVisible)
    }
}
