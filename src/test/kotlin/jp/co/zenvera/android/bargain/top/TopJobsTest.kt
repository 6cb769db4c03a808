/*
 * Builds TopViewModel from its real use case, repositories and data sources over StandInBackend
 * and a database opened on the backend's application, then drives loads and checks the resulting
 * section groups. The follow API and follow repository are fields, so a test can change the
 * server's follow state directly while the view model reads it through the same objects.
 * topViewModel wires a fresh view model on each call, and its versionCode decides whether a
 * previously cached top definition is still used. load keeps the derived LiveData observed,
 * triggers an action and idles the main looper until the load succeeds or fails. JUnit creates a
 * new instance for each test, so every test gets its own backend and database, which tearDown
 * closes.
 */
package jp.co.zenvera.android.bargain.top

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.idleUntil
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.ad.di.AdNetworkModule
import jp.co.zenvera.android.bargain.ad.manager.AdManagerImpl
import jp.co.zenvera.android.bargain.ad.manager.ApsAdPrefetcherImpl
import jp.co.zenvera.android.bargain.adjust.AdjustManagerImpl
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.util.CdidProviderImpl
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactoryImpl
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.di.SerializationModule
import jp.co.zenvera.android.bargain.data.remoteconfig.DisableVideoAdConfig
import jp.co.zenvera.android.bargain.data.remoteconfig.IncidentBannerConfig
import jp.co.zenvera.android.bargain.data.repository.adnetwork.slot.AdNetworkSlotRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.advertisements.AdNetworkInfoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.advertisements.aps.ApsAdRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.cdid.CdidRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.myarea.MyAreaRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.top.TopBannerContentRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.top.TopDefinitionRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.top.TopSectionContentRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.videosetting.VideoSettingRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotApiDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotLocalDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingApiDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingLocalDataSource
import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoApiDataSource
import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoLocalDataSource
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.lam.datasource.creative.LamCreativeApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.lam.di.LamModule
import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareWatchCategoryApiDataSource
import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareWatchItemApiDataSource
import jp.co.zenvera.android.bargain.data.source.myarea.MyAreaApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.top.TopDefinitionApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.top.TopSectionContentApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.top.TopSectionLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.videosetting.VideoSettingLocalDataSource
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition.TopGroupType
import jp.co.zenvera.android.bargain.preferences.NewShopNotifyBannerDismissDataStore
import jp.co.zenvera.android.bargain.provider.DeviceModelProviderImpl
import jp.co.zenvera.android.bargain.top.states.TopSectionState
import jp.co.zenvera.android.bargain.ad.CriteoSettings
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.ui.state.LoadingState
import jp.co.zenvera.android.bargain.usecase.UseCaseResult
import jp.co.zenvera.android.bargain.usecase.lam.PostLamFrequencyCountUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetAllWatchCategoriesUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetRegisteredWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.RegisterRegularWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.ReplaceAllWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase
import jp.co.zenvera.android.bargain.usecase.publishercontents.PreFetchPublisherContentsUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.top.GetTopSectionContentUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.top.MarkAsDismissNewShopNotifyBannerUseCase
import jp.co.zenvera.android.bargain.usecase.updateshopsummary.GetUpdateShopSummaryInitialOpenedDate
import jp.co.zenvera.android.common.provider.AdIdProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The top feed through the real TopViewModel, use case and repositories on the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
class TopJobsTest {

    /**
     * The backend's application, JSON, manager and HTTP client feed every data source below, and
     * tearDown closes it.
     */
    private val backend = StandInBackend()
    private val db = openZenveraDatabase(backend.app)
    private val converter = BackyardPathConverter(backend.deviceGuest, backend.user)
    /**
     * followsApi is held apart so a test can register a shop on the server without going through
     * the view model. follows wraps it with the order source from the same database and is handed
     * to both SubscribeShopUseCaseImpl and TopViewModel.
     */
    private val followsApi = SubscribedShopApiDataSource(GsonModule.provideGson(), backend.json, backend.manager, converter, backend.deviceGuest)
    private val orders = SubscribedShopOrderLocalDataSourceImpl(db.subscribedShopOrderDao)
    private val follows = SubscribedShopRepositoryImpl(SubscribedShopLocalDataSource(), followsApi, orders)

