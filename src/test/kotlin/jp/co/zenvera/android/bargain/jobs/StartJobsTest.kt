package jp.co.zenvera.android.bargain.jobs

import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Start and onboarding jobs (jobs.md §4 A) through the screens, with the app's own graph on the
 * stand-in server.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class)
class StartJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.startServer()
        @AfterClass @JvmStatic fun stopServer() = Screens.stopServer()
    }

    @Test
    fun firstLaunchOpensTheWalkthrough() {
        // a first launch: the walkthrough was never shown (the preference object outlives other tests in this JVM)
        WalkThroughInitialData.isAlreadyShowWalkThrough = false
        val main = Screens.launch(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!)
        val walkthrough = Screens.next(main)
        assertTrue(walkthrough is WalkThroughActivity)
        assertTrue(main.isFinishing)
        assertTrue(Screens.app.getString(R.string.E) in Screens.texts())
    }
}
