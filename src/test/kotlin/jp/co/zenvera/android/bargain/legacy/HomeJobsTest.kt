/*
 * Checks home-tab behaviour by wiring real view models, use cases and repositories by hand onto a
 * StandInBackend, whose app, json, manager, deviceGuest and user feed every data source. Each
 * server-backed test first makes a guest, builds its own chain of objects, waits with idleUntil
 * for the view model's state to reach the expected value, and then asserts on it. The coupon-push
 * test calls no server: it builds the notifier's intent, rebuilds NotificationArgs from its
 * extras, and checks the route the notification analyzer picks. The backend is closed after every
 * test.
 */
package jp.co.zenvera.android.bargain.legacy

import jp.co.zenvera.android.bargain.idleUntil
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.ad.CriteoSettings
import jp.co.zenvera.android.bargain.ad.di.AdNetworkModule
import jp.co.zenvera.android.bargain.ad.manager.AdManagerImpl
import jp.co.zenvera.android.bargain.ad.manager.ApsAdPrefetcherImpl
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.entity.preference.InterestedShopPreference
import jp.co.zenvera.android.bargain.data.model.InterestedShop
import jp.co.zenvera.android.bargain.data.repository.adnetwork.slot.AdNetworkSlotRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.advertisements.AdNetworkInfoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.advertisements.aps.ApsAdRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.interestedshop.InterestedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.productavailableshop.ProductAvailableShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotApiDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotLocalDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingApiDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingLocalDataSource
import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoApiDataSource
import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoLocalDataSource
import jp.co.zenvera.android.bargain.data.source.interestedshop.InterestedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.interestedshop.InterestedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.productavailableshop.ProductAvailableShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.UpdateShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.UpdateShopSummaryListState
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.UpdateShopSummaryListViewModel
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.provider.DeviceModelProviderImpl
import jp.co.zenvera.android.bargain.usecase.updateshopsummary.UpdateShopSummaryUseCaseImpl
import kotlinx.coroutines.runBlocking
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationReadStateRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.updateinformation.UpdateInformationReadStateRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.informationnotifications.InformationNotificationsApiDataSource
import jp.co.zenvera.android.bargain.feature.informationlist.ui.InformationListEvent
import jp.co.zenvera.android.bargain.feature.informationlist.ui.InformationListState
import jp.co.zenvera.android.bargain.feature.informationlist.ui.InformationListViewModel
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract
import jp.co.zenvera.android.bargain.legacy.ui.main.NotificationArgs
import jp.co.zenvera.android.bargain.legacy.ui.main.intentanalyzer.ZenveraNotificationAnalyzer
import jp.co.zenvera.android.bargain.model.FcmPush
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.preferences.InformationNotificationReadState
import jp.co.zenvera.android.bargain.preferences.UpdateInformationReadState
import jp.co.zenvera.android.bargain.usecase.information.GetInformationListUseCase
import jp.co.zenvera.android.bargain.usecase.information.SetInformationAsReadUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Home-tab jobs through the real view models, with real repositories on the stand-in server. */
@RunWith(AndroidJUnit4::class)
class HomeJobsTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own backend.
     */
    private val backend = StandInBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun informationListShowsServerNoticesUnreadUntilOneIsOpened() {
        // The guest is made before any data source is built, so every call below is made as that
        // guest.
        backend.makeGuest()
        // Both read-state repositories are passed to both use cases, so a notice marked read by
        // SetInformationAsReadUseCase shows up the next time GetInformationListUseCase builds the
        // list.
        val notificationRead = InformationNotificationReadStateRepositoryImpl(InformationNotificationReadState(backend.app))
        val updateRead = UpdateInformationReadStateRepositoryImpl(UpdateInformationReadState(backend.app))
        val dataSource = InformationNotificationsApiDataSource(
            backend.json, backend.manager, BackyardPathConverter(backend.deviceGuest, backend.user),
        )
        // No load call is made here; the view model starts its load itself, and idleUntil waits
        // for it to finish.
        val viewModel = InformationListViewModel(
            GetInformationListUseCase(InformationNotificationRepositoryImpl(dataSource), notificationRead, updateRead),
            SetInformationAsReadUseCase(updateRead, notificationRead),
        )

        // Any state other than ShopInformationList gives an empty list, so idleUntil keeps waiting
        // through loading.
        fun notices() = (viewModel.state.value as? InformationListState.ShopInformationList)
            ?.informationList.orEmpty().filterIsInstance<Information.Notification>()

        idleUntil { notices().isNotEmpty() }
        // Both live notices of the server's data, newest first, none read yet; update notes follow.
        assertEquals(listOf("n1", "n2"), notices().map { it.information.id })
        assertTrue(notices().none { it.hasRead })

        // Opening the first notice, n1, is what marks it read.
        viewModel.onEvent(InformationListEvent.OnClickInformation(notices().first()))
        // The wait ends only when the list has been rebuilt with the first notice read.
        idleUntil { notices().firstOrNull()?.hasRead == true }
        assertTrue(notices().first { it.information.id == "n1" }.hasRead)
        // Only the notice that was opened becomes read; n2 stays unread.
        assertFalse(notices().first { it.information.id == "n2" }.hasRead)
    }

    @Test
    fun tappedLocalCouponPushOpensTheCouponOnlyWithinItsDisplayPeriod() {
        // Builds the intent for a coupon push from shop 7 that is shown between from and to, then
        // returns the route that intent leads to.
        fun route(from: ZonedDateTime, to: ZonedDateTime): MainContract.Router.Action? {
            // The notifier's tap intent, read back as MainActivity's view model reads its extras.
            val extras = MainActivity.newPushIntent(
                backend.app, FcmPush.SubCategory.COUPON_LOCAL_PUSH, null, 7L, "title", "message",
                from.format(DateTimeFormatter.ISO_ZONED_DATE_TIME), to.format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
                "c1", null, null, null,
            ).extras!!
            // Every extra is copied into a SavedStateHandle map, the form the view model receives
            // them in.
            val args = NotificationArgs.from(SavedStateHandle(extras.keySet().associateWith { extras.get(it) }))
            return ZenveraNotificationAnalyzer.analyze(args)
        }
        // Both windows are relative to the current time, so the test holds whenever it runs.
        val now = ZonedDateTime.now()

        // The window runs from one hour ago to one hour ahead, so now falls inside it.
        val inPeriod = route(now.minusHours(1), now.plusHours(1))
        assertTrue(inPeriod is MainContract.Router.Action.GoToCouponDetail)
        // The smart cast gives access to the coupon and shop ids.
        inPeriod as MainContract.Router.Action.GoToCouponDetail
        // Both ids come back from the intent unchanged: the coupon c1 at shop 7.
        assertEquals("c1" to 7L, inPeriod.couponId to inPeriod.shopId)

        // The window ended a day ago, so the route falls back to the shop's preview.
        val expired = route(now.minusDays(2), now.minusDays(1))
        assertTrue(expired is MainContract.Router.Action.GoToShopPreview)
        // The fallback still opens shop 7, the shop the push came from.
        assertEquals(7L, (expired as MainContract.Router.Action.GoToShopPreview).shopId)
    }

    @Test
    fun updatedShopSummaryListsFollowedShopsWithNewsInInterestedOrder() {
        backend.makeGuest()
        // One path converter is shared by every API source, so all of them sign their calls as the
        // guest made above.
        val converter = BackyardPathConverter(backend.deviceGuest, backend.user)
        val gson = GsonModule.provideGson()
        val interested = InterestedShopRepositoryImpl(
            InterestedShopApiDataSource(gson, backend.manager, converter),
            InterestedShopLocalDataSource(InterestedShopPreference(backend.app)),
        )
        // runBlocking makes the setup finish before the view model exists, so its first load
        // already sees both follows and ranks.
        runBlocking {
            // Shop 5 has nothing on offer; 2 is ranked above 1.
            val follows = SubscribedShopApiDataSource(gson, backend.json, backend.manager, converter, backend.deviceGuest)
            // Three shops are followed on the server through the same calls the app makes.
            listOf(1L, 2L, 5L).forEach { follows.registerShop(it) }
            // The rankings are stored through the repository, which reaches both its API source
            // and its preference-backed local source.
            interested.setInterestedShops(listOf(InterestedShop(2, 1), InterestedShop(1, 2)))
        }
        // The ad manager is built with its real repositories and settings, so ad slots come from
        // the server's data.
        val ads = AdManagerImpl(
            backend.app,
            AdNetworkInfoRepositoryImpl(AdNetworkInfoApiDataSource(gson, backend.manager, converter), AdNetworkInfoLocalDataSource()),
            AdNetworkSlotRepositoryImpl(
                AdNetworkSlotLocalDataSource(),
                AdNetworkSlotApiDataSource(backend.json, backend.manager),
                AdNetworkTargetingLocalDataSource(),
                AdNetworkTargetingApiDataSource(backend.json, backend.manager, converter),
            ),
            AdNetworkModule.Include.providesDisplayWidthDp(backend.app),
            CriteoSettings(backend.app),
            ApsAdPrefetcherImpl(backend.app, ApsAdRepositoryImpl()),
            DeviceModelProviderImpl(),
        )
        // key_date is read from the saved state, and TODAY selects which day's summary is loaded.
        val viewModel = UpdateShopSummaryListViewModel(
            SavedStateHandle(mapOf("key_date" to BargainDate.TODAY)),
            backend.app,
            UpdateShopSummaryUseCaseImpl(interested),
            ProductAvailableShopRepositoryImpl(ProductAvailableShopApiDataSource(backend.manager, gson, converter)),
            ads,
        )

        // initLoad starts the load explicitly; unlike the information list, nothing loads before
        // this call.
        viewModel.initLoad()
        // Any state other than ShowList gives null.
        fun items() = (viewModel.state.value as? UpdateShopSummaryListState.ShowList)?.items
        // the recommended block is appended by a second request after the followed shops show
        idleUntil { items()?.any { it is UpdateShopSummaryListItemViewModel.RecommendedShopsSectionTitle } == true || viewModel.state.value is UpdateShopSummaryListState.Error }
        val items = requireNotNull(items()) { "state: ${viewModel.state.value}" }
        // Followed shops with news in interested order (shop 5 has none), the first ad after two of
        // them, the nearby pick-up shop next, then the recommended block under its title.
        val layout = items.map {
            // Each item becomes a token: a shop item is tagged pickup or shop with its id, an ad
            // becomes ad, and anything else becomes title.
            when (it) {
                is ShopSummaryListItemViewModel -> (if (it.getListItemState().pickup) "pickup:" else "shop:") + it.getShop().id
                is UpdateShopSummaryListItemViewModel.Ad -> "ad"
                else -> "title"
            }
        }
        // Shop 5 is absent, and shop 3 appears twice: once as the pick-up shop and once inside the
        // recommended block.
        assertEquals(listOf("shop:2", "shop:1", "ad", "pickup:3", "title", "shop:3"), layout)
    }
}
