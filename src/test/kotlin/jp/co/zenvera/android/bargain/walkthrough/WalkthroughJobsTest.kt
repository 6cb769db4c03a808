/*
 * Drives the walkthrough's start and business-category view models through real use cases,
 * repositories and API data sources wired to StandInBackend and a freshly opened app database.
 * Each test instance builds one object graph in its field initializers, which run in order. The
 * subscribed-shop and my-area repositories feed GetAddressUseCase, which both view models share,
 * and a Robolectric Geocoder gets its results from the test through its shadow. Tests send events,
 * and wait with idleUntil wherever the view model answers asynchronously. tearDown closes the
 * database before the backend.
 */
package jp.co.zenvera.android.bargain.walkthrough

import jp.co.zenvera.android.bargain.idleUntil
import android.location.Address
import android.location.Geocoder
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import java.util.Locale
import com.google.gson.Gson
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.adjust.AdjustManagerImpl
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.repository.leafletcompare.LeafletCompareWatchItemRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.myarea.MyAreaRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.surroundshops.SurroundShopsRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareWatchCategoryApiDataSource
import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareWatchItemApiDataSource
import jp.co.zenvera.android.bargain.data.source.myarea.MyAreaApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.surroundshops.SurroundShopsApiDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserLocalDataSource
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase
import jp.co.zenvera.android.bargain.usecase.auth.CreateDeviceGuestUserUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetAllWatchCategoriesUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetRegisteredWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.RegisterRegularWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.ReplaceAllWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.location.GetAddressUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterEstimatedMyAreaAndSendLogUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterEstimatedMyAreaUseCase
import jp.co.zenvera.android.bargain.usecase.notificationsettings.EnableAllNotificationSettingsUseCase
import jp.co.zenvera.android.bargain.usecase.shop.GetSurroundingShopsUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.ClearSubscribedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.walkthrough.FinishBusinessCategoriesWalkthroughUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.GetBusinessCategoriesListForWalkthroughUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.GetSurroundShopsForWalkthroughUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.FinishWalkthroughUseCase
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesSelectEvent
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesSelectViewModel
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesState
import jp.co.zenvera.android.bargain.walkthrough.ui.start.WalkThroughStartDialogState
import jp.co.zenvera.android.bargain.walkthrough.ui.start.WalkThroughStartEvent
import jp.co.zenvera.android.bargain.walkthrough.ui.start.WalkThroughStartViewModel
import jp.co.zenvera.android.common.helper.GeoCoderCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Walkthrough by keyword: the address search of the start screen and the business categories of
 * the shops around it, through the real view models on the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
class WalkthroughJobsTest {

    /**
     * Declared first because the database, converter and every data source below read the app,
     * JSON, manager, user and config objects it holds.
     */
    private val backend = StandInBackend()
    private val db = openZenveraDatabase(backend.app)
    private val converter = BackyardPathConverter(backend.deviceGuest, backend.user)
    /**
     * The followed-shop API source uses Gson from GsonModule, together with the backend's JSON and
     * manager objects.
     */
    private val followsApi = SubscribedShopApiDataSource(GsonModule.provideGson(), backend.json, backend.manager, converter, backend.deviceGuest)
    /**
     * One followed-shop repository is shared by the coordinate lookup, the shop clearing and the
     * subscribe use case, so they all see the same state.
     */
    private val follows = SubscribedShopRepositoryImpl(SubscribedShopLocalDataSource(), followsApi, SubscribedShopOrderLocalDataSourceImpl(db.subscribedShopOrderDao))
    private val myAreas = MyAreaRepositoryImpl(MyAreaApiDataSource(backend.json, backend.manager, converter))
    /**
     * This same Geocoder instance is wrapped for GetAddressUseCase and shadowed in the test, so
     * results set on the shadow reach the view models.
     */
    private val geocoder = Geocoder(backend.app, Locale.JAPAN)

