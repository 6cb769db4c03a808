/*
 * Exercises the ad manager end to end over HTTP. The fake builds its slot JSON from the mutable
 * slots map, so a test can change that map and the next fetch sees it. It answers targeting
 * requests with the asking user's or shop's id. newManager builds fresh in-memory sources for each
 * manager, so nothing fetched earlier is cached across managers. The tests cover building the top
 * and shop ads, a null result when the leaflet slot is missing or the server fails, the one-time
 * use of a prefetched APS bid, and the leaflet ad's refresh timer. That timer pauses APS
 * auto-refresh and resumes it only after the unshown part of the interval.
 */
package jp.co.zenvera.android.bargain.ad

import android.app.Application
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import jp.co.zenvera.android.bargain.ad.di.AdNetworkModule
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.ad.manager.AdManagerImpl
import jp.co.zenvera.android.bargain.ad.manager.ApsAdPrefetcherImpl
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.common.ui.ad.PublisherAdViewController
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.di.SerializationModule
import jp.co.zenvera.android.bargain.data.repository.adnetwork.slot.AdNetworkSlotRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.advertisements.AdNetworkInfoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.advertisements.aps.ApsAdRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotApiDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotLocalDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingApiDataSource
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingLocalDataSource
import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoApiDataSource
import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoLocalDataSource
import jp.co.zenvera.android.bargain.provider.DeviceModelProviderImpl
import jp.co.zenvera.android.garage.Config
import jp.co.zenvera.android.garage.GarageClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.threeten.bp.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.InetAddress

/**
 * The ad manager as the app joins it (slot and ad-info repositories over their API and in-memory
 * sources, the APS prefetcher), against a backyard on 127.0.0.1 that answers `advertisement_slots`
 * from its own slot configuration and the targeting data for the asking user or shop. The ad SDKs are
 * stand-ins that never fill.
 */
@RunWith(AndroidJUnit4::class)
class AdManagerTest {

    /**
     * Sizes are width and height pairs. refreshSeconds defaults to 30 and is sent as
     * refresh_seconds.
     */
    private class Slot(val unitKey: String, val sizes: List<Pair<Int, Int>>, val refreshSeconds: Int = 30)

    private class FakeBackyard : Dispatcher() {
        /** The slot configuration by page and position. */
        val slots = mutableMapOf(
            "top_page" to mapOf(
                "header_banner" to Slot("/top/header", listOf(320 to 50, 728 to 90)),
                "middle_banner" to Slot("/top/middle", listOf(300 to 250)),
            ),
            "shop_page" to mapOf("middle_banner" to Slot("/shop/middle", listOf(300 to 250))),
            "leaflet_viewer" to mapOf("overlay" to Slot("/leaflet/overlay", listOf(320 to 50), refreshSeconds = 1)),
        )
        /**
         * When set, every request, slots included, gets a 500 error body.
         */
        var failing = false

        override fun dispatch(request: RecordedRequest): MockResponse {
            if (failing) return MockResponse().setResponseCode(500).setBody("""{"status_code":500,"error_code":0,"error":"e"}""")
            // Matching uses the encoded path only, so query parameters never affect the route.
            val path = request.requestUrl!!.encodedPath
            // groupValues[1] is the user id and [2] the rest of the path, so user 42's
            // advertisements request gives "42" and "advertisements".
            val user = Regex("^/v1/zenvera_users/(\\d+)/(.+)$").find(path)?.groupValues
            val shop = Regex("^/v1/bargain_shops/(\\d+)/advertisement_targeting_data$").find(path)?.groupValues
            return when {
                // For shop_page this writes
                // {"shop_page":{"middle_banner":{"unit_key":"/shop/middle","refresh_seconds":30,"sizes":[{"width":300,"height":250}]}}},
                // all inside {"android":{...}}.
                path == "/v1/advertisement_slots" -> ok(slots.entries.joinToString(",", """{"android":{""", "}}") { (page, positions) ->
                    "\"$page\":" + positions.entries.joinToString(",", "{", "}") { (position, slot) ->
                        "\"$position\":{\"unit_key\":\"${slot.unitKey}\",\"refresh_seconds\":${slot.refreshSeconds},\"sizes\":" +
                            slot.sizes.joinToString(",", "[", "]") { (w, h) -> """{"width":$w,"height":$h}""" } + "}"
                    }
                })
                // Only top_page's header_banner gets user targeting, and its single value is the
                // user id.
                user?.get(2) == "advertisement_targeting_data" ->
                    ok("""{"top_page":{"header_banner":[{"key":"user","value":["${user[1]}"]}]}}""")
                // The video unit key ends in the user id, so user 42 gets /top/video42, with
                // delivery plan 7 and size 640×360.
                user?.get(2) == "advertisements" -> ok(
                    """{"slots":{"zenvera-android/top_page/header_video":""" +
                        """{"dfp_slot_key":"/top/video${user[1]}","delivery_plan_id":7,"size":{"width":640,"height":360}}}}"""
                )
                // The shop answer carries two values, the shop id and "chain", which the request
                // later joins as "7,chain".
                shop != null -> ok("""{"shop_page":{"middle_banner":[{"key":"shop","value":["${shop[1]}","chain"]}]}}""")
                else -> MockResponse().setResponseCode(404).setBody("""{"status_code":404,"error_code":0,"error":"e"}""")
            }
        }

