/*
 * Drives map search end to end, through MapSearchViewModel and MapSearchUseCase, the real
 * repositories and a Room database, against the StandInBackend server. The init block starts Puree
 * and the map icons before any view model exists. tearDown closes the database before the backend.
 * viewModel() builds the model and blocks until its first search has finished. await advances the
 * main looper in 50 ms steps and fails with the text from diagnose, which viewModel() points at
 * the current model's state. shopsFor bypasses the model and asks the server directly with the
 * parameters a query carries.
 */
package jp.co.zenvera.android.bargain.mapsearch

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.adjust.AdjustManagerImpl
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.repository.chaincompletionkeyword.ChainCompletionKeywordRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.surroundshops.SurroundShopsRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.chaincompletionkeyword.ChainCompletionKeywordApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.surroundshops.SurroundShopsApiDataSource
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.mapsearch.composable.MapSearchBusinessCategoryFilter
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchQuery
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchState
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Map search through its view model and use case, the real repositories and the stand-in server. */
@RunWith(AndroidJUnit4::class)
class MapSearchJobsTest {

    private val backend = StandInBackend()
    private val db = openZenveraDatabase(backend.app)
    private val converter = BackyardPathConverter(backend.deviceGuest, backend.user)
    /**
     * Kept as a field so that tests can read the server's follow list directly, apart from the
     * view model.
     */
    private val followsApi = SubscribedShopApiDataSource(GsonModule.provideGson(), backend.json, backend.manager, converter, backend.deviceGuest)
    private val follows = SubscribedShopRepositoryImpl(
        SubscribedShopLocalDataSource(), followsApi, SubscribedShopOrderLocalDataSourceImpl(db.subscribedShopOrderDao),
    )
    /**
     * All searches in these tests are centred on this point.
     */
    private val shibuya = LatLng(35.6595, 139.7005)

    init {
        // The app starts the log pipeline and the image pipeline at launch (the marker icons' way, see Screens.makeMapIcons).
        Puree.initialize(PureeConfiguration.Builder(backend.app).pureeSerializer(PureeGsonSerializer(Gson())).build())
        Screens.makeMapIcons()
    }

    @After
    fun tearDown() {
        db.close()
        backend.close()
    }

    private fun viewModel(): MapSearchViewModel {
        val useCase = MapSearchUseCase(
            backend.app,
            LocationNotifier(backend.app),
            LocationRuntimePermissionLevel.forSdkVersion(backend.app),
            ChainCompletionKeywordRepositoryImpl(ChainCompletionKeywordApiDataSource(backend.manager, backend.json)),
            follows,
            SurroundShopsRepositoryImpl(SurroundShopsApiDataSource(backend.json, backend.manager)),
            Dispatchers.IO,
        )
        val adjust = AdjustManagerImpl(AppBuildConfig(true, "jp.co.zenvera.android.bargain", "debug", "", 670001, "6.70.0"))
        return MapSearchViewModel(useCase, false, null, SubscribeShopUseCaseImpl(follows, adjust), UnsubscribeShopUseCaseImpl(follows))
            .also { model ->
                diagnose = { model.uiState.value.toString() + " " + model.results.value + " " + model.filterState.value?.size }
                // Returns only after the model has left INIT_SEARCHING.
                await { model.uiState.value != MapSearchState.INIT_SEARCHING }
            }
    }

    /**
     * Up to 300 rounds, each advancing the main looper by 50 ms and then sleeping 20 ms, so it
     * gives up after about 6 s of real sleep. Other threads can finish IO meanwhile.
     */
    private fun await(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        // Reached only when the condition never held in any round.
        fail("condition not met: " + diagnose())
    }

    /**
     * Stays empty until viewModel() assigns it, so a failure before that carries no state.
     */
    private var diagnose: () -> String = { "" }

    @Test
    fun keywordsAreCompletedWithChainNamesAndASearchWithoutShopsShowsTheEmptyDialog() {
        backend.makeGuest()
        val model = viewModel()

        // The completion list for a keyword is read from errorEvents.
        model.onChangedKeyword("フレッシュ")
        await { model.errorEvents.value.isNotEmpty() }
        assertEquals(listOf("フレッシュマート"), model.errorEvents.value)

        // Searching for a name that matches no shop leads to the ShowResultEmptyDialog router
        // action, and the state still becomes SEARCHED.
        model.searchAt("ないお店", shibuya)
        await { model.routerActions.value == MapSearchContract.Router.Action.ShowResultEmptyDialog }
        assertEquals(MapSearchState.SEARCHED, model.uiState.value)
        // The searched keyword gets no completion list.
        model.onChangedKeyword("ないお店")
        // The keyword that was just searched yields an empty list.
        await { model.errorEvents.value.isEmpty() }
    }

    /** The shops each query asks the server for, as the use case asks for them. */
    private fun shopsFor(query: MapSearchQuery) = runBlocking {
        // Page 1 with the query's page size and flags. Keyword text is sent only for Keyword
        // queries and a business category only for BusinessCategory queries; the other argument is
        // null.
        SurroundShopsRepositoryImpl(SurroundShopsApiDataSource(backend.json, backend.manager)).getSurroundShops(
            shibuya.latitude, shibuya.longitude, 1, query.perPage, query.isIncludeWhiteBackgroundShop, query.isDisplaySameChain,
            (query as? MapSearchQuery.Keyword)?.text, (query as? MapSearchQuery.BusinessCategory)?.filter?.businessCategory,
        )
    }.map { it.shop }

    @Test
    fun categoryFilterKeepsItsChainsKeywordFindsItsShopAndNearbyShowsOneShopPerChainWithoutWhiteBackgrounds() {
        backend.makeGuest()
        assertEquals(
            setOf("渋谷店", "恵比寿店"),
            shopsFor(MapSearchQuery.BusinessCategory(MapSearchBusinessCategoryFilter.SUPERMARKET)).map { it.name }.toSet(),
        )
        assertEquals(listOf("渋谷センター街店"), shopsFor(MapSearchQuery.Keyword("くすり")).map { it.name })
        // The nearby filter returns three shops covering three distinct chains, one shop per
        // chain.
        val nearby = shopsFor(MapSearchQuery.BusinessCategory(MapSearchBusinessCategoryFilter.NEARBY_SHOP))
        assertEquals(setOf("フレッシュマート", "くすりプラス", "ホームベース"), nearby.map { it.chainName }.toSet())
        assertEquals(3, nearby.size)
    }

    @Test
    fun followButtonFollowsTheShopOnTheServer() {
        backend.makeGuest()
        val model = viewModel()
        // A button for shop 3 with an empty followed list, the PANEL route and a no-op callback.
        val button = ShopSubscribeButtonViewModel(3L, MutableLiveData(emptyList()), ShopSubscribeLog.Route.PANEL) {}

        model.onClickShopSubscribe(button)
        // Polls the server's follow list, with a null argument, until shop 3 appears. await fails
        // if it never does.
        await { runBlocking { followsApi.getSubscribedShops(null).any { it.shopEntity.id == 3L } } }
    }
}