    /**
     * Init blocks run in textual order with the property initializers, so Puree is set up before
     * getAddress and any view model exist.
     */
    init {
        // The app starts the log pipeline at launch; the jobs log as they go.
        Puree.initialize(PureeConfiguration.Builder(backend.app).pureeSerializer(PureeGsonSerializer(Gson())).build())
    }
    /**
     * The address lookup is built from the location notifier, the Q permission level, the followed
     * shops and the highest-priority my area, with geocoding through GeoCoderCompat.
     */
    private val getAddress = GetAddressUseCase(
        GetCoordinateUseCase(LocationNotifier(backend.app), LocationRuntimePermissionLevel.Q(backend.app), follows, GetHighestPriorityMyAreaUseCase(myAreas)),
        GeoCoderCompat(geocoder),
    )

    @After
    fun tearDown() {
        // The database is closed first, while the backend it was opened on is still open.
        db.close()
        backend.close()
    }

    /**
     * Only the prefecture, locality and coordinates are set. The categories test checks the
     * latitude, and the keyword test checks the locality.
     */
    private fun shibuya() = Address(Locale.JAPAN).apply {
        adminArea = "東京都"
        locality = "渋谷区"
        latitude = 35.6595
        longitude = 139.7005
    }

    /** Finishing is not reached here: it creates the guest, which reports to Crashlytics. */
    private fun categoriesViewModel(): BusinessCategoriesSelectViewModel {
        // Builds FirebaseCrashlytics through its one-parameter declared constructor, passing null.
        // isAccessible opens the constructor for reflection.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors.first { it.parameterCount == 1 }
            .apply { isAccessible = true }.newInstance(null) as FirebaseCrashlytics
        // One watch-item repository is shared by the three watch-item use cases that finishing
        // would run.
        val watchItems = LeafletCompareWatchItemRepositoryImpl(
            LeafletCompareWatchCategoryApiDataSource(backend.json, backend.manager),
            LeafletCompareWatchItemApiDataSource(backend.json, backend.manager, converter),
        )
        val adjust = AdjustManagerImpl(AppBuildConfig(true, "jp.co.zenvera.android.bargain", "debug", "", 670001, "6.70.0"))
        // Arguments are, in order: the shared address lookup, the surrounding-shop fetch, the
        // finishing chain, the estimated my-area registration with its log, and the category list.
        return BusinessCategoriesSelectViewModel(
            getAddress,
            GetSurroundShopsForWalkthroughUseCase(GetSurroundingShopsUseCase(SurroundShopsRepositoryImpl(SurroundShopsApiDataSource(backend.json, backend.manager)))),
            FinishBusinessCategoriesWalkthroughUseCase(
                CreateDeviceGuestUserUseCase(
                    ClearSubscribedShopsUseCase(follows),
                    DeviceGuestUserRepositoryImpl(DeviceGuestUserLocalDataSource(backend.deviceGuest), DeviceGuestUserApiDataSource(backend.json, backend.manager, backend.config)),
                    crashlytics,
                ),
                SubscribeShopUseCaseImpl(follows, adjust),
                FinishWalkthroughUseCase(
                    EnableAllNotificationSettingsUseCase(unused()),
                    RegisterRegularWatchItemsUseCase(ReplaceAllWatchItemsUseCase(watchItems), GetAllWatchCategoriesUseCase(watchItems), GetRegisteredWatchItemsUseCase(watchItems)),
                ),
            ),
            RegisterEstimatedMyAreaAndSendLogUseCase(RegisterEstimatedMyAreaUseCase(myAreas), backend.user),
            GetBusinessCategoriesListForWalkthroughUseCase(),
        )
    }

