/*
 * Exercises the shopping memo screens' view models against a real Room database and
 * StandInBackend. All repositories are built once per test instance over the same db. The view
 * models built by shopTab and memoScreen, and the stored and count helpers used in assertions,
 * therefore read and write the same rows. Each test sends events, waits with await until the view
 * state or the database reflects them, and then asserts on what is stored. The final
 * compose-driven test hosts ShoppingMemoScreen in a Robolectric activity, with a
 * ViewModelStoreOwner that builds each shop page's model.
 */
package jp.co.zenvera.android.bargain.feature.memo

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import java.time.Duration
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.shop.ShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.ShoppingMemoScreen
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.ShoppingMemoViewModel
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.AllMemoTabViewModel
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop.states.SingleShopMemoTabDialogState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop.SingleShopMemoTabEvent
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop.SingleShopMemoTabState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop.SingleShopMemoTabViewModel
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.preferences.ShoppingMemoPref
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.usecase.memo.CheckReachedMaxMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.CleanExpiredMemosUseCase
import jp.co.zenvera.android.bargain.usecase.memo.DeleteAllCheckedMemosUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetAllMemosAssociatedByMemoShopsUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoMaxViewOrderUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.UpdateLeafletMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.product.DeleteProductMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.product.UpdateProductMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.FillMissingShopNameInMemoShopUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.DeleteAllTextMemoHistoriesUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.DeleteTextMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.GetIsExistAnyTextMemoHistoriesUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.GetTextMemoCandidatesUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.SaveTextMemoHistoryUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.SaveTextMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.text.UpdateTextMemoUseCase
import jp.co.zenvera.android.bargain.usecase.share.CreateShareLeafletMemosIntentUseCase
import jp.co.zenvera.android.bargain.usecase.share.CreateShareTextAndProductMemosUseCase
import jp.co.zenvera.android.bargain.usecase.share.SaveOnlineImageToCacheDirectoryUseCase
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.util.FilterByTextMatchUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoShopTabState
import jp.co.zenvera.android.bargain.model.memo.MemoShop
import jp.co.zenvera.android.bargain.model.memo.MemoShopWithCount
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/** The shopping memo screens' view models over the real database, repositories and the stand-in server. */
@RunWith(AndroidJUnit4::class)
class ShoppingMemoJobsTest {

    /**
     * Field order matters: db needs backend.app, and each repository below needs db.
     */
    private val backend = StandInBackend()
    private val db = openZenveraDatabase(backend.app)
    private val text = TextMemoRepositoryImpl(db.textMemoDao)
    private val product = ProductMemoRepositoryImpl(db.productMemoDao)
    private val leaflet = LeafletMemoRepositoryImpl(db.leafletMemoDao)
    private val history = TextMemoHistoryRepositoryImpl(db.textMemoHistoryDao)
    private val shops = MemoShopOrderRepositoryImpl(db.memoShopOrderDao)
    /**
     * Counts a shop's text, product and leaflet memos. The same instance guards the memo limit
     * inside SaveTextMemoUseCase and is read directly by the assertions.
     */
    private val count = GetMemoCountUseCase(text, product, leaflet)
    /**
     * Shared by the view models and by stored(), so a test reads the database through the same
     * query the screen uses.
     */
    private val checkable = GetAllCheckableMemosUseCase(text, product, leaflet)

    init {
        // The app starts the log pipeline at launch; the memo jobs log as they go.
        Puree.initialize(PureeConfiguration.Builder(backend.app).pureeSerializer(PureeGsonSerializer(Gson())).build())
    }

    /**
     * Closes the database before the backend its context comes from.
     */
    @After
    fun tearDown() {
        db.close()
        backend.close()
    }

    /**
     * Fails the test with "condition not met" when Screens.settleUntil returns false for the
     * condition.
     */
    private fun await(condition: () -> Boolean) = assertTrue("condition not met", Screens.settleUntil(condition))

