package jp.co.zenvera.android.bargain.jobs

import androidx.core.view.drawToBitmap
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListActivity
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.LeafletCompareProductListActivity
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.LeafletCompareRegisterActivity
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.LeafletProductViewerActivity
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.preferences.CoachMarksState
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Leaflet and coupon jobs through the screens, with the app's own graph on the
 * stand-in server, as a guest past the walkthrough following shops 1 and 2 and watching cabbage and pork.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class, qualifiers = "w411dp-h2000dp") // a tall screen, so that lists compose all their rows
class LeafletCouponJobsTest {

    companion object {
        private val state = Screens.state

        @BeforeClass @JvmStatic
        fun startServer() {
            val guest = JSONObject(Screens.guestState(1, 2))
            guest.getJSONObject("owners").getJSONObject(Screens.GUEST_OWNER).put("watch_items", JSONArray(listOf(1, 3)))
            Screens.startServer(guest.toString())
        }

        @AfterClass @JvmStatic
        fun stopServer() = Screens.stopServer()
    }

    @Before
    fun setUp() = Screens.beGuest()

    private fun s(id: Int, vararg args: Any) = Screens.app.getString(id, *args)

    /** Settles until [done] holds, laying out Compose on each frame; the failure message shows the screen. */
    private fun assertShown(done: () -> Boolean) = Screens.settleUntil { Screens.layOut(); done() }.let { assertTrue(Screens.texts().toString(), it) }

    /** Asserts that each of [texts] shows, alone or within a longer text, in time. */
    private fun assertShows(vararg texts: String) = assertShown { Screens.texts().let { shown -> texts.all { t -> shown.any { t in it } } } }

    private fun JSONArray.ints(key: String? = null) = (0 until length()).map { if (key == null) getInt(it) else getJSONObject(it).getInt(key) }

    /**
     * Main, launched as from the launcher, with its bottom-nav tab [title] chosen. Without location permission the
     * launch dialog asking for it stays up, and the tabs load behind it for the followed shops' place.
     */
    private fun tab(title: Int) = Screens.launch(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!).also {
        assertShown { s(title) in Screens.texts() }
        Screens.click(s(title))
    }

    /** The guest's data on the server, as it saved it last. */
    private fun guest() = JSONObject(state.readText()).getJSONObject("owners").getJSONObject(Screens.GUEST_OWNER)

    @Test
    fun leafletViewerShowsAShopsLeafletsAndFollowsTheShop() {
        Screens.launch(LeafletViewerActivity.createSingleShopIntent(Screens.app, 3, BargainDate.TODAY))
        assertShown { Screens.texts().any { "渋谷センター街店" in it } && s(R.string.E) in Screens.texts() }
        Screens.click(s(R.string.E))

        assertTrue(Screens.settleUntil { 3 in guest().getJSONArray("follows").ints("shop_id") })
    }

    // From the top feed's area-targeting leaflets
    @Test
    fun areaTargetingLeafletsOfAShopsAreaOpenInTheViewer() {
        Screens.launch(LeafletViewerActivity.createAreaTargetingIntent(Screens.app, 1))
        assertShown { s(R.string.u0) in Screens.texts() }
    }

    @Test
    fun browseProductsTabShowsTheLeafletProductsOfAWatchedItem() {
        val main = tab(R.string.bottom_nav_browse_products)

        // Cabbage is in the leaflets of both followed shops.
        assertShows("キャベツ", "フレッシュマート 渋谷店", "フレッシュマート 恵比寿店")

        // A product opens the viewer on its own leaflet: pork is on shop 1's back page, the second of its leaflets.
        Screens.click("豚肉")
        Screens.clickDescribed("豚こま肉")
        val viewer = Screens.next(main)
        assertTrue(viewer is LeafletViewerActivity)
        assertTrue(Screens.settleUntil { viewer!!.findViewById<ViewPager2>(R.id.leafletContainerId).currentItem == 1 })
    }

