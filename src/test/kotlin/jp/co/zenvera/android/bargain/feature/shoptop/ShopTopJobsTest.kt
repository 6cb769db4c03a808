/*
 * Runs the shop page's jobs through a ShopTopViewModel built by hand with real repositories, using
 * one Room database and a StandInBackend started with a follow limit of two. The follows
 * repository and its API data source are fields, so tests can read or change the server's follows
 * directly and compare them with the view model's state. viewModel joins the ads, coupon, recipe
 * and other repositories into GetShopTopInitialDataUseCaseImpl and passes that, with the follow
 * use cases, into the view model. Each test observes LiveData or state and waits with idleUntil.
 * The last test checks the label of an announcement at a fixed moment.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.idleUntil
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.ad.CriteoSettings
import jp.co.zenvera.android.bargain.ad.di.AdNetworkModule
import jp.co.zenvera.android.bargain.ad.manager.AdManagerImpl
import jp.co.zenvera.android.bargain.ad.manager.ApsAdPrefetcherImpl
import jp.co.zenvera.android.bargain.adjust.AdjustManagerImpl
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.util.CdidProviderImpl
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactoryImpl
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.data.repository.adnetwork.slot.AdNetworkSlotRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.advertisements.AdNetworkInfoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.advertisements.aps.ApsAdRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.booklet.BookletRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.businesshours.BusinessHoursRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.cdid.CdidRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.commercialvideo.CommercialVideoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.nearshop.NearShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.officiallink.OfficialLinksRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.postrequest.PostRequestHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recruitment.RecruitmentRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.reservationlinks.ReservationLinksRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.shopevent.ShopEventRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotApiDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotLocalDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingApiDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingLocalDataSource
import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoApiDataSource
import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoLocalDataSource
import jp.co.zenvera.android.bargain.data.source.booklet.BookletApiDataSource
import jp.co.zenvera.android.bargain.data.source.businesshours.BusinessHoursApiDataSource
import jp.co.zenvera.android.bargain.data.source.commercialvideo.CommercialVideoApiDataSource
import jp.co.zenvera.android.bargain.data.source.coupon.CouponApiDataSource
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.lam.datasource.creative.LamCreativeApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.lam.di.LamModule
import jp.co.zenvera.android.bargain.data.source.nearshop.NearShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.nearshop.NearShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.officiallink.OfficialLinkApiDataSource
import jp.co.zenvera.android.bargain.data.source.officiallink.OfficialLinkLocalDataSource
import jp.co.zenvera.android.bargain.data.source.postrequest.PostRequestHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.product.ProductApiDataSource
import jp.co.zenvera.android.bargain.data.source.recipe.RecipeApiDataSource
import jp.co.zenvera.android.bargain.data.source.reciperelatedproducts.RecipeRelatedProductsApiDataSource
import jp.co.zenvera.android.bargain.data.source.recruitment.RecruitmentApiDataSource
import jp.co.zenvera.android.bargain.data.source.reservationlinks.ReservationLinksApiDataSource
import jp.co.zenvera.android.bargain.data.source.shop.ShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.shopevent.ShopEventApiDataSource
import jp.co.zenvera.android.bargain.data.source.shopevent.ShopEventLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.videosetting.VideoSettingLocalDataSource
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopContract.Router.Action
import jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.ImageAnnounceViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.ShopListItemState
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import jp.co.zenvera.android.bargain.provider.DeviceModelProviderImpl
import jp.co.zenvera.android.bargain.usecase.UseCaseResult
import jp.co.zenvera.android.bargain.usecase.businesshours.GetBusinessHoursUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.lam.PostLamFrequencyCountUseCase
import jp.co.zenvera.android.bargain.usecase.publishercontents.PreFetchPublisherContentsUseCase
import jp.co.zenvera.android.bargain.usecase.reservationlinks.GetGroupedReservationLinksUseCase
import jp.co.zenvera.android.bargain.usecase.screen.shop.GetShopTopInitialDataUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.screen.shop.ShopTopUseCase
import jp.co.zenvera.android.bargain.usecase.screen.shop.ShopTopUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.share.CreateShareShopIntentUseCase
import jp.co.zenvera.android.bargain.usecase.share.SaveOnlineImageToCacheDirectoryUseCase
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetMakerCampaignCreativesUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetMakerSelectCreativesUseCase
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetShopPromotionCreativesUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopByIdUseCaseImpl
import jp.co.zenvera.android.bargain.ui.R as UiR
import jp.co.zenvera.android.common.provider.AdIdProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/** The shop page's jobs through the real ShopTopViewModel, with real repositories on the stand-in server. */
@RunWith(AndroidJUnit4::class)
class ShopTopJobsTest {