    /**
     * The shop id reaches the model only through the "shop_id" entry of its SavedStateHandle. The
     * page factory in the compose test builds models through this same function.
     */
    private fun shopTab(shopId: Long) = SingleShopMemoTabViewModel(
        SavedStateHandle(mapOf("shop_id" to shopId)),
        SaveTextMemoUseCase(text, SaveTextMemoHistoryUseCase(history), GetMemoMaxViewOrderUseCase(product, text), CheckReachedMaxMemoCountUseCase(count)),
        UpdateTextMemoUseCase(text),
        UpdateProductMemoUseCase(product),
        UpdateLeafletMemoUseCase(leaflet),
        checkable,
        DeleteTextMemoUseCase(text),
        DeleteProductMemoUseCase(product),
        GetTextMemoCandidatesUseCase(history, FilterByTextMatchUseCase()),
    )

    /**
     * Returns an empty list while uiState is not ShowMemoTabSingleShopMemo, so await conditions
     * simply stay false until the memos load instead of throwing.
     */
    private fun SingleShopMemoTabViewModel.memos() =
        (uiState.value as? SingleShopMemoTabState.ShowMemoTabSingleShopMemo)?.memoLists?.textAndProductMemos.orEmpty()

    /**
     * Casts every row to TextMemo, so it is only used in tests that add text memos alone.
     */
    private fun SingleShopMemoTabViewModel.texts() = memos().map { (it as TextMemo).text }

    /**
     * Reads the stored rows with requireSort = true. This compares the database order, not the
     * order currently on screen.
     */
    private fun stored(shopId: Long) = runBlocking { checkable.getAllCheckableMemos(shopId, requireSort = true).first() }

    @Test
    fun textMemosAreAddedCheckedReorderedAndDeletedInTheDatabase() {
        val model = shopTab(7)
        // Blank input saves nothing.
        model.onEvent(SingleShopMemoTabEvent.OnTextInputDone("  ", null))
        model.onEvent(SingleShopMemoTabEvent.OnTextInputDone("milk", null))
        // Each save is awaited before the next one, so the expected order [milk, eggs] is the
        // order of input.
        await { model.texts() == listOf("milk") }
        model.onEvent(SingleShopMemoTabEvent.OnTextInputDone("eggs", null))
        await { model.texts() == listOf("milk", "eggs") }

        // Milk is the first row on screen because it was added first.
        val milk = model.memos().first() as TextMemo
        model.onEvent(SingleShopMemoTabEvent.OnTextMemoCheckChange(milk, true))
        // The check is confirmed in the database, not only in the view state.
        await { stored(7).single { (it as TextMemo).text == "milk" }.isChecked }

        // A drag moves the rows on screen; the order is stored when the drag ends.
        model.onEvent(SingleShopMemoTabEvent.OnMoveItem(0, 1))
        // A move of 0 to 1 turns [milk, eggs] into [eggs, milk] on screen. Without this event the
        // stored order would still be [milk, eggs] and the wait below would fail.
        model.onEvent(SingleShopMemoTabEvent.OnDragCompleted)
        await { stored(7).map { (it as TextMemo).text } == listOf("eggs", "milk") }

        // The memo is picked by text, not position, because the drag has just changed the order.
        model.onEvent(SingleShopMemoTabEvent.OnClickDeleteTextMemo(model.memos().first { (it as TextMemo).text == "eggs" } as TextMemo))
        await { stored(7).map { (it as TextMemo).text } == listOf("milk") }
    }

    @Test
    fun aSavedTextMemoIsOfferedFromTheHistoryWhileTheFieldIsEmpty() {
        val model = shopTab(9)
        model.onEvent(SingleShopMemoTabEvent.OnTextInputDone("milk", null))
        await { model.texts() == listOf("milk") }
        // SaveTextMemoUseCase also writes the text to the history through
        // SaveTextMemoHistoryUseCase, which is where textMemoSuggestions finds "milk".
        await { runBlocking { model.textMemoSuggestions.first() } == listOf("milk") }
    }

    @Test
    fun aShopAtTheMaximumCountRefusesANewMemoWithADialog() {
        // Fills shop 8 with 50 text memos directly through the repository, with view orders 0 to
        // 49. This bypasses the use case and its limit check.
        runBlocking { repeat(50) { text.add(shopId = 8, viewOrder = it, text = "memo $it") } }
        val model = shopTab(8)
        // Waits for all 50 to load, so the next save is checked against a full shop.
        await { model.memos().size == 50 }

        model.onEvent(SingleShopMemoTabEvent.OnTextInputDone("one more", null))
        await { model.dialogState.value == SingleShopMemoTabDialogState.ShowMemoOverMaxSizeErrorDialog }
        // The count is still 50, so the refused memo was never written.
        assertEquals(50, runBlocking { count.getMemoCount(8).first() })
    }