    @Test
    fun leafletCompareSetupSavesTheChosenWatchItems() {
        CoachMarksState.alreadyShownLeafletCompareRegisterCoachMark = true // seen on an earlier visit
        Screens.launch(LeafletCompareRegisterActivity.createIntent(Screens.app))
        assertShows("野菜", "トマト")
        Screens.click("トマト")
        Screens.click(s(R.string.registerString3, 3))

        assertTrue(Screens.settleUntil { guest().getJSONArray("watch_items").ints().toSet() == setOf(1, 2, 3) })
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // the drawn overlay's pixels
    fun theFirstLeafletCompareSetupHighlightsACircle() {
        CoachMarksState.alreadyShownLeafletCompareRegisterCoachMark = false // a first visit
        Screens.launch(LeafletCompareRegisterActivity.createIntent(Screens.app))
        assertShows("registerString5")
        val image = ShadowDialog.getLatestDialog().window!!.decorView.drawToBitmap()
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        // The highlight is the part left undimmed; the corner of its bounds lies outside a circle, so it is dimmed.
        val hole = pixels.indices.filter { pixels[it] == 0 }
        assertNotEquals(0, image.getPixel(hole.minOf { it % image.width } + 2, hole.minOf { it / image.width } + 2))
    }

    @Test
    fun leafletProductsOfAWatchItemOpenInTheProductViewer() {
        val list = Screens.launch(LeafletCompareProductListActivity.createIntent(Screens.app, 1, "キャベツ"))
        assertShows("渋谷店", "恵比寿店")
        Screens.click("渋谷店")

        assertTrue(Screens.next(list) is LeafletProductViewerActivity)
    }

    // For a product that is no longer among the watch item's leaflet products when the viewer loads them
    @Test
    fun theProductViewerOpensOnTheFirstProductWhenTheChosenOneIsGone() {
        val viewer = Screens.launch(LeafletProductViewerActivity.createIntent(Screens.app, 1, "gone", ""))
        // the end of the opening animation, which shows the pages (Robolectric plays none)
        viewer.onEnterAnimationComplete()
        assertShown { Screens.texts().any { it.startsWith("1 / ") } }
    }

    @Test
    fun couponListTabShowsTheCouponsOfNearbyShops() {
        tab(R.string.bottom_nav_coupon_list)

        // followed shops' coupons, and a nearby shop's
        assertShows("お会計から50円引き", "フレッシュマート 渋谷店", "くすりプラス 渋谷センター街店")
    }

    @Test
    fun usingAOnceOnlyCouponAsksFirstThenShowsTheCouponToTheCashier() {
        Screens.launch(CouponDetailActivity.createCouponIntent(Screens.app, "c101", 1, CouponDetailLog.TransitionSource.COUPON_DETAIL_OTHER, BargainDate.TODAY))
        assertShows("フレッシュマート 渋谷店", s(R.string.coupon_detail_use))
        Screens.click(s(R.string.coupon_detail_use))
        val confirm = Screens.app.getString(R.string.x) // the only-once confirm dialog's button
        assertShown { confirm in Screens.texts() }
        Screens.click(confirm)

        // the use dialog, its headline over the coupon card shown to the cashier
        assertShown { Screens.app.getString(R.string.z) in Screens.texts() }
    }

    @Test
    fun newArrivalCouponShopsOpenFromTheCouponList() {
        val main = tab(R.string.bottom_nav_coupon_list)
        assertShows(s(R.string.coupon_list_new_arrivals_posted_title))
        Screens.clickAfter(s(R.string.coupon_list_new_arrivals_posted_title)) // its "more" button

        assertTrue(Screens.next(main) is CouponPostedShopListActivity)
        assertShows("お会計から50円引き", "くすりプラス 渋谷センター街店")
    }

    // The posted shops' coupons count as seen once their row shows
    @Test
    fun couponsShownInThePostedShopListAreLoggedAsSeen() {
        val main = tab(R.string.bottom_nav_coupon_list)
        assertShows(s(R.string.coupon_list_new_arrivals_posted_title))
        Screens.clickAfter(s(R.string.coupon_list_new_arrivals_posted_title))
        assertTrue(Screens.next(main) is CouponPostedShopListActivity)
        assertShows("お会計から50円引き")

        assertTrue(Screens.settleUntil {
            val logs = JSONObject(state.readText()).optJSONArray("activity_logs") ?: JSONArray()
            (0 until logs.length()).map { logs.getJSONObject(it).getJSONObject("log") }
                .any { "coupon_posted_shop_list" in it.optString("table_name") && it.optString("action") == "imp" }
        })
    }

    @Test
    fun couponAddRequestFromTheCouponListIsSent() {
        val main = tab(R.string.bottom_nav_coupon_list)
        assertShows("お会計から50円引き")
        Screens.scrollTo(s(R.string.N)).let { assertTrue(Screens.texts().toString(), it) } // the add request card, at the list's end
        Screens.click(s(R.string.N))
        val suggestion = Screens.next(main) as SuggestionActivity
        Screens.input("パン屋さんのクーポンがほしい")
        Screens.click(s(R.string.u))

        assertShown { suggestion.isFinishing || Screens.app.getString(R.string.s) in Screens.texts() } // sent: the thanks dialog
        val sent = JSONObject(state.readText()).getJSONArray("suggestions").let { it.getJSONObject(it.length() - 1) }
        assertEquals("パン屋さんのクーポンがほしい", sent.getString("message"))
    }

    @Test
    fun theCouponListTabShowsAgainAfterAGaraponCouponIsUsed() {
        val main = tab(R.string.bottom_nav_coupon_list)
        assertShows("お会計から50円引き")
        // the used coupon brings the app back to the coupon list, made anew
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, MainActivity.newGaraponCouponIntent(Screens.app))
        Screens.settle()

        assertShows("お会計から50円引き")
    }
}
