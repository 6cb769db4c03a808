package jp.co.zenvera.android.bargain.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthData
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.feature.dispensing.DispensingActivity
import jp.co.zenvera.android.bargain.feature.recruitment.RecruitmentActivity
import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailActivity
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditActivity
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionActivity
import jp.co.zenvera.android.bargain.suggestion.SuggestionType
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

/**
 * Shop jobs (jobs.md §4 C) through their screens, with the app's own graph on the stand-in server.
 * Each test is a device guest of its own on the server, so what one follows leaves the others alone.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class, qualifiers = "w411dp-h2000dp") // a tall screen, so that lists compose all their rows
class ShopJobsTest {

    companion object {
        private val state = File.createTempFile("standin-shop", ".json")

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
            state.writeText("""{"seq": {"guest": ${guests.size}, "follow": $follow, "myarea": 0}, "guests": {$tokens}, "owners": {$owners}}""")
            Screens.startServer("--state", state.path)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            Screens.stopServer()
            state.delete()
        }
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
}
