package jp.co.zenvera.android.bargain.jobs

import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ShoppingMemoSettingsActivity
import jp.co.zenvera.android.bargain.preferences.ShoppingMemoPref
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Memo jobs (jobs.md §4 G) through the screens, with the app's own graph on the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class, qualifiers = "w411dp-h2000dp") // a tall screen, so that lists compose all their rows
class MemoJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = Screens.startServer()
        @AfterClass @JvmStatic fun stopServer() = Screens.stopServer()
    }

    @Test
    fun memoSettingsSwitchAutoDelete() {
        val before = ShoppingMemoPref.isExpiredMemoAutoDeleted
        Screens.launch(ShoppingMemoSettingsActivity.createIntent(Screens.app))
        Screens.click(Screens.app.getString(R.string.shopping_memo_settings_auto_delete_memo))
        assertEquals(!before, ShoppingMemoPref.isExpiredMemoAutoDeleted)
    }
}