    /**
     * Lazy, so the subscribed-shop repository is only built by tests that open the memo screen or
     * its pages. It uses the same backend, db and converter setup as the memo repositories.
     */
    private val follows by lazy {
        SubscribedShopRepositoryImpl(
            SubscribedShopLocalDataSource(),
            SubscribedShopApiDataSource(GsonModule.provideGson(), backend.json, backend.manager, BackyardPathConverter(backend.deviceGuest, backend.user), backend.deviceGuest),
            SubscribedShopOrderLocalDataSourceImpl(db.subscribedShopOrderDao),
        )
    }
    /**
     * Also lazy; it reads shop details from the backend through ShopApiDataSource.
     */
    private val getShop by lazy { GetShopUseCase(ShopRepositoryImpl(ShopApiDataSource(GsonModule.provideGson(), backend.manager))) }

    /** The memo screen's model for [shopId], joined as the app joins it, with the followed shops read from the backend. */
    private fun memoScreen(shopId: Long): ShoppingMemoViewModel {
        // Building the model starts its work, as the first test below shows: expired memos can be
        // deleted with no further call. The handle carries "shop_id" and a "from" value;
        // CleanExpiredMemosUseCase gets only the product and leaflet repositories.
        return ShoppingMemoViewModel(
            SavedStateHandle(mapOf("shop_id" to shopId, "from" to "test")),
            backend.app,
            CleanExpiredMemosUseCase(product, leaflet),
            GetMemoShopsUseCase(shops, count),
            FillMissingShopNameInMemoShopUseCase(shops, getShop, GetSubscribedShopsUseCase(follows)),
            DeleteAllTextMemoHistoriesUseCase(history),
            DeleteAllCheckedMemosUseCase(text, product, leaflet, count),
            CreateShareLeafletMemosIntentUseCase(backend.app, checkable),
            CreateShareTextAndProductMemosUseCase(checkable, SaveOnlineImageToCacheDirectoryUseCase(backend.app)),
            GetIsExistAnyTextMemoHistoriesUseCase(history),
            checkable,
        )
    }

    @Test
    fun openingTheMemoDeletesExpiredMemosOnlyWhenAutoDeleteIsOn() {
        // The backend is switched to guest mode before any screen's requests.
        backend.makeGuest()
        val today = LocalDate.now()
        // Only endsDate differs between the memos this helper makes, so expiry is the only thing
        // that sets them apart.
        fun productMemo(endsDate: LocalDate?) =
            ProductMemo(0, 3, LocalDateTime.now(), null, "tofu", 98, true, "shop", "chain", "p", null, null, endsDate, 1)
        // One memo ended yesterday and one ends today. The check at the end shows that only
        // yesterday's is deleted, so a memo ending today is not treated as expired.
        runBlocking { product.insertAll(productMemo(today.minusDays(1)), productMemo(today)) }

        ShoppingMemoPref.isExpiredMemoAutoDeleted = false
        memoScreen(3)
        // A fixed idle instead of await, because the expected outcome is that nothing changes. A
        // condition could not tell "not yet" from "never".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Both memos survive while auto-delete is off.
        assertEquals(2, runBlocking { count.getMemoCount(3).first() })

        ShoppingMemoPref.isExpiredMemoAutoDeleted = true
        // A second model on the same database, now with the preference on, opens the screen again.
        val model = memoScreen(3)
        await { runBlocking { count.getMemoCount(3).first() } == 1 }
        // Only the memo whose end date is today is left.
        assertEquals(listOf(today), runBlocking { product.observeAllMemos(3).first() }.map { it.endsDate })
        // the message is sent on the main looper once the delete returns: collect it there while idling
        var message: String? = null
        CoroutineScope(Dispatchers.Main).launch { message = model.messageFlow.first() }
        await { message != null }
        // The count in the message, 1, matches the one memo deleted.
        assertEquals("message_expired_memos_deleted 1", message)
    }

