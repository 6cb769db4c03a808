/*
 * Runs three leaflet-side jobs through real view models and real repositories backed by a
 * StandInBackend, checking what ends up in state, on the server and in the local database. The
 * first test registers watch items on the compare screen, follows shop 1, and then reads the
 * grouped list with product counts. The second opens shop 1's leaflet in the viewer, saves a
 * capture, and checks the leaflet memo and the memo shop list. The last two tests need no server:
 * they drive the net-promoter-score and review-induction view models against Kotpref-backed state
 * and reset that state before returning.
 */
package jp.co.zenvera.android.bargain.feature

import jp.co.zenvera.android.bargain.idleUntil
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.RectF
import androidx.lifecycle.SavedStateHandle
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.adjust.AdjustManagerImpl
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import jp.co.zenvera.android.bargain.data.remoteconfig.WelcomeCampaignConfig
import jp.co.zenvera.android.bargain.data.repository.areatargetingleaflet.AreaTargetingLeafletRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletImageRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.netpromoterscore.NetPromoterScoreTargetRateRepository
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.publishercontent.PublisherContentsRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.areatargetingleaflet.AreaTargetingLeafletsApiDataSource
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletApiDataSource
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletImageApiDataSource
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletImageLocalDataSource
import jp.co.zenvera.android.bargain.data.source.publishercontents.PublisherContentsApiDataSource
import jp.co.zenvera.android.bargain.data.source.publishercontents.PublisherContentsLocalDataSource
import jp.co.zenvera.android.bargain.data.source.publishercontents.PublisherContentsMemoryCache
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import jp.co.zenvera.android.bargain.usecase.GetWelcomeCampaignContentUseCase
import jp.co.zenvera.android.bargain.usecase.leafletviewer.LeafletViewerUseCase
import jp.co.zenvera.android.bargain.usecase.memo.CheckReachedMaxMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.DeleteLeafletMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletCaptureUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.AddMemoShopOrderUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase
import jp.co.zenvera.android.bargain.usecase.netpromoterscore.JudgeNetPromoterScoreTargetUserUseCase
import jp.co.zenvera.android.bargain.usecase.share.CreateShareLeafletIntentUseCase
import jp.co.zenvera.android.bargain.usecase.share.SaveOnlineImageToCacheDirectoryUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopUseCaseImpl
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import java.time.Duration
import androidx.lifecycle.LifecycleOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chibatching.kotpref.Kotpref
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareWatchCategoryApiDataSource
import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareWatchItemApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.LeafletCompareRegisterEvent
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.LeafletCompareRegisterState
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.LeafletCompareRegisterViewModel
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.LeafletCompareWatchingItemListState
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.LeafletCompareWatchingItemListViewModel
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.listitems.WatchingItemListItemState
import jp.co.zenvera.android.bargain.feature.netpromoterscore.ui.NetPromoterScoreEvent
import jp.co.zenvera.android.bargain.feature.netpromoterscore.ui.NetPromoterScoreViewModel
import jp.co.zenvera.android.bargain.preferences.CoachMarksState
import jp.co.zenvera.android.bargain.preferences.PopupState
import jp.co.zenvera.android.bargain.preferences.ReviewInductionState
import jp.co.zenvera.android.bargain.usecase.homereload.SetAsReloadTopOnResumeUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetAllWatchCategoriesUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetRegisteredWatchCategoriesWithCountUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetRegisteredWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.ReplaceAllWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.reviewInduction.ReviewInductionConditionHelper
import jp.co.zenvera.android.bargain.usecase.util.FilterByTextMatchUseCase
import jp.co.zenvera.android.review_induction.ReviewInductionNavigationProvider
import jp.co.zenvera.android.review_induction.ReviewInductionViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** Leaflet-side jobs through the real view models, with real repositories on the stand-in server. */
@RunWith(AndroidJUnit4::class)
class LeafletScreensJobsTest {