    /**
     * Runs after the fields above, because Kotlin runs initializers in declaration order, and
     * before any view model is built.
     */
    init {
        // The app starts the log pipeline at launch; the jobs log as they go.
        Puree.initialize(PureeConfiguration.Builder(backend.app).pureeSerializer(PureeGsonSerializer(Gson())).build())
    }

    /** One per process, as its module makes it: its cache folder takes a single user. */
    private val videoSources by lazy { CommercialVideoDataSourceFactoryImpl(backend.app, backend.okHttp) }

    @After
    fun tearDown() {
        // Releases the database and the backend that this test instance opened.
        db.close()
        backend.close()
    }

    /** A view model as its module joins it; [versionCode] is the running app's version. */
    private fun topViewModel(versionCode: Int = 670001): TopViewModel {
        val app = backend.app
        val json = backend.json
        // One repository reads categories and items through their API sources, and the same
        // instance feeds all three watch-item use cases below.
        val watchItems = LeafletCompareWatchItemRepositoryImpl(
            LeafletCompareWatchCategoryApiDataSource(json, backend.manager),
            LeafletCompareWatchItemApiDataSource(json, backend.manager, converter),
        )
        // Each ad repository pairs a local source with an API source, and the manager adds display
        // width, Criteo settings, the APS prefetcher and the device model. The same instance is
        // passed to the section use case.
        val ads = AdManagerImpl(
            app,
            AdNetworkInfoRepositoryImpl(AdNetworkInfoApiDataSource(GsonModule.provideGson(), backend.manager, converter), AdNetworkInfoLocalDataSource()),
            AdNetworkSlotRepositoryImpl(
                AdNetworkSlotLocalDataSource(),
                AdNetworkSlotApiDataSource(json, backend.manager),
                AdNetworkTargetingLocalDataSource(),
                AdNetworkTargetingApiDataSource(json, backend.manager, converter),
            ),
            AdNetworkModule.Include.providesDisplayWidthDp(app),
            CriteoSettings(app),
            ApsAdPrefetcherImpl(app, ApsAdRepositoryImpl()),
            DeviceModelProviderImpl(),
        )
        // Joins the top definition, section contents, followed-shop order, LAM creatives, ads and
        // watch-item registration. The definition repository receives versionCode, and its local
        // source is rebuilt on the same application on every call. The first test relies on this:
        // a second view model built with 670002 is expected to ignore the definition stored under
        // 670001.
        val sections = GetTopSectionContentUseCaseImpl(
            TopDefinitionRepositoryImpl(
                TopDefinitionApiDataSourceImpl(backend.manager, converter, json),
                TopSectionLocalDataSourceImpl(app, json),
                versionCode,
            ),
            TopSectionContentRepositoryImpl(
                TopSectionContentApiDataSourceImpl(backend.manager, converter, SerializationModule.provideTopSectionsSerializer()),
                CouponUseHistoryLocalDataSourceImpl(db.couponUseHistoryDao),
            ),
            SubscribedShopOrderRepositoryImpl(orders),
            LamCreativeRepositoryImpl(CdidRepositoryImpl(CdidProviderImpl(), app), LamCreativeApiDataSourceImpl(LamModule.providesLamService(json, backend.okHttp))),
            ads,
            object : AdIdProvider {
                // Both answer null, so section loading runs with no advertising id and no tracking
                // flag.
                override suspend fun getAdId(): String? = null
                override suspend fun getLimitAdTracking(): Boolean? = null
            },
            RegisterRegularWatchItemsUseCase(
                ReplaceAllWatchItemsUseCase(watchItems),
                GetAllWatchCategoriesUseCase(watchItems),
                GetRegisteredWatchItemsUseCase(watchItems),
            ),
            emptyList<ImageRequestConfig>(),
        )
        // The same banner-dismiss store instance goes to the dismiss use case and to the view
        // model.
        val store = NewShopNotifyBannerDismissDataStore(app)
        // The build config carries the same versionCode as the definition repository.
        val adjust = AdjustManagerImpl(AppBuildConfig(true, "jp.co.zenvera.android.bargain", "debug", "", versionCode, "6.70.0"))
        // The arguments are positional, so their order must match TopViewModel's constructor.
        return TopViewModel(
            app,
            DisableVideoAdConfig(json),
            videoSources,
            // Neither of these two is reached by the sections the stand-in server defines.
            object : PreFetchPublisherContentsUseCase {
                override suspend fun preFetch(date: BargainDate, shopId: Long, imageRequestConfigs: List<ImageRequestConfig>, page: String) = Unit
            },
            sections,
            object : PostLamFrequencyCountUseCase {
                // Every frequency-count post succeeds with Unit, and no request is made.
                override suspend fun postFrequencyCount(request: LamFrequencyCountRequest?) = UseCaseResult.fromValue(Unit)
            },
            VideoSettingRepositoryImpl(VideoSettingLocalDataSource()),
            GetHighestPriorityMyAreaUseCase(MyAreaRepositoryImpl(MyAreaApiDataSource(json, backend.manager, converter))),
            HomeReloadRepositoryImpl(),
            GetUpdateShopSummaryInitialOpenedDate(),
            SubscribeShopUseCaseImpl(follows, adjust),
            MarkAsDismissNewShopNotifyBannerUseCase(store),
            TopBannerContentRepositoryImpl(IncidentBannerConfig(json)),
            store,
            follows,
        )
    }

