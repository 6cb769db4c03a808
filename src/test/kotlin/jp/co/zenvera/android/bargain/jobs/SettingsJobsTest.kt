package jp.co.zenvera.android.bargain.jobs

import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.feature.videoautoplaysettings.VideoAutoPlaySettingsActivity
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel
import jp.co.zenvera.android.bargain.preferences.VideoSettingState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Settings and account jobs (jobs.md §4 I) through the screens, with the app's own graph on the
 * stand-in server.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class, qualifiers = "w411dp-h2000dp") // a tall screen, so that lists compose all their rows
class SettingsJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.startServer()
        @AfterClass @JvmStatic fun stopServer() = Screens.stopServer()
    }

    private fun s(id: Int) = Screens.app.getString(id)

    @Test
    fun choosingWifiOnlyAutoplayKeepsIt() {
        Screens.launch(VideoAutoPlaySettingsActivity.createIntent(Screens.app))
        Screens.click(s(R.string.c))

        assertEquals(VideoAutoPlayLevel.WIFI.level, VideoSettingState.autoPlayLevel)
    }
}