    /**
     * Every call on the returned proxy throws an IllegalStateException naming the method. If the
     * notification-settings use case were reached, the test would fail there.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T

    @Test
    fun keywordSearchHandsOnTheFoundAddressOrShowsTheFailure() {
        // The start view model needs only the address lookup.
        val viewModel = WalkThroughStartViewModel(getAddress)
        val found = mutableListOf<Pair<Address, String>>()
        // Each (address, keyword) pair emitted is appended to found. The collector runs in
        // GlobalScope and is cancelled by hand once the test has seen what it waits for.
        val collecting = GlobalScope.launch { viewModel.addressResults.collect { found += it } }

        // Nothing is known for the keyword: the failure dialog replaces the search dialog.
        viewModel.onEvent(WalkThroughStartEvent.OnClickSearchByKeyword)
        // Choosing keyword search opens the search dialog with no progress shown.
        assertEquals(WalkThroughStartDialogState.ShowGetAddressDialog(isShowProgress = false), viewModel.dialogState.value)
        // The shadow has no results yet, so this keyword cannot be resolved.
        viewModel.onEvent(WalkThroughStartEvent.OnClickSearchInDialog("どこでもない町"))
        // idleUntil returns once the condition holds, so the next assert checks that state.
        idleUntil { viewModel.dialogState.value == WalkThroughStartDialogState.ShowGetAddressFailedDialog }
        assertEquals(WalkThroughStartDialogState.ShowGetAddressFailedDialog, viewModel.dialogState.value)

        // Searched again from the reopened dialog, a known place goes on with the keyword typed, and the dialog closes.
        shadowOf(geocoder).setFromLocation(listOf(shibuya()))
        // The failure dialog is closed before the search dialog is reopened, so the next search
        // starts from the normal flow.
        viewModel.onEvent(WalkThroughStartEvent.OnCloseGetAddressFailedDialog)
        viewModel.onEvent(WalkThroughStartEvent.OnClickSearchByKeyword)
        viewModel.onEvent(WalkThroughStartEvent.OnClickSearchInDialog("渋谷"))
        // Waits for both the emitted result and the closed dialog, since they can come at
        // different times.
        idleUntil { found.isNotEmpty() && viewModel.dialogState.value == WalkThroughStartDialogState.ShowNoDialog }
        // Cancelled before the asserts, so the collector does not outlive the test.
        collecting.cancel()
        // single() also checks that exactly one result was emitted for the whole test. The first,
        // failed search sent none.
        assertEquals("渋谷", found.single().second)
        assertEquals("渋谷区", found.single().first.locality)
    }

    @Test
    fun categoriesOfTheAddressLeadWithThePriorityOnesAndCanBeChosen() {
        val viewModel = categoriesViewModel()
        // Setting the address starts the fetch of shops around it.
        viewModel.updateAddressAndGetSurroundingShops(shibuya())
        // The state turns into ShowBusinessCategories only once the shops have been fetched.
        idleUntil { viewModel.state.value is BusinessCategoriesState.ShowBusinessCategories }

        val shown = viewModel.state.value as BusinessCategoriesState.ShowBusinessCategories
        // Doubles are compared with a tolerance of 1e-6. The latitude comes from the address given
        // at 319.
        assertEquals(35.6595, shown.latitude, 1e-6)
        assertTrue(shown.surroundShops.isNotEmpty())
        // The first six categories must come in this fixed order, whichever shops are returned.
        assertEquals(
            listOf(
                BusinessCategory.SUPERMARKET, BusinessCategory.DRUG_STORE, BusinessCategory.HOME_CENTER,
                BusinessCategory.ELECTRICAL_APPLIANCE_STORE, BusinessCategory.CONVENIENCE_STORE, BusinessCategory.FASHION_SHOP,
            ),
            shown.businessCategories.take(6).map { it.businessCategory },
        )
        // No category starts out selected.
        assertTrue(shown.businessCategories.none { it.selected })

        // The state is read right after the event, with no waiting, so this selection must update
        // the state within onEvent itself.
        viewModel.onEvent(BusinessCategoriesSelectEvent.OnBusinessCategorySelectChanged(BusinessCategory.DRUG_STORE, true))
        val chosen = (viewModel.state.value as BusinessCategoriesState.ShowBusinessCategories).businessCategories.filter { it.selected }
        assertEquals(listOf(BusinessCategory.DRUG_STORE), chosen.map { it.businessCategory })
    }
}