    // The server refuses a third follow, so the follow limit can be reached with the shops it has.
    private val backend = StandInBackend("--max-follows", "2")
    /**
     * Field order matters: db and converter need backend, and the follows repository needs db and
     * followsApi.
     */
    private val db = openZenveraDatabase(backend.app)
    private val gson = GsonModule.provideGson()
    private val json = backend.json
    private val manager = backend.manager
    private val converter = BackyardPathConverter(backend.deviceGuest, backend.user)
    /**
     * Kept as its own field so tests can call registerShop and getSubscribedShops directly,
     * bypassing the view model.
     */
    private val followsApi = SubscribedShopApiDataSource(gson, json, manager, converter, backend.deviceGuest)
    /**
     * This one repository serves the initial data, follow, unfollow and subscribed-shop use cases.
     * A follow written by one is therefore read by the others.
     */
    private val follows = SubscribedShopRepositoryImpl(
        SubscribedShopLocalDataSource(),
        followsApi,
        SubscribedShopOrderLocalDataSourceImpl(db.subscribedShopOrderDao),
    )

    /**
     * Runs after all property initializers and before any test, so Puree is ready before the view
     * model logs.
     */
    init {
        // The app starts the log pipeline at launch; the jobs log as they go.
        Puree.initialize(PureeConfiguration.Builder(backend.app).pureeSerializer(PureeGsonSerializer(Gson())).build())
    }

    /**
     * Closes the database before the backend.
     */
    @After
    fun tearDown() {
        db.close()
        backend.close()
    }

