package jp.co.zenvera.android.bargain.jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthData
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.feature.dispensing.DispensingActivity
import jp.co.zenvera.android.bargain.feature.myareasettings.MyAreaSettingsActivity
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailActivity
import jp.co.zenvera.android.bargain.feature.recruitment.RecruitmentActivity
import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.ShopSubscribeWebViewActivity
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditActivity
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsActivity
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionType
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Shop jobs through their screens, with the app's own graph on the stand-in server.
 * Each test is a device guest of its own on the server, so what one follows leaves the others alone.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class, qualifiers = "w411dp-h2000dp") // a tall screen, so that lists compose all their rows
class ShopJobsTest {

    companion object {
        private val state = Screens.state

        /** Guests by token, with the shops each follows. */
        private val guests = mapOf("shop" to listOf(1), "follow" to listOf(), "map" to listOf(), "edit" to listOf(1, 2),
            "other" to listOf(1), "unfollow" to listOf(1))

        @BeforeClass @JvmStatic
        fun startServer() {
            var follow = 0
            val owners = guests.entries.joinToString { (token, shops) ->
                """"g:$token": {"follows": [${shops.joinToString { """{"id": ${++follow}, "shop_id": $it}""" }}],
                    "interested": [], "watch_items": [], "exclude_tags": [], "my_areas": [], "estimated_area": null,
                    "coupon_uses": {}}"""
            }
            val tokens = guests.keys.withIndex().joinToString { (i, token) ->
                """"$token": {"id": ${i + 1}, "device_token": "$token", "device_token_secret": "$token-secret", "installed_at": null}"""
            }
            Screens.startServer("""{"seq": {"guest": ${guests.size}, "follow": $follow, "myarea": 0}, "guests": {$tokens}, "owners": {$owners}}""")
        }

        @AfterClass @JvmStatic
        fun stopServer() = Screens.stopServer()
    }

    /** The device is the server's guest [token], as after the walkthrough. */
    private fun guest(token: String) {
        // saved through the graph's own container, which reads its file once
        Screens.graph<DeviceGuestTokenContainer>().save(DeviceGuestAuthData(1, token, "$token-secret"))
        WalkThroughInitialData.isAlreadyShowWalkThrough = true
    }

    private fun followed(token: String): List<Int> = JSONObject(state.readText()).getJSONObject("owners")
        .getJSONObject("g:$token").getJSONArray("follows").let { f -> List(f.length()) { f.getJSONObject(it).getInt("shop_id") } }

    private fun s(id: Int) = Screens.app.getString(id)

    /** The texts of [view]'s own tree (Screens.texts() also holds the screens below it). */
    private fun texts(view: View): List<String> = if (view is ViewGroup) List(view.childCount) { texts(view.getChildAt(it)) }.flatten()
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun shows(text: String) = Screens.settleUntil { Screens.texts().any { text in it } }
        .also { if (!it) println("no \"$text\" in ${Screens.texts()}") }

    private fun showsExactly(text: String) = Screens.settleUntil { text in Screens.texts() }
        .also { if (!it) println("no \"$text\" in ${Screens.texts()}") }

    /**
     * Settles until [text] shows, alone (when [exact]) or within a longer text, laying Compose out on each look: undrawn,
     * the shop page's list composes rows that arrive after its first layout only on a layout pass. Fails showing the screen.
     */
    private fun assertShows(text: String, exact: Boolean = false) = Screens.settleUntil {
        Screens.layOut()
        Screens.texts().any { if (exact) it == text else text in it }
    }.let { assertTrue(Screens.texts().toString(), it) }

    @Test
    fun shopPageShowsTodaysOffersOfTheShop() {
        guest("shop")
        Screens.launch(ShopPreviewActivity.createSimpleIntent(Screens.app, 1, "test"))
        assertShows("キャベツ 1玉")
        assertShows("改装のお知らせ")
        // Tomorrow's pork is not on today's page.
        assertTrue(Screens.texts().none { "豚バラ肉" in it })
    }