    /**
     * A new backend is built for each test instance. Puree is initialized inside the same
     * initializer, so it is set up before any view model that sends logs is constructed.
     */
    private val backend = StandInBackend().also {
        // Logs go through Puree as in the app; the jobs below send some.
        Puree.initialize(PureeConfiguration.Builder(it.app).pureeSerializer(PureeGsonSerializer(Gson())).build())
    }
    /**
     * The converter is shared by every API data source below, so all of them resolve paths for the
     * same guest device and user.
     */
    private val converter = BackyardPathConverter(backend.deviceGuest, backend.user)
    /**
     * One watch-item repository serves every use case in the compare test, so the register screen,
     * the test's own checks and the list screen all read the same server data.
     */
    private val watchItems = LeafletCompareWatchItemRepositoryImpl(
        LeafletCompareWatchCategoryApiDataSource(backend.json, backend.manager),
        LeafletCompareWatchItemApiDataSource(backend.json, backend.manager, converter),
    )

    /**
     * Closing the backend after each test keeps one test's server state from reaching the next.
     */
    @After
    fun tearDown() {
        backend.close()
    }

    @Test
    fun chosenWatchItemsReplaceTheRegisteredOnesAndAreListedWithTheirCounts() {
        // A guest is created on the backend first, because every API call below goes out as that
        // guest.
        backend.makeGuest()
        // The flag is set before the view model exists, so anything it reads at start already sees
        // this coach mark as shown.
        CoachMarksState.alreadyShownLeafletCompareRegisterCoachMark = true
        val register = LeafletCompareRegisterViewModel(
            GetAllWatchCategoriesUseCase(watchItems),
            GetRegisteredWatchItemsUseCase(watchItems),
            ReplaceAllWatchItemsUseCase(watchItems),
            SetAsReloadTopOnResumeUseCase(HomeReloadRepositoryImpl()),
            FilterByTextMatchUseCase(),
        )
        // Nothing is clicked until the categories are shown, because the events below act on the
        // loaded watch items.
        idleUntil { register.uiState.value is LeafletCompareRegisterState.ShowWatchCategories }
        // Each helper reads the current value of its flow when it is called, so one helper can be
        // asked again after each event.
        fun selected() = runBlocking { register.selectedCountFlow.first() }
        fun unsaved() = runBlocking { register.hasUnsavedChangesFlow.first() }
        // Before any click there are no selections and nothing to save, which means the server has
        // no watch items registered for this guest.
        assertEquals(0, selected())
        assertFalse(unsaved())

        // Choosing two items and taking one back leaves one chosen, which differs from the server.
        register.onEvent(LeafletCompareRegisterEvent.OnClickWatchItem(1, true))
        // Two items are now chosen, with ids 1 and 3.
        register.onEvent(LeafletCompareRegisterEvent.OnClickWatchItem(3, true))
        // Unchecking id 1 leaves only id 3 chosen, so the selected count drops from 2 to 1.
        register.onEvent(LeafletCompareRegisterEvent.OnClickWatchItem(1, false))
        assertEquals(1, selected())
        assertTrue(unsaved())
        // A search shows only matching items, read or written in kana.
        register.onEvent(LeafletCompareRegisterEvent.OnInputSearchText("ぶた"))
        // The cast fails unless the search text has switched the state to search results.
        val found = register.uiState.value as LeafletCompareRegisterState.ShowSearchResult
        assertEquals(listOf(3), found.searchResult.map { it.watchItem.id })

        // Register sends the selection to the server. The check below polls the server rather than
        // the view model, because the write completes asynchronously.
        register.onEvent(LeafletCompareRegisterEvent.OnClickRegister)
        // The predicate asks the server again on every poll and stops once any item is registered.
        idleUntil { runBlocking { GetRegisteredWatchItemsUseCase(watchItems).execute() }.isNotEmpty() }
        // Only id 3 is registered, which shows that the unchecked id 1 was not sent.
        assertEquals(listOf(3), runBlocking { GetRegisteredWatchItemsUseCase(watchItems).execute() }.map { it.id })

        // The list groups the registered items under their category, each with the count of its
        // products in the leaflets of followed shops (one, once shop 1 is followed).
        runBlocking {
            // The follow is registered directly through the API data source, because the counts on
            // the list come only from the leaflets of followed shops.
            SubscribedShopApiDataSource(GsonModule.provideGson(), backend.json, backend.manager, converter, backend.deviceGuest)
                .registerShop(1)
        }
        // Setting this flag before the list view model is created is what the final assertion
        // relies on: the coach mark stays hidden.
        CoachMarksState.alreadyShownLeafletCompareEditDescribeCoachMark = true
        // This view model reads categories and counts through a different use case, but over the
        // same repository.
        val list = LeafletCompareWatchingItemListViewModel(GetRegisteredWatchCategoriesWithCountUseCase(watchItems))
        // The owner exists only so it can be passed to onStart. Its lifecycle registry is never
        // moved through any states.
        val owner = object : LifecycleOwner {
            override val lifecycle = androidx.lifecycle.LifecycleRegistry(this)
        }
        // onStart is called by hand, and that call starts the list load.
        list.onStart(owner)
        idleUntil { list.state.value is LeafletCompareWatchingItemListState.ShowWatchingItemsList }
        // The rows mix category titles and item rows. The first row is expected to be the title of
        // the one category that has an item.
        val rows = (list.state.value as LeafletCompareWatchingItemListState.ShowWatchingItemsList).listItemStates
        assertEquals("肉・魚", (rows.first() as WatchingItemListItemState.WatchCategoryTitleListItem).watchCategoryName)
        // The category title rows are filtered out, so the next checks look only at item ids and
        // their counts.
        val items = rows.filterIsInstance<WatchingItemListItemState.WatchItemListItem>()
        assertEquals(listOf(3), items.map { it.watchItemWithCount.watchItem.id })
        // The count is 1 because shop 1, now followed, has one matching product.
        assertEquals(listOf(1), items.map { it.watchItemWithCount.count })
        assertFalse(list.coachMarkVisible.value)
    }

