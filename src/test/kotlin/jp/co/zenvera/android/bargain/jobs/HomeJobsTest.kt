package jp.co.zenvera.android.bargain.jobs

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailActivity
import jp.co.zenvera.android.bargain.feature.informationlist.InformationListActivity
import jp.co.zenvera.android.bargain.feature.shopfront.ShopFrontActivity
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryActivity
import jp.co.zenvera.android.bargain.model.ShopFrontTabType
import jp.co.zenvera.android.feature.todayproducts.TodayProductsActivity
import jp.co.zenvera.android.bargain.preferences.InformationNotificationReadState
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/**
 * Home and top jobs (jobs.md §4 B) through the screens, with the app's own graph on the stand-in
 * server: a device guest past the walkthrough who follows two shops of two chains.
 */
@RunWith(AndroidJUnit4::class)
// by name, so that the tests that launch Home run last: after Home has shown, the Compose-only screens of
// later tests in this JVM stayed empty under Robolectric
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = BargainApplication::class, qualifiers = "w411dp-h2000dp") // a tall screen, so that lists compose all their rows
class HomeJobsTest {

    companion object {
        private val state = File.createTempFile("standin-state", ".json")

        @BeforeClass @JvmStatic
        fun startServer() {
            state.writeText(Screens.guestState(1, 3))
            Screens.startServer("--state", state.path)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            Screens.stopServer()
            state.delete()
        }
    }

    @Before
    fun pastTheWalkthrough() {
        Screens.beGuest()
        // frames come only as the clock moves on, so that an endless animation (a loading spinner) can't keep the looper busy
        ShadowChoreographer.setPaused(true)
    }

    /** Settles until [done] holds, the Compose views laid out on each look; fails with the screen's texts when it doesn't. */
    private fun waitFor(done: () -> Boolean) =
        Screens.settleUntil { Screens.layOut(); done() }.let { assertTrue(Screens.texts().toString(), it) }

    private fun s(id: Int, vararg args: Any) = Screens.app.getString(id, *args)

    private fun home(): Activity = Screens.launch(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!)

    @Test
    fun theTabsOfHomeAreTheTopTabOnePerFollowedShopAndTheServersWebTab() {
        home()
        // one shop of each chain is followed, so each shop tab is titled with the chain's name
        val tabs = listOf(s(R.string.top_tab_title), "特集", "フレッシュマート", "くすりプラス")
        waitFor { Screens.texts().containsAll(tabs) }
    }

    @Test
    fun topFeedShowsTodaysProductsOfTheFollowedShops() {
        home()
        waitFor { "キャベツ 1玉" in Screens.texts() }
        assertTrue(s(R.string.top_today_products_title) in Screens.texts())
    }

    @Test
    fun shopFrontShowsTheShopsUsableCoupons() {
        // The banner that opens it needs the device within 50 m of the shop (fused location): start at its intent.
        Screens.launch(ShopFrontActivity.createIntent(Screens.app, 1, ShopFrontTabType.INFORMATION))
        waitFor { "お会計から50円引き" in Screens.texts() && Screens.texts().any { "フレッシュマート 渋谷店" in it } }
    }

    @Test
    fun shopSummaryOfUpdatedShopsListsTheFollowedShopsWithNews() {
        Screens.launch(UpdateShopSummaryActivity.createIntent(Screens.app, null))
        waitFor { "フレッシュマート フレッシュマート 渋谷店" in Screens.texts() }
    }

    @Test
    fun todaysProductsOpenFromTheTopSection() {
        val main = home()
        waitFor { s(R.string.top_today_products_title) in Screens.texts() }
        Screens.clickAfter(s(R.string.top_today_products_title))
        assertTrue(Screens.next(main) is TodayProductsActivity)
        waitFor { "キャベツ 1玉" in Screens.texts() }
    }

    @Test
    fun informationListOpensANoticesDetail() {
        val list = Screens.launch(InformationListActivity.createIntent(Screens.app))
        waitFor { "年末年始の営業について" in Screens.texts() }
        Screens.click("アプリを更新しました")
        assertTrue(Screens.next(list) is InformationDetailActivity)
        waitFor { "新しい機能を追加しました。" in Screens.texts() }
        // the read state's DataStore outlives this test in the JVM: unread again for the tests after it
        runBlocking { InformationNotificationReadState(Screens.app).removeReadInformationNotificationId("n2") }
    }
}
