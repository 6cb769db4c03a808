/*
 * Builds the use cases on their real repositories and data sources, over a GarageClient pointed at
 * a MockWebServer whose FakeBackyard dispatcher answers for user 42. Each test instance gets its
 * own server, database, logged-in user container and shared repositories, built in field order:
 * the server must be started before the client reads its port. Tests steer the backend by setting
 * FakeBackyard's public vars between calls, and the fake() proxy fills interfaces a path never
 * calls. tearDown closes the database and shuts the server down.
 */
package jp.co.zenvera.android.bargain.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amazon.device.ads.AdRegistration
import com.chibatching.kotpref.Kotpref
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.reflect.Proxy
import java.net.InetAddress
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.di.SerializationModule
import jp.co.zenvera.android.bargain.data.remoteconfig.LocalNotificationConfig
import jp.co.zenvera.android.bargain.data.repository.couponshop.CouponPostedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.postrequest.PostRequestHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.webviewtabs.WebViewTabsRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.couponnotification.CouponNotificationRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.couponnotification.framework.CouponNotificationFrameworkDataSource
import jp.co.zenvera.android.bargain.data.source.couponnotification.local.CouponNotificationLocalDataSource
import jp.co.zenvera.android.bargain.data.source.couponshop.CouponPostedShopApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.postrequest.PostRequestHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.webviewtabs.WebViewTabsApiDataSource
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.geoinfo.GeoInfoImpl
import jp.co.zenvera.android.bargain.intent.provider.CouponNotificationFrameworkDataSourceIntentProviderImpl
import jp.co.zenvera.android.bargain.locationsetting.LocationRequestVersion
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.locationsetting.di.LocationSettingModule
import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponNotification
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.preferences.SignUpState
import jp.co.zenvera.android.bargain.preferences.SubscriptionShopEditState
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import jp.co.zenvera.android.bargain.preferences.ZenveraUserState
import jp.co.zenvera.android.bargain.usecase.auth.ClearLoginUserStateUseCase
import jp.co.zenvera.android.bargain.usecase.coupon.postedshop.GetCouponPostedShopsUseCase.RequestType
import jp.co.zenvera.android.bargain.usecase.coupon.postedshop.GetCouponPostedShopsUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabException
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabItemUseCase.HomeTabItemData
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabItemUseCaseImpl
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigureImpl
import jp.co.zenvera.android.common.exception.BackyardErrorException
import jp.co.zenvera.android.common.provider.AdIdProvider
import jp.co.zenvera.android.garage.Config
import jp.co.zenvera.android.garage.GarageClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate
import java.util.concurrent.TimeUnit
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recommendlist.RecommendListRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.recommendlist.RecommendListApiDataSource
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier
import jp.co.zenvera.android.bargain.preferences.LastNotificationPermissionDialogShownImpl
import jp.co.zenvera.android.bargain.usecase.launchdialog.CheckNeedRequestNotificationPermissionUseCase
import jp.co.zenvera.android.bargain.usecase.launchdialog.GetLaunchDialogUseCase
import jp.co.zenvera.android.bargain.usecase.launchdialog.LaunchDialogType
import jp.co.zenvera.android.bargain.usecase.popuppromotion.GetPopupPromotionUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.popuppromotion.SavePopupPromotionUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.recommendlist.GetRecommendListUseCaseImpl
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Use cases as the app joins them (repositories, API and local sources, the app's Json and Gson),
 * against a backyard on 127.0.0.1 that answers from its own shops, tabs and follows.
 */
@RunWith(AndroidJUnit4::class)
class UseCaseRulesTest {

    /** Shops by id and business category; a request from latitude 0 finds none, from 90 fails. */
    private class FakeBackyard : Dispatcher() {
        /**
         * Shop id to business category. shopJson falls back to "other" for an id missing here,
         * such as the 0 in followed.
         */
        val shops = mapOf(1L to "supermarket", 2L to "bakery", 3L to "home_center", 4L to "drug_store")
        /**
         * Shops served as followed. The home tab test expects 0 to be left out and the others kept
         * in this order.
         */
        var followed = listOf(0L, 1L, 3L)
        /**
         * When true, shop_subscriptions answers 500; followRequests counts every request either
         * way.
         */
        var followsFail = false
        var followRequests = 0
        /**
         * display_control_id values served as recommend lists; the launch-dialog test empties this
         * list to reach the promotion.
         */
        var recommendLists = listOf(11L)
        var promotions = listOf(21L)
        var promotionsFail = false

        override fun dispatch(request: RecordedRequest): MockResponse {
            // Routes are keyed on the path after the /v1/zenvera_users/42/ prefix. If that prefix
            // is absent, substringAfter returns the whole path, which matches no route and ends in
            // 404.
            val url = request.requestUrl!!
            return when (url.encodedPath.substringAfter("/v1/zenvera_users/42/")) {
                "user_location_coupons/new_arrivals", "user_location_coupons/restricted_business_categories" -> {
                    // Latitude picks the outcome: 90 or more gives 503 with an error body, exactly
                    // 0 gives 404, and any other value filters the shops.
                    val latitude = url.queryParameter("latitude")!!.toDouble()
                    if (latitude >= 90) return error(503)
                    // Without an include list every category passes, and without an exclude list
                    // nothing is removed. For example, include_business_categories=bakery leaves
                    // only shop 2.
                    val include = url.queryParameter("include_business_categories")?.split(",")
                    val exclude = url.queryParameter("exclude_business_categories")?.split(",").orEmpty()
                    val found = shops.filter { (_, category) -> (include == null || category in include) && category !in exclude }
                    // No matching shop is also a 404, the same answer as latitude 0.
                    if (latitude == 0.0 || found.isEmpty()) return MockResponse().setResponseCode(404)
                    MockResponse().setBody(found.keys.joinToString(",", "[", "]") { """{"shop":${shopJson(it)},"coupons":[]}""" })
                }
                "webview_tabs" -> MockResponse().setBody((1..7).joinToString(",", "[", "]") {
                    """{"id":$it,"name":"tab$it","pr":false,"url":"https://tab/$it","authorization_header_required":false}"""
                })
                "shop_subscriptions" -> {
                    // Incremented before the failure check, so failed requests are counted too.
                    followRequests++
                    if (followsFail) error(500) else MockResponse().setBody(followed.joinToString(",", "[", "]") {
                        """{"id":${it + 100},"bargain_shop":${shopJson(it)}}"""
                    })
                }
                "recommend_lists" -> MockResponse().setBody(recommendLists.joinToString(",", "[", "]") {
                    """{"id":1,"display_control_id":$it,"popup_type":"recommend_list","image":{"media":{"url":"https://img/r.png"}}}"""
                })
                "advertisement_popup_promotions" -> if (promotionsFail) error(500) else MockResponse().setBody(
                    promotions.joinToString(",", "[", "]") {
                        """{"id":2,"display_control_id":$it,"popup_type":"general","image":{"media":{"url":"https://img/p.png"},"action":null}}"""
                    }
                )
                else -> error(404)
            }
        }

        private fun shopJson(id: Long) = """{"id":$id,"name":"shop$id","business_category":"${shops[id] ?: "other"}"}"""

        /**
         * The body carries status_code, error_code and error. The posted-shop test expects a
         * failure like this to come back as a BackyardErrorException.
         */
        private fun error(status: Int) = MockResponse().setResponseCode(status)
            .setBody("""{"status_code":$status,"error_code":0,"error":"e"}""")
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backyard = FakeBackyard()
    /**
     * Port 0 lets the system pick a free port; the client config reads it back from server.port.
     */
    private val server = MockWebServer().apply {
        dispatcher = backyard
        start(InetAddress.getByName("127.0.0.1"), 0)
    }
    private val db = openZenveraDatabase(app)
    private val json = SerializationModule.provideSerializer()
    /**
     * The host and the mock server's port send every client request to FakeBackyard.
     */
    private val client = GarageClient(Config(OkHttpClient(), "127.0.0.1").apply { port = server.port })
    /**
     * Logs in as user 42, the id in the path prefix the dispatcher strips.
     */
    private val userContainer = ZenveraUserContainer(app, json).apply { login(42) }
    private val clientManager = BackyardClientManager(client, client, userContainer)
    private val deviceGuestTokens = DeviceGuestTokenContainer(app, json)
    private val pathConverter = BackyardPathConverter(deviceGuestTokens, userContainer)
    private val orderSource = SubscribedShopOrderLocalDataSourceImpl(db.subscribedShopOrderDao)
    /**
     * Shared by the home tab and account-clearing tests. The follows come from shop_subscriptions
     * and the shop order from the database.
     */
    private val subscribedShopRepository = SubscribedShopRepositoryImpl(
        SubscribedShopLocalDataSource(),
        SubscribedShopApiDataSource(GsonModule.provideGson(), json, clientManager, pathConverter, deviceGuestTokens),
        orderSource,
    )
    private val locationSettings = LocationSettings(app, LocationSettingModule.providesRuntimePermissionLevel(app))
    private val couponNotificationLocal = CouponNotificationLocalDataSource(db.couponNotificationDao)
    /**
     * The proxy in second place answers every call with an error; these tests only take paths that
     * do not call it.
     */
    private val couponNotificationUseCase = CouponNotificationUseCaseImpl(
        app,
        fake(),
        CouponNotificationRepositoryImpl(
            CouponNotificationFrameworkDataSource(app, CouponNotificationFrameworkDataSourceIntentProviderImpl()),
            couponNotificationLocal,
        ),
        LocalNotificationConfig(json),
        locationSettings,
    )

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    /** An interface whose calls these tests never reach, or answer with [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { error("not used: $it") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun couponPostedShopsAreAskedByCategoryAndFailuresComeBackAsResults() = runBlocking {
        val useCase = GetCouponPostedShopsUseCaseImpl(
            CouponPostedShopRepositoryImpl(CouponPostedShopApiDataSourceImpl(json, clientManager, pathConverter))
        )
        // Longitude, 30 and the empty list stay fixed; only the request type and latitude vary.
        // getOrThrow turns a failed result into a thrown exception, so this helper is used only on
        // calls that should succeed.
        suspend fun shopIds(type: RequestType, latitude: Double = 35.0) =
            useCase.fetchPostedShops(type, latitude, 139.0, 30, emptyList()).getOrThrow().map { it.shop.id }

        // New arrivals come back unfiltered, so all four shops appear in the map's order.
        assertEquals(listOf(1L, 2L, 3L, 4L), shopIds(RequestType.NEW_ARRIVALS_POSTED))
        // Daily gives the supermarket and drug store shops, and food gives the bakery.
        assertEquals(listOf(1L, 4L), shopIds(RequestType.DAILY_CATEGORIES))
        assertEquals(listOf(2L), shopIds(RequestType.FOOD_CATEGORIES))
        // Other categories are all but the daily and food ones.
        assertEquals(listOf(3L), shopIds(RequestType.OTHER_CATEGORIES))
        // No posted shops around (404) is an empty list, not a failure.
        assertEquals(emptyList<Long>(), shopIds(RequestType.DAILY_CATEGORIES, latitude = 0.0))

        // Latitude 90 makes the fake answer 503. The call returns a failed result instead of
        // throwing, which is why it is made directly, not through shopIds.
        val failed = useCase.fetchPostedShops(RequestType.FOOD_CATEGORIES, 90.0, 139.0, 30, emptyList())
        assertFalse(failed.isSuccess())
        assertTrue(failed.exceptionOrNull() is BackyardErrorException)
    }

    @Test
    fun homeTabsAreFiveWebTabsThenTheFollowedShopsAndABackyardErrorIsKept() = runBlocking {
        // The request traces are logged; no output is registered for them here.
        Puree.initialize(PureeConfiguration.Builder(app).pureeSerializer(PureeGsonSerializer(Gson())).build())
        val useCase = GetHomeTabItemUseCaseImpl(
            subscribedShopRepository,
            WebViewTabsRepositoryImpl(WebViewTabsApiDataSource(clientManager, pathConverter, json)),
        )

        // Seven web tabs are served and five kept, so drop(5) leaves only the shop tabs.
        val tabs = useCase.loadHomeTabs(useCache = false, clearCache = false, categoryOverride = null)
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), tabs.filterIsInstance<HomeTabItemData.WebViewTabData>().map { it.webViewTab.id })
        // A shop id of 0 is no shop; the shops come after the web tabs.
        assertEquals(listOf(1L, 3L), tabs.drop(5).map { (it as HomeTabItemData.ShopTab).shopModel.id })

        // The follows are fetched again on every load, even with a cached list.
        backyard.followed = listOf(4L)
        val reloaded = useCase.loadHomeTabs(useCache = true, clearCache = false, categoryOverride = null)
        assertEquals(listOf(4L), reloaded.filterIsInstance<HomeTabItemData.ShopTab>().map { it.shopModel.id })

        backyard.followsFail = true
        // With the follows request answering 500, the load throws GetHomeTabException.Backyard
        // even with useCache true, so a cached list does not hide the failure.
        val error = runCatching { useCase.loadHomeTabs(useCache = true, clearCache = false, categoryOverride = null) }.exceptionOrNull()
        assertTrue(error is GetHomeTabException.Backyard)
    }

    @Test
    fun couponNotificationsAreOneCouponPerShopInAConditionsCategory() = runBlocking {
        // Only the product id, the shop id and enabled vary; fired is always false here.
        fun stored(shopId: Long, productId: String, enabled: Boolean) = CouponNotification(
            productId, shopId, 100f, 35.0, 139.0, 0, 1, "s", "c", "supermarket", "old", fired = false, enabled = enabled,
        )
        // Shop 1 has a disabled notification for its first coupon, shop 2 an enabled one.
        couponNotificationLocal.saveCouponNotification(stored(1, "c1", enabled = false))
        couponNotificationLocal.saveCouponNotification(stored(2, "d1", enabled = true))
        // createDummy supplies a complete shop, which each coupon copies with its own id, category
        // and names.
        val shop = Coupon.createDummy().shop!!
        fun coupon(id: String, shopId: Long, category: String, start: LocalDate?, end: LocalDate?) = Coupon(
            object : BargainProduct {
                override val id = id
                override val type = ProductType.COUPON
                override val shop = shop.copy(id = shopId, businessCategory = category, chainName = "Chain", name = "Shop$shopId")
                override val title: String? = null
                override val startDate = start
                override val endDate = end
                override val label = null
            },
            "n", "", "1000", "円引", "", "", null, null, 0, null, false, false, null,
        )
        val may1 = LocalDate.of(2024, 5, 1)
        // A single condition with radius 250 for the supermarket category. Shop 5's bakery coupon
        // matches no condition and is left out.
        val conditions = LocalNotificationConfig.Conditions(
            id = "cond-7",
            conditions = listOf(LocalNotificationConfig.Conditions.Condition(250.0, "supermarket")),
        )

        // Expected result: only c2. c1 is stored as disabled, c3 is not taken because each shop
        // gets one coupon, and shop 2 already has the enabled d1 stored, so d2 adds nothing.
        val notifications = couponNotificationUseCase.extractProductToCouponNotification(
            listOf(
                coupon("c1", 1, "supermarket", may1, may1),
                coupon("c2", 1, "supermarket", may1, may1.plusDays(2)),
                coupon("c3", 1, "supermarket", may1, may1),
                coupon("d2", 2, "supermarket", may1, may1),
                coupon("b1", 5, "bakery", may1, may1),
            ),
            conditions,
        )

        // Start of a day in Asia/Tokyo as epoch milliseconds, so the expected times do not depend
        // on the JVM's default zone.
        val tokyoMidnight = { date: LocalDate -> date.atStartOfDay(ZoneId.of("Asia/Tokyo")).toInstant().toEpochMilli() }
        val only = notifications.single()
        assertEquals("c2" to 1L, only.productId to only.shopId)
        assertEquals(250f, only.radius)
        // From the start day's midnight up to the midnight after the last day, in Tokyo.
        assertEquals(tokyoMidnight(may1), only.startedAt)
        // c2 ends two days after its start, so endedAt is the midnight after that last day, three
        // days after the start.
        assertEquals(tokyoMidnight(LocalDate.of(2024, 5, 4)), only.endedAt)
        // Chain name and shop name are joined by one space.
        assertEquals("Chain Shop1", only.shopName)
        // The price is formatted with the default locale's grouping (1000 becomes 1,000 in
        // English), followed by the suffix text.
        assertEquals(String.format("%1\$,d", 1000) + "円引", only.couponContent)
        assertEquals("cond-7", only.conditionId)
        assertTrue(only.enabled && !only.fired)
    }

    @Test
    fun loginClearsTheAccountStateAndLogoutAlsoTheDevicesSettings() = runBlocking {
        // Kotpref must be set up before the preference objects below are written.
        Kotpref.init(app)
        SubscriptionShopEditState.isAutoShopSort = false
        val orderRepository = SubscribedShopOrderRepositoryImpl(orderSource)
        val postRequests = PostRequestHistoryRepositoryImpl(PostRequestHistoryLocalDataSourceImpl(db.postRequestHistoryDao))
        val useCase = ClearLoginUserStateUseCase(
            app,
            subscribedShopRepository,
            orderRepository,
            postRequests,
            locationSettings,
            GeoInfoImpl(app, locationSettings, fake<AdIdProvider> { null }),
            ValneRioConfigureImpl(app, locationSettings, fake(), fake(), fake()),
            couponNotificationUseCase,
        )
        // Sets every piece of account and device state, including one follows fetch, so that each
        // clearing below starts from the same filled state.
        fun setState() = runBlocking {
            ZenveraUserState.isRevokedUser = true
            SignUpState.isSignedUp = true
            WalkThroughInitialData.isAlreadyShowWalkThrough = true
            locationSettings.locationAllowedVersionCode = LocationRequestVersion.SWITCH_SMILE.versionCode
            orderRepository.updateSubscribedShopOrder(listOf(3L, 1L))
            postRequests.savePostRequest(1L, LocalDate.now())
            subscribedShopRepository.getSubscribedShops()
            AdRegistration.useGeoLocation(true)
        }

        setState()
        useCase(ClearLoginUserStateUseCase.Timing.Login)
        assertFalse(ZenveraUserState.isRevokedUser || SignUpState.isSignedUp)
        assertFalse(postRequests.hasRequestedOn(1L, LocalDate.now()))
        assertEquals(emptyList<Long>(), orderRepository.loadSubscribedShopOrder())
        // The followed shops are fetched again for the new user.
        val requests = backyard.followRequests
        subscribedShopRepository.getSubscribedShops()
        assertEquals(requests + 1, backyard.followRequests)
        // Login keeps the walkthrough, the location settings and the ad geolocation.
        assertTrue(WalkThroughInitialData.isAlreadyShowWalkThrough)
        assertEquals(LocationRequestVersion.SWITCH_SMILE.versionCode, locationSettings.locationAllowedVersionCode)
        assertTrue(AdRegistration.isGeoLocationUsed)

        setState()
        // The messaging token is read before logout so that the change can be checked afterwards.
        val token = FirebaseMessaging.getInstance().token.result
        useCase(ClearLoginUserStateUseCase.Timing.Logout)
        assertFalse(ZenveraUserState.isRevokedUser || SignUpState.isSignedUp || WalkThroughInitialData.isAlreadyShowWalkThrough)
        // Logout resets the location grant to UNKNOWN and turns off ad geolocation, both of which
        // login left alone.
        assertEquals(LocationRequestVersion.UNKNOWN.versionCode, locationSettings.locationAllowedVersionCode)
        assertFalse(postRequests.hasRequestedOn(1L, LocalDate.now()))
        assertFalse(AdRegistration.isGeoLocationUsed)
        assertNotEquals(token, FirebaseMessaging.getInstance().token.result)
        // Logout leaves the saved shop order as it was.
        assertEquals(listOf(3L, 1L), orderRepository.loadSubscribedShopOrder())
    }

    @Test
    fun launchDialogIsPickedByPriority() = runBlocking {
        // The same history instance feeds the recommend-list, promotion and save use cases, so a
        // popup recorded by one is seen by the others.
        val history = PopupPromotionHistoryRepositoryImpl(PopupPromotionHistoryLocalDataSourceImpl(db.popupPromotionHistoryDao))
        val lastNotificationDialog = LastNotificationPermissionDialogShownImpl(app)
        val useCase = GetLaunchDialogUseCase(
            locationSettings,
            LocationNotifier(app),
            LocationSettingModule.providesRuntimePermissionLevel(app),
            GetRecommendListUseCaseImpl(RecommendListRepositoryImpl(RecommendListApiDataSource(json, clientManager, pathConverter)), history),
            GetPopupPromotionUseCaseImpl(PopupPromotionRepositoryImpl(PopupPromotionApiDataSourceImpl(json, clientManager, pathConverter)), history),
            SavePopupPromotionUseCaseImpl(history),
            CheckNeedRequestNotificationPermissionUseCase(lastNotificationDialog),
        )
        // Both lists are empty; only the notification permission flag varies between calls.
        suspend fun launch(notificationAllowed: Boolean = true) = useCase.resolveLaunchDialog(emptyList(), emptyList(), notificationAllowed)
        // The cut-off is one minute ahead, so entries written moments ago fall before it and are
        // removed.
        suspend fun forgetRecentPopups() = history.deleteHistoryBefore(LocalDateTime.now().plusMinutes(1))

        // Without location permission and never asked for it, that request comes first.
        assertEquals(LaunchDialogType.RequestForegroundPermissionDialog, launch(notificationAllowed = false))
        // Records the latest foreground request version as asked, so the location request no
        // longer comes first.
        locationSettings.setFgRequestVersion(LocationRequestVersion.latest)
        // Then the notification permission, unless it was asked for within 30 days.
        assertEquals(LaunchDialogType.RequestNotificationPermissionDialog, launch(notificationAllowed = false))
        // 29 days ago is inside the 30-day window, so the notification request is skipped from
        // here on.
        lastNotificationDialog.value = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(29)

        // The recommend list goes before a promotion; after any popup, a day of In-App Messaging only.
        assertEquals(11L, (launch(notificationAllowed = false) as LaunchDialogType.RecommendListPanel).recommendList.displayControlId)
        // The recommend list just shown counts as a popup, so this launch offers only In-App
        // Messaging.
        assertEquals(LaunchDialogType.InAppMessageDialogWhenLaunched, launch())

        forgetRecentPopups()
        backyard.recommendLists = emptyList()
        // With no recommend list served, promotion 21 is picked.
        assertEquals(21L, (launch() as LaunchDialogType.PopupPromotionDialog).content.displayControlId)
        // A promotion shown before, even days ago, is not shown again.
        forgetRecentPopups()
        // The entry is saved after the clean-up, so it stays, while the record of the promotion
        // just shown is gone.
        history.savePopupPromotionHistory(21L, LocalDateTime.now().minusDays(3))
        assertEquals(LaunchDialogType.InAppMessageDialogWhenLaunched, launch())
        // A failing promotion request shows nothing at all.
        backyard.promotionsFail = true
        // The result is null here, not the In-App Messaging fallback that the launches above
        // returned.
        assertEquals(null, launch())
    }
}