    @Test
    fun aCaptureOfTheShownLeafletIsSavedAsALeafletMemoOfItsShop() {
        // This test opens its own database and closes it at the end, because the viewer reads and
        // writes memos and shop orders locally.
        backend.makeGuest()
        val app = backend.app
        val db = openZenveraDatabase(app)
        val gson = jp.co.zenvera.android.bargain.data.di.GsonModule.provideGson()
        // The same order source feeds both the publisher-contents repository and the follow
        // repository, so both see one shop order.
        val orders = SubscribedShopOrderLocalDataSourceImpl(db.subscribedShopOrderDao)
        val follows = SubscribedShopRepositoryImpl(
            SubscribedShopLocalDataSource(),
            SubscribedShopApiDataSource(gson, backend.json, backend.manager, converter, backend.deviceGuest),
            orders,
        )
        val leafletMemos = LeafletMemoRepositoryImpl(db.leafletMemoDao)
        // This one count use case is shared by the memo save path and by the wait loop further
        // down, which polls it for shop 1.
        val count = GetMemoCountUseCase(TextMemoRepositoryImpl(db.textMemoDao), ProductMemoRepositoryImpl(db.productMemoDao), leafletMemos)
        val shops = MemoShopOrderRepositoryImpl(db.memoShopOrderDao)
        val adjust = AdjustManagerImpl(AppBuildConfig(true, "jp.co.zenvera.android.bargain", "debug", "", 670001, "6.70.0"))
        // A dynamic proxy implements AdManager with a handler that returns null for every call, so
        // the viewer gets no ad behaviour from it.
        val noAds = java.lang.reflect.Proxy.newProxyInstance(AdManager::class.java.classLoader, arrayOf(AdManager::class.java)) { _, _, _ -> null } as AdManager
        // The SavedStateHandle supplies the shop id (1) and the date type that the viewer reads as
        // its navigation arguments.
        val viewModel = LeafletViewerViewModel(
            SavedStateHandle(mapOf("shop_id" to 1L, "date_type" to 0)),
            LeafletViewerUseCase(
                PublisherContentsRepositoryImpl(
                    LeafletApiDataSource(gson, backend.manager),
                    PublisherContentsApiDataSource(backend.json, backend.manager, converter),
                    PublisherContentsLocalDataSource(PublisherContentsMemoryCache(), SessionIdDataStore(app)),
                    orders,
                ),
                AreaTargetingLeafletRepositoryImpl(AreaTargetingLeafletsApiDataSource(backend.json, backend.manager, converter)),
                follows,
                LeafletImageRepositoryImpl(LeafletImageLocalDataSource(app.cacheDir), LeafletImageApiDataSource(OkHttpClient())),
                DeleteLeafletMemoUseCase(leafletMemos),
                emptyList(),
            ),
            SaveLeafletCaptureUseCase(app),
            noAds,
            SubscribeShopUseCaseImpl(follows, adjust),
            UnsubscribeShopUseCaseImpl(follows),
            GetWelcomeCampaignContentUseCase(WelcomeCampaignConfig(backend.json)),
            adjust,
            count,
            SaveLeafletMemoUseCase(leafletMemos, GetMemoShopsUseCase(shops, count), AddMemoShopOrderUseCase(shops), CheckReachedMaxMemoCountUseCase(count)),
            JudgeNetPromoterScoreTargetUserUseCase(object : NetPromoterScoreTargetRateRepository {
                // The target-rate flow emits a single 0 and nothing more.
                override fun getTargetRate() = flowOf(0)
            }),
            CreateShareLeafletIntentUseCase(SaveOnlineImageToCacheDirectoryUseCase(app)),
        )
        // Observing the leaflets starts their load; the first shown leaflet is the shop's own.
        viewModel.viewerLeafletViewModels.observeForever {}
        // Polling stops on either outcome. If the load failed, the requireNotNull below puts the
        // error value into its message.
        idleUntil { viewModel.viewerLeafletViewModels.value != null || viewModel.errorLiveData.value != null }
        // openedIndex is the index the load marks as opened, and selecting it sets currentLeaflet.
        val leaflets = requireNotNull(viewModel.viewerLeafletViewModels.value) { "${viewModel.errorLiveData.value}" }
        viewModel.selectLeafletAt(leaflets.openedIndex)
        // The cast checks that the opened leaflet is a shop leaflet, not some other kind, and that
        // it belongs to shop 1.
        val shown = viewModel.currentLeaflet.value as ViewerLeafletViewModel.ShopLeaflet
        assertEquals(1L, shown.publisher.publisherId)

        // A small 40×30 bitmap stands in as the captured image. The RectF passed with it holds
        // fractions of the leaflet, from 0.1 to 0.5.
        val capture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        viewModel.showCaptureAnimation(capture, RectF(0.1f, 0.2f, 0.4f, 0.5f), null, ShoppingMemoLog.AddLeafletMemoType.LONG_PRESS)
        // The save runs off the main thread. Each round of the loop advances the main looper by
        // 100 ms of virtual time and sleeps 20 ms of real time. It ends when shop 1's memo count
        // goes above zero or after 10 seconds of wall time.
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { count.getMemoCount(shopId = 1).first() } == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // single() fails if the loop timed out with no memo, or if more than one memo was saved.
        val memo = runBlocking { leafletMemos.observeMemosForProduct(1, shown.leafletId, false).first() }.single()
        // A leaflet memo stores the leaflet id in its productId field.
        assertEquals(shown.leafletId, memo.productId)
        assertEquals(RectF(0.1f, 0.2f, 0.4f, 0.5f), memo.crop)
        // The memo's image URI must point to a file that was actually written to disk.
        assertTrue(java.io.File(requireNotNull(android.net.Uri.parse(memo.imageUri).path)).exists())
        // The memo's shop is put on the memo shop list.
        assertEquals(listOf(1L), runBlocking { shops.getOrderedMemoShops().first() }.map { it.shopId })
        db.close()
    }