        /**
         * MockResponse defaults to status 200.
         */
        private fun ok(body: String) = MockResponse().setBody(body)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backyard = FakeBackyard()
    /**
     * Started during construction on a free port, so server.port is known when the client below is
     * built.
     */
    private val server = MockWebServer().apply {
        dispatcher = backyard
        start(InetAddress.getByName("127.0.0.1"), 0)
    }
    private val json = SerializationModule.provideSerializer()
    /**
     * One client without authenticators fills both roles of the manager, so requests reach the
     * fake unsigned.
     */
    private val client = GarageClient(Config(OkHttpClient(), "127.0.0.1").apply { port = server.port })
    /**
     * Logging in user 42 makes the paths user paths. The fake echoes that id as the "user"
     * targeting value and in the video unit.
     */
    private val userContainer = ZenveraUserContainer(app, json).apply { login(42) }
    private val clientManager = BackyardClientManager(client, client, userContainer)
    private val pathConverter = BackyardPathConverter(DeviceGuestTokenContainer(app, json), userContainer)

    /**
     * Each call builds fresh sources with nothing cached. The APS test passes its own prefetcher
     * so it can seed the bid repository.
     */
    private fun newManager(prefetcher: ApsAdPrefetcherImpl = ApsAdPrefetcherImpl(app, ApsAdRepositoryImpl())): AdManager = AdManagerImpl(
        app,
        AdNetworkInfoRepositoryImpl(AdNetworkInfoApiDataSource(GsonModule.provideGson(), clientManager, pathConverter), AdNetworkInfoLocalDataSource()),
        AdNetworkSlotRepositoryImpl(
            AdNetworkSlotLocalDataSource(),
            AdNetworkSlotApiDataSource(json, clientManager),
            AdNetworkTargetingLocalDataSource(),
            AdNetworkTargetingApiDataSource(json, clientManager, pathConverter),
        ),
        AdNetworkModule.Include.providesDisplayWidthDp(app),
        CriteoSettings(app),
        prefetcher,
        DeviceModelProviderImpl(),
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun topAndShopAdsAreBuiltFromTheServersSlotsAndTargeting() = runBlocking {
        val manager = newManager()
        // "other-model" differs from Build.MODEL, so the video ad is kept here.
        val top = manager.refreshAds(listOf("other-model"), useCache = true, clearCache = false)

        // The unit comes from the slot; of its sizes only those that fit the 320dp screen are kept.
        assertEquals("l /top/header", top.header!!.unitId)
        assertEquals(listOf(AdSize(320, 50)), top.header!!.adSizes)
        assertEquals("l /top/middle", top.middle!!.unitId)
        // The server has no bottom slot, so there is no bottom ad.
        assertNull(top.bottom)
        // The video ad comes from the user's ad info, with its own single size.
        assertEquals("l /top/video42", top.video!!.unitId)
        assertEquals(listOf(AdSize(640, 360)), top.video!!.adSizes)
        assertEquals(7L, top.video!!.deliveryPlanId)

        // The user's targeting for the slot goes into the ad request after the default targeting.
        val request = AdManagerAdRequest.Builder().also { top.header!!.applyCustomTargeting(it) }.build()
        // This key is not sent by the fake; it comes from the manager's default targeting.
        assertEquals("20220620", request.customTargeting.getString("yield_group_version"))
        assertEquals("42", request.customTargeting.getString("user"))

        // A device model the caller excludes gets no video ad.
        assertNull(manager.refreshAds(listOf(Build.MODEL), useCache = true, clearCache = false).video)

        // Shop 7 makes the fake match the shop targeting path and return "7" and "chain".
        val shopAd = manager.getShopAd(7)
        assertEquals("l /shop/middle", shopAd.middle!!.unitId)
        val shopRequest = AdManagerAdRequest.Builder().also { shopAd.middle!!.applyCustomTargeting(it) }.build()
        assertEquals("7,chain", shopRequest.customTargeting.getString("shop"))
        assertNull(shopAd.bottom)
    }

    @Test
    fun aSlotTheServerLeavesOutOrCannotServeGivesNoAd() = runBlocking {
        backyard.slots.remove("leaflet_viewer")
        // fetchAllAds yields the leaflet_viewer overlay ad that later tests use, so without that
        // page it is null.
        assertNull(newManager().fetchAllAds())

        backyard.failing = true
        // With a fresh manager and failing set, the slot request itself gets 500, and the result
        // is again null instead of an exception.
        assertNull(newManager().fetchAllAds())
    }

    @Test
    fun anApsBidThatDoesNotFillLeavesThePlainRequestAndAPrefetchedBidIsUsedOnce() = runBlocking {
        val repository = ApsAdRepositoryImpl()
        val prefetcher = ApsAdPrefetcherImpl(app, repository)
        val manager = newManager(prefetcher)
        // APS has no bid for the prefetch, so nothing is kept for the header.
        prefetcher.prefetch()
        // useCache = false forces new fetches, so the prefetch result is what the header sees.
        val header = manager.refreshAds(emptyList(), useCache = false, clearCache = false).header!!
        val plain = mutableListOf<AdManagerAdRequest.Builder?>()
        // The callback receives the request builder, or null when no APS bid was applied and the
        // plain request goes ahead.
        header.loadApsAd(DTBAdRequest()) { plain += it }
        assertEquals(listOf(null), plain)
        // Criteo has no bid either: the wait for it ends and the request is left as it was.
        val builder = AdManagerAdRequest.Builder()
        header.loadCriteoBid(builder)
        assertTrue(builder.build().customTargeting.isEmpty)

        // A kept bid serves the next header ad once; its next load asks APS again, which has no bid.
        repository.saveResponse(DTBAdResponse())
        val top = manager.refreshAds(emptyList(), useCache = false, clearCache = false)
        val loads = mutableListOf<AdManagerAdRequest.Builder?>()
        // Two loads on the same header: the first uses the cached bid, the second finds the cache
        // empty.
        repeat(2) { top.header!!.loadApsAd(DTBAdRequest()) { loads += it } }
        assertNotNull(loads[0])
        assertNull(loads[1])
        // The header took the bid out of the cache.
        assertNull(repository.getValidCache(ZonedDateTime.now()))
    }

    @Test
    fun theLeafletAdPausesApsAutoRefreshAndResumesItAfterTheRestOfTheInterval() = runBlocking {
        val leaflet = newManager().fetchAllAds()!!
        val request = DTBAdRequest()
        leaflet.loadApsAd(request) {}
        // The overlay slot's refresh_seconds of 1 becomes the request's APS auto-refresh interval.
        assertEquals(1, request.autoRefreshSeconds)

        leaflet.startRefreshTimer()
        // Lets some of the 1 s interval pass as shown time before the pause.
        Thread.sleep(20)
        leaflet.pauseRefreshTimer()
        assertTrue(request.isAutoRefreshPaused)
        leaflet.restartRefreshTimer()
        // Polls every 20 ms, for up to 5 s, until the resume scheduled for the remaining ~980 ms
        // clears the pause.
        withTimeout(5_000) { while (request.isAutoRefreshPaused) delay(20) }
        assertFalse(request.isAutoRefreshPaused)
    }

    @Test
    fun timeSpentPausedIsNotCountedAgainstTheRefreshInterval() {
        val leaflet = runBlocking { newManager().fetchAllAds()!! }
        val request = DTBAdRequest()
        leaflet.loadApsAd(request) {}

        // 100 ms shown, a long pause, 50 ms shown again: 850 ms of the 1 s interval are left.
        leaflet.startRefreshTimer()
        // 100 ms of shown time before the first pause.
        Thread.sleep(100)
        leaflet.pauseRefreshTimer()
        Thread.sleep(1_200)
        leaflet.restartRefreshTimer()
        Thread.sleep(50)
        leaflet.pauseRefreshTimer()
        // An immediate pause and restart adds no shown time, and the time already counted is kept.
        leaflet.restartRefreshTimer()
        Thread.sleep(300)
        // After the last 300 ms, 450 ms of the 1 s have been shown, so the resume is still 550 ms
        // away. Counting the 1.2 s pause would have resumed it long before.
        assertTrue(request.isAutoRefreshPaused)
    }

    @Test
    fun aReleasedAdViewNoLongerResumesItsAutoRefresh() {
        val leaflet = runBlocking { newManager().fetchAllAds()!! }
        // The controller wraps the leaflet ad, so its pause and release act on the same refresh
        // timer.
        val controller = PublisherAdViewController(app, leaflet) {}
        // The ad's refresh timer now drives this request in place of the view's own.
        val request = DTBAdRequest()
        leaflet.loadApsAd(request) {}

        leaflet.startRefreshTimer()
        Thread.sleep(100)
        controller.pause()
        controller.release()
        // 1.5 s is more than the interval left after 100 ms shown, so any resume still pending
        // after release would have fired by now.
        Thread.sleep(1_500)
        assertTrue(request.isAutoRefreshPaused)
    }
}