    /** Runs the main looper until the load has completed or failed (network work is off it). */
    private fun TopViewModel.load(action: TopViewModel.() -> Unit) {
        // The view's LiveData are derived, so they are kept observed as the screen would.
        loadingState.observeForever {}
        errorMessage.observeForever {}
        action()
        // Stops in either of two states. Success means every section has appeared and the current
        // loading state reads Completed. Failure is signalled by loadingState becoming non-null.
        // The tests read loadingState as null after a good load and non-null after a failed one.
        idleUntil { (allSectionsAppeared.value && currentLoadingState.value == LoadingState.Completed) || loadingState.value != null }
    }

    /**
     * Returns the simple class names of the sections in the first FOLLOW group, in order. For
     * example, a guest who follows nothing gets FollowGroupTitle and then TopSectionDate. With no
     * such group, it fails with every group's type, its section names and the current loading
     * state, which shows at once whether the load failed or produced a different layout.
     */
    private fun TopViewModel.followSections() =
        requireNotNull(sections.value.firstOrNull { it.groupType == TopGroupType.FOLLOW }) {
            "no follow group in ${sections.value.map { g -> g.groupType to g.sections.map { it::class.simpleName } }}, error ${loadingState.value}"
        }.sections.map { it::class.simpleName }

    @Test
    fun topDefinitionIsKeptUntilItIsNoLongerValidForTheApp() {
        backend.makeGuest()
        val viewModel = topViewModel()

        // A guest who follows nothing gets the date alone in the follow group, under its title.
        viewModel.load { onLoad() }
        // Null here means the load did not end in error.
        assertNull(viewModel.loadingState.value)
        assertEquals(listOf("FollowGroupTitle", "TopSectionDate"), viewModel.followSections())
        // Recipe sections still appear in some group while the follow group holds only the date.
        assertTrue(viewModel.sections.value.any { group -> group.sections.any { it is TopSectionState.TopSectionRecipes } })

        // Following a shop changes the server's definition, but a reload keeps the cached one.
        runBlocking { followsApi.registerShop(1) }
        // The reload uses the same view model, so its definition repository still carries
        // versionCode 670001 and the stored definition, and the follow group stays at two
        // sections.
        viewModel.load { onRefresh() }
        assertEquals(listOf("FollowGroupTitle", "TopSectionDate"), viewModel.followSections())

        // A cache saved by an older app version is not used: the new definition brings the
        // followed shop's sections.
        val updated = topViewModel(versionCode = 670002)
        // This view model shares the application with the first one. Its 670002 definition
        // repository does not take the definition stored under 670001, so it fetches the one that
        // now reflects shop 1.
        updated.load { onLoad() }
        // The group holds more than the two guest sections, with the date still second. The title
        // leads, and the followed shop's sections come after the date.
        assertTrue(updated.followSections().size > 2)
        assertEquals("TopSectionDate", updated.followSections()[1])
    }

    @Test
    fun failedFirstLoadShowsTheErrorView() {
        // With the server gone the definition cannot be fetched, and nothing is shown yet.
        backend.makeGuest()
        // The server is destroyed before the view model exists, so even the first definition fetch
        // fails.
        backend.server.destroy()
        val viewModel = topViewModel()
        viewModel.load { onLoad() }
        // A non-null loadingState is the error signal that load waits for. No sections were built,
        // and errorMessage reads false.
        assertTrue(viewModel.loadingState.value != null)
        assertTrue(viewModel.sections.value.isEmpty())
        assertEquals(false, viewModel.errorMessage.value)
    }
}