    @Test
    fun netPromoterScoreRejectsLongReasonsAndSetsTheNextShowDate() {
        // The view model reads and writes Kotpref state, so Kotpref is pointed at this test's
        // application first.
        Kotpref.init(backend.app)
        val viewModel = NetPromoterScoreViewModel()
        viewModel.onEvent(NetPromoterScoreEvent.OnScoreReasonInput("あ".repeat(140)))
        // A reason of exactly 140 characters is accepted as is.
        assertEquals(140, viewModel.reason.value.length)
        // A longer reason is refused with a message and the stored reason stays as it was.
        viewModel.onEvent(NetPromoterScoreEvent.OnScoreReasonInput("あ".repeat(141)))
        // A 141-character reason is rejected outright, not cut down, so the stored reason is still
        // the earlier 140.
        assertEquals(140, viewModel.reason.value.length)
        // The main looper is drained so any queued work runs first; first() then suspends until
        // the view model has emitted an event.
        shadowOf(Looper.getMainLooper()).idle()
        val message = runBlocking { viewModel.eventFlow.first() }
        // The emitted event is the string resource id of the too-long message.
        assertEquals(jp.co.zenvera.android.bargain.feature.netpromoterscore.R.string.net_promoter_score_reason_too_long, message)

        // The send button is enabled once a score is chosen; it sends the score and the reason held.
        viewModel.onEvent(NetPromoterScoreEvent.OnScoreSelected(9))
        assertEquals(9, viewModel.score.value)
        // The answer is sent with the 140-character reason the view model is holding.
        viewModel.onEvent(NetPromoterScoreEvent.OnClickSendAnswer(9, viewModel.reason.value))
        // Sending an answer sets the next show date to today plus 59 days, where today comes from
        // the default zone's clock.
        assertEquals(LocalDate.now().plusDays(59), PopupState.netPromoterScoreDialogNextShowLocalDate)
        viewModel.onEvent(NetPromoterScoreEvent.OnDismissDialog)
        // Dismissing afterwards replaces that date with today plus 29 days, so the last action
        // decides the date.
        assertEquals(LocalDate.now().plusDays(29), PopupState.netPromoterScoreDialogNextShowLocalDate)
        // Clearing the stored date keeps it from leaking into later tests that share the same
        // Kotpref storage.
        PopupState.netPromoterScoreDialogNextShowLocalDate = null
    }