    @Test
    fun followingAShopFromItsPreviewFollowsItOnTheServer() {
        guest("follow")
        Screens.launch(ShopPreviewActivity.createSimpleIntent(Screens.app, 2, "test"))
        assertShows(s(R.string.remind_bargain), exact = true)
        Screens.click(s(R.string.remind_bargain))

        assertTrue(Screens.settleUntil { followed("follow") == listOf(2) })
    }

    @Test
    fun unfollowingFromTheShopMenuUnfollowsTheShop() {
        guest("unfollow")
        Screens.launch(ShopPreviewActivity.createSimpleIntent(Screens.app, 1, "test"))
        // The menu is opened once the page has its products, as a user would: a list that is still filling can
        // lay the header out anew and close a menu opened before.
        assertShows("キャベツ 1玉")
        assertShows(CookpadSymbolType.ARROW_DOWN.rawText)
        // The menu is a Compose popup, which asks for a frame on every frame while open: frames then come with the
        // clock, not at once on asking (Robolectric's default, with which settling never ends). Robolectric resets it after each test.
        ShadowChoreographer.setPaused(true)
        Screens.click(CookpadSymbolType.ARROW_DOWN.rawText)
        Screens.click(s(R.string.shop_menu_unsubscribe))

        assertTrue(Screens.settleUntil { followed("unfollow").isEmpty() })
    }

    @Test
    fun productCornerOfTheShopPageListsAllItsProducts() {
        guest("other")
        val preview = Screens.launch(ShopPreviewActivity.createSimpleIntent(Screens.app, 6, "test"))
        // The shop page shows a corner's first six products, and "read more" below them when it has more.
        assertShows("みなとみらい特売")
        assertShows(s(R.string.read_more), exact = true)
        Screens.click(s(R.string.read_more))

        assertTrue(Screens.next(preview) is ProductCornerDetailActivity)
        // The seventh product, which the shop page leaves out.
        assertShows("ほうれん草 1束")
    }

    @Test
    fun aProductCornersLinkShowsInItsHeaderAndItsTapIsLogged() {
        guest("other")
        Screens.launch(ShopPreviewActivity.createSimpleIntent(Screens.app, 6, "test"))
        // The corner's own link, not one of its image addresses, labels the header's chip.
        assertShows("https://www.shop.example/corners/k6", exact = true)
        Screens.click("https://www.shop.example/corners/k6")

        assertTrue(Screens.settleUntil {
            val logs = JSONObject(state.readText()).optJSONArray("activity_logs") ?: JSONArray()
            (0 until logs.length()).map { logs.getJSONObject(it).getJSONObject("log") }
                .any { it.optString("type") == "corner_link" && it.optString("corner_id") == "k6" }
        })
    }

    @Test
    fun shopAnnouncementsListAnnouncementsAndEvents() {
        guest("other")
        Screens.launch(ShopAnnouncementsActivity.createIntent(Screens.app, 1, BargainShopStyle(null), "フレッシュマート 渋谷店"))
        assertShows("改装のお知らせ")
        assertShows("毎月10日はポイント5倍")
    }

    @Test
    fun shopAnnouncementsShowAnEventsDetailUnderItsTitle() {
        guest("other")
        Screens.launch(ShopAnnouncementsActivity.createIntent(Screens.app, 1, BargainShopStyle(null), "フレッシュマート 渋谷店"))
        assertShows("毎週水曜は野菜の日", exact = true)
        assertShows("野菜がお買い得", exact = true)
    }

    @Test
    fun shopDetailShowsAddressAndAccess() {
        guest("other")
        Screens.launch(ShopDetailActivity.createIntent(Screens.app, 1))
        assertTrue(shows("東京都渋谷区道玄坂1-2-3"))
        assertTrue(shows("駅から徒歩5分"))
    }

    @Test
    fun followingFromTheShopMapFollowsTheShop() {
        // The Google map itself draws nothing under Robolectric: the test goes through the card below it.
        guest("map")
        Screens.launch(ShopDetailMapActivity.createIntent(Screens.app, 3))
        assertTrue(showsExactly(s(R.string.follow)))
        Screens.click(s(R.string.follow))

        assertTrue(Screens.settleUntil { followed("map") == listOf(3) })
    }