    /** The view model as its module and BaseShopTopFragment join it, for [shopId]. */
    private fun viewModel(shopId: Long): ShopTopViewModel {
        val app = backend.app
        // One AdManagerImpl feeds the initial data and the promotion, maker-select and
        // maker-campaign creative use cases.
        val ads = AdManagerImpl(
            app,
            AdNetworkInfoRepositoryImpl(AdNetworkInfoApiDataSource(gson, manager, converter), AdNetworkInfoLocalDataSource()),
            AdNetworkSlotRepositoryImpl(
                AdNetworkSlotLocalDataSource(),
                AdNetworkSlotApiDataSource(json, manager),
                AdNetworkTargetingLocalDataSource(),
                AdNetworkTargetingApiDataSource(json, manager, converter),
            ),
            AdNetworkModule.Include.providesDisplayWidthDp(app),
            CriteoSettings(app),
            ApsAdPrefetcherImpl(app, ApsAdRepositoryImpl()),
            DeviceModelProviderImpl(),
        )
        // Reports no ad id and no limit-ad-tracking value to every creative use case.
        val adId = object : AdIdProvider {
            override suspend fun getAdId(): String? = null
            override suspend fun getLimitAdTracking(): Boolean? = null
        }
        // One creatives repository serves all three creative use cases.
        val creatives = LamCreativeRepositoryImpl(
            CdidRepositoryImpl(CdidProviderImpl(), app),
            LamCreativeApiDataSourceImpl(LamModule.providesLamService(json, backend.okHttp)),
        )
        // The same coupon history instance goes to CouponRepositoryImpl and to the initial-data
        // use case directly.
        val useHistory = CouponUseHistoryRepositoryImpl(CouponUseHistoryLocalDataSourceImpl(db.couponUseHistoryDao), 600)
        val initialData = GetShopTopInitialDataUseCaseImpl(
            ShopRepositoryImpl(ShopApiDataSource(gson, manager)),
            ProductRepositoryImpl(ProductApiDataSource(gson, json, manager, converter), RecipeRelatedProductsApiDataSource(manager, converter, json)),
            CouponRepositoryImpl(CouponApiDataSource(gson, json, manager, converter), useHistory),
            useHistory,
            OfficialLinksRepositoryImpl(OfficialLinkLocalDataSource(), OfficialLinkApiDataSource(gson, manager)),
            ShopEventRepositoryImpl(ShopEventLocalDataSource(), ShopEventApiDataSource(gson, manager)),
            CommercialVideoRepositoryImpl(CommercialVideoApiDataSource(json, manager), VideoSettingLocalDataSource()),
            RecipeRepositoryImpl(RecipeApiDataSource(json, gson, manager)),
            BookletRepositoryImpl(BookletApiDataSource(gson, manager)),
            ads,
            GetShopPromotionCreativesUseCaseImpl(creatives, ads, adId),
            GetBusinessHoursUseCaseImpl(BusinessHoursRepositoryImpl(BusinessHoursApiDataSource(json, manager))),
            GetGroupedReservationLinksUseCase(ReservationLinksRepositoryImpl(ReservationLinksApiDataSource(json, manager))),
            GetMakerSelectCreativesUseCase(ads, adId, creatives),
            GetSubscribedShopsUseCase(follows),
            Dispatchers.IO,
        )
        // Used by the ShopTopUseCaseImpl that the factory below makes for each shop.
        val postRequests = PostRequestHistoryRepositoryImpl(PostRequestHistoryLocalDataSourceImpl(db.postRequestHistoryDao))
        val sessionId = SessionIdDataStore(app)
        // One style value goes both into the handle and into ShopTopClickListener.
        val style = BargainShopStyle(null)
        // The view model reads its shop id, title, preview flag and style from these entries. Only
        // the shop id changes between tests.
        val handle = SavedStateHandle(
            mapOf(
                "args_shop_id" to shopId,
                "args_shop_and_chain_name" to "shop $shopId",
                "args_preview" to false,
                "args_bargain_shop_style" to style,
            )
        )
        return ShopTopViewModel(
            handle,
            app,
            RecruitmentRepositoryImpl(RecruitmentApiDataSource(gson, manager)),
            NearShopRepositoryImpl(NearShopLocalDataSource(), NearShopApiDataSource(manager, gson)),
            CommercialVideoDataSourceFactoryImpl(app, backend.okHttp),
            initialData,
            // Prefetch runs only while the screen is shown, and counts only for shown creatives.
            object : PreFetchPublisherContentsUseCase {
                // Does nothing and returns at once.
                override suspend fun preFetch(date: BargainDate, shopId: Long, imageRequestConfigs: List<ImageRequestConfig>, page: String) = Unit
            },
            GetMakerCampaignCreativesUseCaseImpl(ads, adId, creatives),
            object : PostLamFrequencyCountUseCase {
                // Always reports success, without making any request.
                override suspend fun postFrequencyCount(request: LamFrequencyCountRequest?) = UseCaseResult.fromValue(Unit)
            },
            SubscribeShopUseCaseImpl(follows, AdjustManagerImpl(AppBuildConfig(true, "jp.co.zenvera.android.bargain", "debug", "", 670001, "6.70.0"))),
            UnsubscribeShopByIdUseCaseImpl(follows),
            CreateShareShopIntentUseCase(SaveOnlineImageToCacheDirectoryUseCase(app)),
            GetSubscribedShopsUseCase(follows),
            HomeReloadRepositoryImpl(),
            object : ShopTopUseCase.Factory() {
                // Each call builds a ShopTopUseCaseImpl for the given shop over the shared
                // post-request history.
                override fun createImpl(shopId: Long) = ShopTopUseCaseImpl(shopId, postRequests)
            },
            ShopTopImpListener(
                shopId,
                false,
                ShopReportingProductLogSender(sessionId, Dispatchers.IO).ShopTop(),
                ShopReportingProductCornerLogSender(sessionId, Dispatchers.IO).ShopTop(),
            ),
            ShopTopClickListener(
                shopId,
                BargainDate.TODAY,
                style,
                false,
                ShopReportingProductLogSender(sessionId, Dispatchers.IO).ShopTop(),
                ShopReportingProductCornerLogSender(sessionId, Dispatchers.IO).ShopTop(),
            ),
        )
    }

    /**
     * Lists the ids of the shops the server reports as followed, read straight from followsApi.
     */
    private fun followedShops() = runBlocking { followsApi.getSubscribedShops(null) }.map { it.shopEntity.id }