    @Test
    fun reviewInductionWaitsAWeekAfterShowingAndStopsOnceAnswered() {
        // ReviewInductionState is cleared first, so the launch count and dates start from nothing.
        Kotpref.init(backend.app)
        ReviewInductionState.clear()
        // the day in Japan, where the app keeps the time it was shown (a device there has that day too)
        val today = LocalDate.now(ZoneId.of("Asia/Tokyo"))
        ReviewInductionState.launchCount = 2
        // Two launches are not enough; the third launch is what makes the induction due.
        assertFalse(ReviewInductionConditionHelper.shouldShowReviewInduction(today))
        ReviewInductionState.launchCount = 3
        assertTrue(ReviewInductionConditionHelper.shouldShowReviewInduction(today))

        // The owner only passes the lifecycle callback; its registry never changes state.
        val viewModel = ReviewInductionViewModel()
        val owner = object : LifecycleOwner {
            override val lifecycle = androidx.lifecycle.LifecycleRegistry(this)
        }
        // Showing the dialog starts a cooldown: not within six days, again after seven.
        viewModel.onCreate(owner)
        // Six days after showing it is still blocked; seven days after, it is due again.
        assertFalse(ReviewInductionConditionHelper.shouldShowReviewInduction(today.plusDays(6)))
        assertTrue(ReviewInductionConditionHelper.shouldShowReviewInduction(today.plusDays(7)))

        // Being satisfied leads to the store review and ends the induction for good.
        viewModel.onSatisfactionSelected()
        // The satisfied path sets a navigation event that sends the user to the Play Store.
        viewModel.onSatisfied()
        assertEquals(ReviewInductionNavigationProvider.Action.GoToPlayStore, viewModel.navigationEvents.value)
        // Once that answer is given, the induction stays off even 30 days later.
        assertFalse(ReviewInductionConditionHelper.shouldShowReviewInduction(today.plusDays(30)))
        // The state is cleared again so other tests start without this answer.
        ReviewInductionState.clear()
    }
}