    @Test
    fun productDetailShowsTheProductAndTheSameKindNearby() {
        guest("other")
        Screens.launch(ProductDetailActivity.createIntent(Screens.app, "p101", 1, "フレッシュマート 渋谷店", BargainDate.TODAY))
        assertTrue(shows("キャベツ 1玉"))
        // The same kind of food at the Ebisu shop nearby.
        assertTrue(shows("恵比寿店"))
    }

    @Test
    fun recruitmentListsTheShopsJobs() {
        guest("other")
        Screens.launch(RecruitmentActivity.createIntent(Screens.app, 1, "フレッシュマート 渋谷店"))
        assertTrue(shows("レジスタッフ募集"))
        assertTrue(shows("時給1,200円"))
    }

    @Test
    fun dispensingShowsThePharmacyHours() {
        guest("other")
        Screens.launch(DispensingActivity.createIntent(Screens.app, 3))
        assertTrue(shows("10:00〜19:00"))
    }

    @Test
    fun unfollowingAllFollowedShopsEmptiesTheList() {
        guest("edit")
        Screens.launch(SubscribedShopEditActivity.createIntent(Screens.app, "test"))
        assertTrue(shows("恵比寿店"))
        Screens.click(s(R.string.subscribed_shop_edit_unsubscribe_all))
        Screens.click(s(R.string.confirmUnsubscribeAllAccessText))

        assertTrue(Screens.settleUntil { followed("edit").isEmpty() })
    }

    @Test
    fun sendingAServiceFeedbackReachesTheServer() {
        guest("other")
        val suggestion = Screens.launch(SuggestionActivity.createIntent(Screens.app, SuggestionType.FEEDBACK_FOR_SERVICE))
        Screens.input("もっと使いやすくしてください")
        Screens.click(s(R.string.u))
        assertTrue(showsExactly(s(R.string.s)))
        Screens.click(s(R.string.s))

        assertTrue(suggestion.isFinishing)
        val sent = JSONObject(state.readText()).getJSONArray("suggestions")
        assertTrue(List(sent.length()) { sent.getJSONObject(it).optString("message") }.contains("もっと使いやすくしてください"))
    }

    @Test
    fun followingTheShopOfTheShopSubscribePageFollowsIt() {
        // Robolectric's WebView loads no page: its shadow reports the page's load, as a device's would, before the card shows.
        guest("other")
        Screens.launch(ShopSubscribeWebViewActivity.newIntent(Screens.app, "https://bargain-app.example/articles/77?chain_id=102&business_category=drug_store"))
        // the web view is made in a layout pass (accompanist's BoxWithConstraints), which no drawn frame runs here
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.layOut(); Screens.shown(WebView::class.java) != null })
        shadowOf(Screens.shown(WebView::class.java)).performSuccessfulPageLoadClientCallbacks()
        assertTrue(shows("渋谷センター街店"))
        Screens.click(s(R.string.subscribe))
        Screens.click(s(R.string.dialogPositiveButton))

        assertTrue(Screens.settleUntil { 3 in followed("other") })
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // for the shops' marker icons (Screens.makeMapIcons)
    fun settingTheMyAreaRegistersTheAreaUnderTheMap() {
        Screens.makeMapIcons()
        guest("other")
        Screens.launch(MyAreaSettingsActivity.createIntent(Screens.app, alreadyHasMyArea = false))
        assertTrue(showsExactly(s(R.string.change_my_area_button)))
        Screens.click(s(R.string.change_my_area_button))

        assertTrue(Screens.settleUntil { myAreas("other") == listOf("渋谷区") })
        assertTrue(Screens.texts().toString(), showsExactly(s(R.string.my_area_subscribe_update_top_title)))
        // The area's shops are listed to follow; Yokohama's is not among them.
        assertShows("渋谷センター街店", exact = true)
        assertTrue(Screens.texts().none { "横浜" in it })
    }

    /** The cities of [token]'s my areas on the server. */
    private fun myAreas(token: String): List<String> = JSONObject(state.readText()).getJSONObject("owners").getJSONObject("g:$token")
        .getJSONArray("my_areas").let { a -> List(a.length()) { a.getJSONObject(it).getJSONObject("small_area_polygon").getString("city_name") } }
}
