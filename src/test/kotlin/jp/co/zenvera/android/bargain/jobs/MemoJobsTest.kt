package jp.co.zenvera.android.bargain.jobs

import android.graphics.RectF
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoActivity
import jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ShoppingMemoSettingsActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.mapsearch.MapSearchActivity
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.preferences.ShoppingMemoPref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.LocalDate

/**
 * Memo and map-search jobs through the screens, with the app's own graph on the
 * stand-in server and a device guest following one shop.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class, qualifiers = "w411dp-h2000dp") // a tall screen, so that lists compose all their rows
class MemoJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = Screens.startServer(Screens.guestState(1))

        @AfterClass @JvmStatic
        fun stopServer() = Screens.stopServer()
    }

    @Before
    fun pastTheWalkthrough() = Screens.beGuest()

    @Test
    fun memoSettingsSwitchAutoDelete() {
        val before = ShoppingMemoPref.isExpiredMemoAutoDeleted
        Screens.launch(ShoppingMemoSettingsActivity.createIntent(Screens.app))
        Screens.click(Screens.app.getString(R.string.shopping_memo_settings_auto_delete_memo))
        assertEquals(!before, ShoppingMemoPref.isExpiredMemoAutoDeleted)
    }

    @Test
    fun shoppingMemoKeepsATypedTextMemo() {
        Screens.launch(ShoppingMemoActivity.createIntent(Screens.app, null, MainActivity::class))
        // the memo page sits in a pager, which places its pages only in a layout pass (no drawn frame runs one here)
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.layOut(); Screens.app.getString(R.string.text_memo_input_placeholder) in Screens.texts() })
        Screens.input("牛乳")
        Screens.imeAction()
        // kept as a memo row, the field emptied for the next one
        assertTrue(Screens.texts().toString(), Screens.settleUntil {
            Screens.layOut(); "牛乳" in Screens.texts() && Screens.app.getString(R.string.text_memo_input_placeholder) in Screens.texts()
        })
    }

    @Test
    fun anUncheckedLeafletMemoShowsItsCheckBoxAndATapChecksIt() {
        // saved as the leaflet viewer saves a capture: its shop, then the memo
        runBlocking {
            Screens.graph<MemoShopOrderRepositoryImpl>().addMemoShop(1, "shop", "chain")
            Screens.graph<LeafletMemoRepositoryImpl>().saveMemo(LeafletMemo(shopId = 1, imageUri = "file:///nowhere.jpg",
                shopName = "shop", chainName = "chain", productId = "leaflet", startsDate = LocalDate.now(),
                endsDate = LocalDate.now().plusDays(3), crop = RectF(0f, 0f, 1f, 1f), leafletProductId = null))
        }
        Screens.launch(ShoppingMemoActivity.createIntent(Screens.app, null, MainActivity::class))
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.layOut(); Screens.app.getString(R.string.text_memo_input_placeholder) in Screens.texts() })
        Screens.check()
        assertTrue(runBlocking { Screens.graph<LeafletMemoRepositoryImpl>().findMemo(1) }!!.isChecked)
    }

    @Test
    fun aMemoShopTheServerNoLongerHasKeepsItsPlaceWhenTheMemoOpens() {
        // a shop that has closed since its memo was made (the server no longer has it), then the followed shop, saved without names
        val shops = Screens.graph<MemoShopOrderRepositoryImpl>()
        runBlocking { shops.addMemoShop(99, "閉店した店", ""); shops.addMemoShop(1, "", "") }
        Screens.launch(ShoppingMemoActivity.createIntent(Screens.app, null, MainActivity::class))
        // the names are filled in the shops' order: the followed shop gets its chain once the closed one was looked up
        fun stored() = runBlocking { shops.getOrderedMemoShops().first() }
        assertTrue(stored().toString(), Screens.settleUntil { stored().any { it.chainName == "フレッシュマート" } })
        assertEquals(listOf(99L to "閉店した店", 1L to "渋谷店"), stored().map { it.shopId to it.shopName })
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // for the shops' marker icons (Screens.makeMapIcons)
    fun mapSearchFindsTheShopsOfAKeywordAndOffersTheChainsOfATypedOne() {
        // The map needs Play services (absent): a keyword given at launch, as a campaign opens the search, is searched
        // around the followed shop and its shops listed below the map; a typed one waits on the map's camera, so only its chains show.
        Screens.makeMapIcons()
        Screens.launch(MapSearchActivity.createIntent(Screens.app, "くすり"))
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.texts().any { "くすりプラス 渋谷センター街店" in it } })
        assertTrue(Screens.texts().none { "フレッシュマート" in it })
        Screens.focus()
        Screens.input("フレッシュ")
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.layOut(); "フレッシュマート" in Screens.texts() })
    }
}