    @Test
    fun followAndUnfollowFromTheHeaderAndTheFollowLimitShowsItsError() {
        backend.makeGuest()
        val viewModel = viewModel(1)
        // Collects every value the view model emits on liveData. The cast lets one list hold any
        // action type.
        val actions = mutableListOf<Any?>()
        @Suppress("UNCHECKED_CAST")
        (viewModel.liveData as LiveData<Any?>).observeForever { actions += it }
        val header = viewModel.headerViewModel

        // With a null id, changeSubscribe follows the shop.
        viewModel.changeSubscribe(null, "shop", ShopSubscribeLog.Route.BOTTOM_BUTTON)
        // Waits until the header's subscribedIdState is no longer 0, which happens once the follow
        // completes.
        idleUntil { header.subscribedIdState.value != 0 }
        val subscribedId = header.subscribedIdState.value
        assertEquals(listOf(1L), followedShops())
        // The id the header holds is the subscribedId the server gave the single follow.
        assertEquals(followsApi.let { runBlocking { it.getSubscribedShops(null) }.single().subscribedId }, subscribedId)
        assertEquals(UiR.string.shop_subscribed, viewModel.toastEvent.value)

        // The id the header holds is the one unfollowed.
        viewModel.changeSubscribe(subscribedId, "shop", ShopSubscribeLog.Route.MENU)
        // After the unfollow the header's id becomes null.
        idleUntil { header.subscribedIdState.value == null }
        assertNull(header.subscribedIdState.value)
        assertEquals(emptyList<Long>(), followedShops())
        assertEquals(UiR.string.shop_unsubscribed, viewModel.toastEvent.value)

        // At the server's limit the follow is refused: the follow-max error, not the common error toast.
        runBlocking {
            // Two follows are made directly on the server, reaching the limit of 2 set when the
            // backend was built. The view model is not told about them.
            followsApi.registerShop(2)
            followsApi.registerShop(3)
        }
        viewModel.changeSubscribe(null, "shop", ShopSubscribeLog.Route.BOTTOM_BUTTON)
        // The refused follow produces its first and only action on liveData.
        idleUntil { actions.isNotEmpty() }
        // Exactly one action was emitted.
        assertEquals(listOf<Any?>(Action.ShowFollowMaxError), actions)
        // The header stays unfollowed.
        assertNull(header.subscribedIdState.value)
        // toastEvent still holds the unfollow string from before, so the refusal did not post a
        // toast.
        assertEquals(UiR.string.shop_unsubscribed, viewModel.toastEvent.value)
        // Sorted, because the test does not rely on the order in which the server lists follows.
        assertEquals(listOf(2L, 3L), followedShops().sorted())
    }

    @Test
    fun theShopPageShowsTodaysAndTomorrowsSectionsAndKeepsEachDatesItems() {
        backend.makeGuest()
        val viewModel = viewModel(2)
        // The list loads when the screen observes it, for the date it opens on.
        viewModel.shopItems.observeForever {}
        // Gives the ids of the single ThreeColLeafletsItem. It returns null when there is no such
        // item or more than one.
        fun leaflets() = viewModel.shopItems.value.orEmpty().filterIsInstance<ShopListItemState.ThreeColLeafletsItem>()
            .singleOrNull()?.viewState?.map { it.id }
        // Loaded means neither loading nor refreshing, with the shop information row present. A
        // list left over from an earlier date could still match leaflets alone.
        fun loaded() = !viewModel.isLoading.value && !viewModel.isRefreshing.value &&
            viewModel.shopItems.value.orEmpty().any { it is ShopListItemState.ShopInformationItem }

        idleUntil { loaded() }
        assertNull(viewModel.errorState.value)
        assertEquals(BargainDate.TODAY, viewModel.date)
        val today = leaflets()
        // The backend offers three leaflets for shop 2 today.
        assertEquals(3, today?.size)
        // The header row comes first in the list.
        assertTrue(viewModel.shopItems.value.orEmpty().first() is ShopListItemState.HeaderItem)

        // The tomorrow tab loads tomorrow's leaflets: one more starts tomorrow.
        viewModel.headerViewModel.selectDateTab(1)
        assertEquals(BargainDate.TOMORROW, viewModel.date)
        // Waits until tomorrow's list, with four leaflets, has fully loaded.
        idleUntil { loaded() && leaflets()?.size == 4 }
        assertEquals(4, leaflets()?.size)
        // Every one of today's leaflet ids is also in tomorrow's list.
        assertTrue(leaflets().orEmpty().containsAll(today.orEmpty()))

        // Back on today, the items kept for today are shown again.
        viewModel.headerViewModel.selectDateTab(0)
        assertEquals(BargainDate.TODAY, viewModel.date)
        // Going back to today shows three leaflets again.
        idleUntil { leaflets()?.size == 3 }
        // Equality with the earlier list checks both the ids and their order.
        assertEquals(today, leaflets())
    }

    @Test
    fun anAnnouncementThatEndedEarlierTodayIsLabelledEnded() {
        // A fixed moment at 18:00 with an offset of +9 hours, so the label does not depend on the
        // real clock.
        val now = ZonedDateTime.of(2025, 6, 10, 18, 0, 0, 0, ZoneOffset.ofHours(9))
        // The third argument is 15:00 on the same day, three hours before now. The fourth is two
        // days earlier.
        val announce = BargainShopImageAnnounceEntity(
            "", null, now.withHour(15), now.minusDays(2), 1, null, null, "改装のお知らせ", "",
        )
        // The label is worked out for the given now and read from backend.app's resources.
        val label = ImageAnnounceViewModel(announce, now).labelFor(backend.app)
        // The label text must equal the common resource string for an ended announcement.
        assertEquals(backend.app.getString(jp.co.zenvera.android.bargain.common.res.R.string.image_announce_label_ended), label?.labelText)
    }
}
