package jp.co.zenvera.android.bargain.jobs

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.perf.metrics.Trace
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.campaign.CampaignActivity
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.CommercialVideoDetailActivity
import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailActivity
import jp.co.zenvera.android.bargain.feature.informationlist.InformationListActivity
import jp.co.zenvera.android.bargain.feature.shopfront.ShopFrontActivity
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryActivity
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.locationsetting.di.LocationSettingModule
import jp.co.zenvera.android.bargain.model.ShopFrontTabType
import jp.co.zenvera.android.bargain.model.commercialvideo.CommercialVideoParcel
import jp.co.zenvera.android.feature.todayproducts.TodayProductsActivity
import jp.co.zenvera.android.feature.todayproducts.TodayProductsViewModel
import jp.co.zenvera.android.bargain.preferences.InformationNotificationReadState
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Home and top jobs through the screens, with the app's own graph on the stand-in
 * server: a device guest past the walkthrough who follows two shops of two chains.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class, qualifiers = "w411dp-h2000dp") // a tall screen, so that lists compose all their rows
class HomeJobsTest {

    companion object {
        private val state = Screens.state

        @BeforeClass @JvmStatic
        fun startServer() = Screens.startServer(Screens.guestState(1, 3))

        @AfterClass @JvmStatic
        fun stopServer() = Screens.stopServer()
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

    private fun follows() = JSONObject(state.readText()).getJSONObject("owners").getJSONObject(Screens.GUEST_OWNER).getJSONArray("follows")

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
    fun shopFrontShowsTheShopsProductsOfTheDay() {
        Screens.launch(ShopFrontActivity.createIntent(Screens.app, 1, ShopFrontTabType.INFORMATION))
        // a product that started yesterday and ends tomorrow
        waitFor { "キャベツ 1玉" in Screens.texts() }
    }

    @Test
    fun shopSummaryOfUpdatedShopsListsTheFollowedShopsWithNews() {
        Screens.launch(UpdateShopSummaryActivity.createIntent(Screens.app, null))
        waitFor { "フレッシュマート 渋谷店" in Screens.texts() }
        // shop 1's four products and two leaflets of the day
        waitFor { "全4品、2枚のチラシ" in Screens.texts() }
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
    fun todaysProductsShowEachProductsOwnImage() {
        val screen = Screens.launch(TodayProductsActivity.createIntent(Screens.app)) as ComponentActivity
        waitFor { "キャベツ 1玉" in Screens.texts() }
        val items = ViewModelProvider(screen)[TodayProductsViewModel::class.java].getUiState().value!!.products!!.flatMap { it.productItems }
        // the cabbage's card loads its media image, not its unit and origin text
        val imageUrl = items.first { it.product.id == "p101" }.imageUrl
        assertTrue(imageUrl, imageUrl.endsWith("/images/product/p101.png"))
    }

    @Test
    fun todaysProductsNameEachProductsCategory() {
        Screens.launch(TodayProductsActivity.createIntent(Screens.app))
        waitFor { "キャベツ 1玉" in Screens.texts() }
        // the cabbage's card names its category, not its image address
        assertTrue(Screens.texts().toString(), "野菜" in Screens.texts() && Screens.texts().none { "/images/" in it })
    }

    @Test
    fun todaysProductsTraceRunsFromTheScreensStartToItsList() {
        val screen = Screens.launch(TodayProductsActivity.createIntent(Screens.app))
        waitFor { "キャベツ 1玉" in Screens.texts() }
        val delegate = TodayProductsActivity::class.java.getDeclaredField("traceDelegate").apply { isAccessible = true }.get(screen)
        val trace = Traceable.Delegate::class.java.getDeclaredField("trace").apply { isAccessible = true }.get(delegate) as Trace
        // started as the screen is made and stopped once its list has come, so the load lies between the two
        val started = trace.startTimeMillis
        val stopped = trace.stopTimeMillis
        assertTrue("started $started, stopped $stopped", started != null && stopped != null && started <= stopped)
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

    @Test
    fun theLaunchRecommendListFollowsARecommendedShop() {
        // Location (on in the app's settings too), Bluetooth and notifications granted, so no permission dialog comes first.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.POST_NOTIFICATIONS)
        LocationSettings(Screens.app, LocationSettingModule.providesRuntimePermissionLevel(Screens.app)).isEnabledBGLocationOnAppSetting = true
        home()
        val before = follows().length()
        waitFor { s(R.string.subscribe) in Screens.texts() }
        // the list starts every shop unfollowed: follow one of a chain this guest doesn't follow yet
        Screens.clickAfter("ホームベース 目黒店")
        waitFor { follows().length() == before + 1 }
    }

    @Test
    fun commercialVideoShowsItsRelatedProducts() {
        // HLS playback can't run under Robolectric: the screen and its related products from the server are what is tested.
        val video = CommercialVideoParcel(1, 1, "https://127.0.0.1/videos/1.m3u8", "", null, "春の野菜フェア", null, "", 0, 0)
        Screens.launch(CommercialVideoDetailActivity.createIntent(Screens.app, video, "フレッシュマート 渋谷店"))
        waitFor { Screens.texts().containsAll(listOf("春の野菜フェア", "トマト 3個")) }
    }

    @Test
    fun campaignPageLoadsItsSite() {
        val url = "https://info.shop-flyer.example/campaign/1"
        Screens.launch(CampaignActivity.newIntent(Screens.app, url))
        // Robolectric's WebView renders nothing: the page the screen asked it to load is what shows.
        waitFor { Screens.shown(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } == url }
    }

    @Test
    fun aCampaignEntryLinkIsFilledWithTheUsersId() {
        val url = "https://info.shop-flyer.example/campaign/1"
        Screens.launch(CampaignActivity.newIntent(Screens.app, url))
        waitFor { Screens.shown(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } == url }
        // a tap on the page's entry link: the WebView asks the screen's client before it follows it
        val page = Screens.shown(WebView::class.java)!!
        val link = Uri.parse("https://forms.example/entry?entry.1475012730=&usp=pp_url")
        page.webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // this device's guest is user 1
        assertEquals("https://forms.example/entry?entry.1475012730=1&usp=pp_url", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun theServersWebTabLoadsItsPage() {
        home()
        waitFor { "特集" in Screens.texts() }
        Screens.click("特集")
        // Robolectric's WebView renders nothing: the page the tab asked it to load is what shows.
        waitFor { Screens.shown(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } == "https://shop.example/feature" }
    }
}