    @Test
    fun memoShopsStayWhenTheMemoOpensOffline() {
        backend.makeGuest()
        // Stores memo shop 1 with its shop and chain names before the screen opens.
        runBlocking { shops.addMemoShop(1, "渋谷店", "フレッシュマート") }
        // the device is offline when the memo opens: the followed shops and each shop's names fail to load
        backend.server.destroy()
        backend.server.waitFor()
        memoScreen(1)
        // A fixed settle, because the expected outcome is that nothing changes.
        Screens.settle(3_000)
        // The memo shop and its names are exactly as stored at the start, so the failed name
        // lookups neither removed it nor blanked its names.
        assertEquals(listOf(MemoShop(1, "渋谷店", "フレッシュマート")), runBlocking { shops.getOrderedMemoShops().first() })
    }

    @Test
    fun aShopAddedWhileTheMemoShowsIsTheShopItReturnsToAfterAPause() {
        backend.makeGuest()
        runBlocking { shops.addMemoShop(1, "渋谷店", "フレッシュマート") }
        // The same model is handed to ShoppingMemoScreen below, so its selected and paused shop
        // ids can be read after the screen has driven it.
        val model = memoScreen(1)
        // each shop page's own model, as the app's graph makes it for the page's shop
        val pages = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            // One store serves every page, so a page model is cached under its key for as long as
            // this object lives.
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory =
                viewModelFactory {
                    // Reads the page's shop id as a Long from the default-args bundle in the
                    // creation extras and builds the same model as shopTab.
                    initializer<SingleShopMemoTabViewModel> { shopTab(this[DEFAULT_ARGS_KEY]!!.getLong("shop_id")) }
                    // The all-memos page gets an empty SavedStateHandle and its own use case
                    // instances. All of them still sit on the shared repositories.
                    initializer<AllMemoTabViewModel> {
                        AllMemoTabViewModel(
                            SavedStateHandle(), GetTextMemoCandidatesUseCase(history, FilterByTextMatchUseCase()),
                            GetAllMemosAssociatedByMemoShopsUseCase(checkable, GetMemoShopsUseCase(shops, count), GetSubscribedShopsUseCase(follows), getShop),
                            UpdateTextMemoUseCase(text), UpdateProductMemoUseCase(product), UpdateLeafletMemoUseCase(leaflet),
                            SaveTextMemoUseCase(text, SaveTextMemoHistoryUseCase(history), GetMemoMaxViewOrderUseCase(product, text), CheckReachedMaxMemoCountUseCase(count)),
                            DeleteTextMemoUseCase(text), DeleteProductMemoUseCase(product),
                        )
                    }
                }
        }
        // Called before any content is set.
        Screens.resumeComposeFrames()
        // Robolectric's setup takes the activity through create, start and resume, so the
        // composition can run.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity.get().setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides pages) {
                // Passes five no-op lambdas together with the model built above.
                ZenveraTheme { ShoppingMemoScreen({}, {}, {}, {}, {}, model) }
            }
        }
        // The chain name shows once the screen has loaded memo shop 1. This fits the tab-name rule
        // tested below, where a non-empty chain name is used as the tab name.
        await { "フレッシュマート" in Screens.texts() }
        // a second shop joins the memo while it shows, and the user opens its page
        runBlocking { shops.addMemoShop(2, "新宿店", "グリーンストア") }
        await { "グリーンストア" in Screens.texts() }
        Screens.click("グリーンストア")
        // Clicking the new chain name selects shop 2 in the screen model.
        await { runBlocking { model.selectedShopIdFlow.first() } == 2L }

        activity.pause()
        // Pausing records the selected shop as pausedShopId.
        assertEquals(2L, model.pausedShopId)
        activity.resume()
        Screens.settle()
        // After resume the selection is still shop 2, not shop 1, where the memo was opened.
        assertEquals(2L, runBlocking { model.selectedShopIdFlow.first() })
    }

    @Test
    fun aShopWithoutAChainNameGetsItsShopNameAsTabName() {
        // All four count flows emit 0, since only the names matter for tab names.
        fun shop(id: Long, name: String, chain: String) = MemoShopWithCount(MemoShop(id, name, chain), flowOf(0), flowOf(0), flowOf(0), flowOf(0))
        // Given an empty chain name, the tab shows the shop name. Given a non-empty chain name, it
        // shows the chain name.
        val tabs = MemoShopTabState.toTabStates(listOf(shop(1, "渋谷店", ""), shop(2, "新宿店", "フレッシュマート")))
        assertEquals(listOf("渋谷店", "フレッシュマート"), tabs.map { it.tabDisplayName })
    }
}
