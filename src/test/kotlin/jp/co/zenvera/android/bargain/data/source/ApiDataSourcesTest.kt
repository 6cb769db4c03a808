/*
 * Runs the app's API data sources over real HTTP against a MockWebServer whose FakeBackyard
 * dispatcher keeps three shops, a map of follows and a log of sign-up bodies, and answers each
 * route from them. Every source shares one GarageClient aimed at the server's port, and the user
 * container is logged in as user 42, the only user whose routes FakeBackyard serves. Each test
 * calls a data source, then asserts what it returned and, where needed, what FakeBackyard received
 * or recorded. The LAM test builds its service from a URL passed through a system property that is
 * set only around the service's creation.
 */
package jp.co.zenvera.android.bargain.data.source

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.di.SerializationModule
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionDuplicateException
import jp.co.zenvera.android.bargain.data.source.lam.datasource.creative.LamCreativeApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.lam.di.JsonSerializerProvider
import jp.co.zenvera.android.bargain.data.source.lam.di.LamModule
import jp.co.zenvera.android.bargain.data.source.shop.ShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.surroundshops.SurroundShopsApiDataSource
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.CurrentUserRequester
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.PostZenveraUserRequest
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.ZenveraUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.ZenveraUserDataSource
import jp.co.zenvera.android.bargain.model.lam.CampaignCreative
import jp.co.zenvera.android.garage.Config
import jp.co.zenvera.android.garage.GarageClient
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.InetAddress
import java.net.URLDecoder
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * API data sources as the app joins them (BackyardClientManager, BackyardPathConverter, the app's
 * Gson and Json), against a backyard on 127.0.0.1 that answers from its own shops, follows and users.
 */
@RunWith(AndroidJUnit4::class)
class ApiDataSourcesTest {

    private class Shop(val id: Long, val name: String, val latitude: Double, val longitude: Double)

    private class FakeBackyard : Dispatcher() {
        /**
         * All three shops share a longitude and sit at latitude offsets of 0.001, 0.02 and 0.005
         * from 35.0.
         */
        val shops = listOf(
            Shop(1, "駅前スーパー", 35.001, 139.0),
            Shop(2, "港の魚屋", 35.02, 139.0),
            Shop(3, "丘の上マート", 35.005, 139.0),
        )
        /**
         * Maps a subscription id to the followed shop id; ids start at 100 and grow with the map's
         * size.
         */
        val follows = mutableMapOf<Int, Long>()
        /**
         * The raw body of each accepted sign-up post, in arrival order, for the test to parse.
         */
        val signUps = mutableListOf<String>()
        /**
         * When false, /v1/me answers 401.
         */
        var loggedIn = true

        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl!!
            // Routes on method and encoded path together; anything unmatched is offered to lam and
            // otherwise gets 404.
            return when ("${request.method} ${url.encodedPath}") {
                "GET /v1/bargain_surround_shops" -> {
                    val lat = url.queryParameter("latitude")!!.toDouble()
                    val lng = url.queryParameter("longitude")!!.toDouble()
                    val keyword = url.queryParameter("keyword")
                    // Filters by name, then ranks by straight-line distance in degrees scaled by
                    // 111,000 and rounded: around 35.0, 139.0 shop 1 scores 111, shop 3 555 and
                    // shop 2 2220, so the order is 1, 3, 2 before per_page cuts it.
                    val near = shops.filter { keyword == null || keyword in it.name }
                        .map { it to (hypot(it.latitude - lat, it.longitude - lng) * 111_000).roundToInt() }
                        .sortedBy { it.second }
                        .take(url.queryParameter("per_page")!!.toInt())
                    ok(near.joinToString(",", "[", "]") { (shop, distance) ->
                        """{"shop":${shopJson(shop)},"products":[],"distance":$distance,"coupon_count":null}"""
                    })
                }
                "GET /v1/bargain_shops" -> ok(shops.filter { url.queryParameter("keyword")!! in it.name }
                    .take(url.queryParameter("per_page")?.toInt() ?: 20).joinToString(",", "[", "]") { shopJson(it) })
                "POST /v1/zenvera_users/42/shop_subscriptions" -> {
                    // The shop to follow comes from the JSON body's bargain_shop_id; an unknown
                    // shop gets 404.
                    val shopId = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["bargain_shop_id"]!!.jsonPrimitive.long
                    val shop = shops.firstOrNull { it.id == shopId } ?: return error(404, 0)
                    // Following an already followed shop answers 422 with error code 20.
                    if (shopId in follows.values) return error(422, 20)
                    // With an empty map the first follow gets id 100.
                    val id = follows.size + 100
                    follows[id] = shopId
                    MockResponse().setResponseCode(201).setBody("""{"id":$id,"bargain_shop":${shopJson(shop)}}""")
                }
                "GET /v1/zenvera_users/42/shop_subscriptions" -> ok(follows.entries.joinToString(",", "[", "]") { (id, shopId) ->
                    """{"id":$id,"bargain_shop":${shopJson(shops.first { it.id == shopId })}}"""
                })
                "GET /v1/me" -> if (!loggedIn) error(401, 0) else {
                    // The profile part is sent only when the fields ask for it.
                    val fields = url.queryParameter("fields")!!
                    // The name and image URL here are what the user test expects to read back.
                    val profile = if ("profile[" in fields) ""","profile":{"name":"はなこ","media":{"url":"https://img/p.png"}}""" else ""
                    ok("""{"id":42$profile}""")
                }
                "POST /v1/zenvera_users" -> {
                    // Sign-ups are accepted only with with_installed_at set to 1; anything else
                    // gets 400 and is not recorded.
                    if (url.queryParameter("with_installed_at") != "1") return error(400, 0)
                    signUps += request.body.readUtf8()
                    MockResponse().setResponseCode(201).setBody("""{"id":43}""")
                }
                "POST /v1/zenvera_users/email_availability" -> {
                    val mail = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["secure_email"]!!.jsonPrimitive.content
                    // exists is false only for addresses starting with free, and status is
                    // candidate only for ones starting with new.
                    val status = if (mail.startsWith("new")) "candidate" else "registered"
                    ok("""{"exists":${!mail.startsWith("free")},"status":"$status"}""")
                }
                else -> lam(request) ?: error(404, 0)
            }
        }

        /** The LAM ad host: one result per asked creative name, up to limit, and one HTML result. */
        private fun lam(request: RecordedRequest): MockResponse? {
            // Only a POST to a path of digits followed by one more segment is handled as a LAM
            // call; null lets dispatch answer 404.
            if (request.method != "POST" || !Regex("^/\\d+/[^/]+$").matches(request.requestUrl!!.encodedPath)) return null
            // The body is a URL-encoded form, so each key and value is decoded separately.
            val form = request.body.readUtf8().split("&").associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            // Reads json_creative_name[0], [1] and so on until an index is missing, keeping at
            // most limit names.
            val names = generateSequence(0) { it + 1 }.map { form["json_creative_name[$it]"] }.takeWhile { it != null }
                .take(form["limit"]!!.toInt()).toList()
            // Each name becomes a JSON result whose id is its index; only campaign gets content,
            // whose image embeds the form's user_id and whose click attribute is c followed by the
            // index. One HTML result is appended after them every time.
            val results = names.mapIndexed { i, name ->
                val content = if (name == "campaign") ""","content":{"image":"https://img/${form["user_id"]}.png","title":"t",""" +
                    """"advertiser_name":"a","destination_url":"https://d","tracking":{"imp":{"attribute":"i"},""" +
                    """"viewable_imp":{"attribute":"v"},"click":{"attribute":"c$i"}}}""" else ""
                """{"id":$i,"creative_type":"json","json_creative":{"id":${i + 10},"type":"json","json_creative_name":"$name"$content}}"""
            } + """{"id":9,"creative_type":"html","html_creative":{"id":19,"type":"html","content":"<p></p>"}}"""
            return ok("""{"status":200,"result_length":${results.size},"results":${results.joinToString(",", "[", "]")}}""")
        }

        private fun shopJson(shop: Shop) =
            """{"id":${shop.id},"name":"${shop.name}","latitude":${shop.latitude},"longitude":${shop.longitude}}"""

        private fun ok(body: String) = MockResponse().setBody(body)

        /**
         * Error bodies repeat the status and carry an error_code, 20 being the one sent for a
         * duplicate follow.
         */
        private fun error(status: Int, code: Int) = MockResponse().setResponseCode(status)
            .setBody("""{"status_code":$status,"error_code":$code,"error":"e"}""")
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backyard = FakeBackyard()
    /**
     * Port 0 lets the server pick a free port, which the client config then reads.
     */
    private val server = MockWebServer().apply {
        dispatcher = backyard
        start(InetAddress.getByName("127.0.0.1"), 0)
    }
    private val json = SerializationModule.provideSerializer()
    private val gson = GsonModule.provideGson()
    private val client = GarageClient(Config(OkHttpClient(), "127.0.0.1").apply { port = server.port })
    /**
     * Logged in as 42, so user paths built from the container reach FakeBackyard's
     * /v1/zenvera_users/42 routes.
     */
    private val userContainer = ZenveraUserContainer(app, json).apply { login(42) }
    private val clientManager = BackyardClientManager(client, client, userContainer)
    private val pathConverter = BackyardPathConverter(DeviceGuestTokenContainer(app, json), userContainer)

    @After
    fun stop() = server.shutdown()

    @Test
    fun surroundShopsAreTheNearestMatchingOnesAroundThePosition() = runBlocking {
        val source = SurroundShopsApiDataSource(json, clientManager)

        // The two nearest shops come back, nearest first, with the distances FakeBackyard
        // computed.
        val shops = source.getSurroundShops(35.0, 139.0, 1, 2, false, true, null, null, emptyList())
        assertEquals(listOf(1L, 3L), shops.map { it.shop.id })
        assertEquals(listOf(111, 555), shops.map { it.distance })

        val fish = source.getSurroundShops(35.0, 139.0, 1, 2, false, true, "魚", null, emptyList())
        assertEquals(listOf("港の魚屋"), fish.map { it.shop.name })

        // takeRequest returns the earliest recorded request, the first surround call, so its query
        // parameters are the ones checked.
        val request = server.takeRequest().requestUrl!!
        assertEquals("distance", request.queryParameter("order_by"))
        assertEquals("1", request.queryParameter("display_same_chain"))
        // A false flag leaves its parameter out.
        assertNull(request.queryParameter("include_white_ground_shop"))
    }

    @Test
    fun keywordShopSearchReturnsAtMostItsPageSize() = runBlocking {
        // ー appears in the names of shops 1 and 3; the single result shows a page size of one was
        // sent, keeping the first match in FakeBackyard's list.
        val shops = ShopApiDataSource(gson, clientManager).searchShopFromKeyword("ー", "", null, null, 1, 1, null, null)
        assertEquals(listOf(1L), shops.map { it.id })
    }

    @Test
    fun followingAShopAddsItOnceAndAnUnknownUnfollowIsIgnored() = runBlocking {
        val source = SubscribedShopApiDataSource(gson, json, clientManager, pathConverter, DeviceGuestTokenContainer(app, json))

        // The first follow of shop 3 gets subscription id 100, and the follows map then holds
        // exactly that pair.
        val followed = source.registerShop(3)
        assertEquals(3L, followed.shopEntity.id)
        assertEquals(mapOf(followed.subscribedId to 3L), backyard.follows)
        assertEquals(listOf("丘の上マート"), source.getSubscribedShops(null).map { it.shopEntity.name })

        // A second follow of shop 3 hits the 422 answer with error code 20, which the source is
        // expected to raise as BargainShopSubscriptionDuplicateException.
        val second = runCatching { source.registerShop(3) }.exceptionOrNull()
        assertTrue(second is BargainShopSubscriptionDuplicateException)
        // The server answers 404 for a subscription it does not have; that is not an error here.
        source.unregisterShopById(999)
    }

    @Test
    fun userJobsRunThroughTheRestSource() = runBlocking {
        val source: ZenveraUserDataSource = ZenveraUserApiDataSource(gson, clientManager, client)

        // Asking for profile and photo icon URL puts profile[ into the fields parameter, so the
        // answer includes the name and image.
        val user = source.getCurrentUser(
            CurrentUserRequester(CurrentUserRequester.Request.PROFILE, CurrentUserRequester.Request.PHOTO_ICON_URL), null
        )!!
        assertEquals(42L, user.id)
        assertEquals("はなこ", user.name)
        assertEquals("https://img/p.png", user.photoIconUrl)
        // Without a requester only the defaults are asked for, so no profile comes back.
        assertEquals("", source.getCurrentUser(null, null)!!.name)
        // The logged-in id comes from the same user container, 42.
        assertEquals(42L, source.getLoginUserId())

        source.signUp(
            PostZenveraUserRequest(
                from = PostZenveraUserRequest.From.EMAIL,
                emailCredential = PostZenveraUserRequest.EmailCredential("a@example.com", "pw", "pw"),
            )
        )
        // The recorded body shows the request went out as JSON with from set to email and the
        // address nested under email_credential as secure_email.
        val sent = Json.parseToJsonElement(backyard.signUps.single()).jsonObject
        assertEquals("email", sent["from"]!!.jsonPrimitive.content)
        assertEquals("a@example.com", sent["email_credential"]!!.jsonObject["secure_email"]!!.jsonPrimitive.content)

        // free reads exists false, so it is available; new reads exists true but status candidate,
        // still available; any other address reads exists true and registered, so it is not.
        assertTrue(source.checkMailAvailabilities("free@example.com"))
        assertTrue(source.checkMailAvailabilities("new@example.com"))
        assertFalse(source.checkMailAvailabilities("taken@example.com"))

        // With loggedIn off /v1/me answers 401, and getCurrentUser is expected to give null rather
        // than throw.
        backyard.loggedIn = false
        assertNull(source.getCurrentUser(null, null))
    }

    @Test
    fun lamCreativesKeepOnlyTheKnownJsonOnes() = runBlocking {
        // The URL is set just before the service is built and removed in finally, so it does not
        // carry into other tests even when building fails.
        System.setProperty("bargain.lam.url", server.url("/").toString())
        val service = try {
            LamModule.providesLamService(JsonSerializerProvider.providesSerializer(), OkHttpClient())
        } finally {
            System.clearProperty("bargain.lam.url")
        }
        // Of the names sent, the one campaign creative kept has click attribute c1, so it is the
        // result at index 1, while the unknown kind at index 0 and the HTML result are dropped.
        val creatives = LamCreativeApiDataSourceImpl(service)
            .fetchCreatives("cdid-1", "adid-1", 5, "top", 2, listOf("brand_new_kind", "campaign", "campaign"), null)

        val campaign = creatives.single() as CampaignCreative
        // The image URL carries the form's user_id, which shows that cdid-1 was sent as the user
        // id.
        assertEquals("https://img/cdid-1.png", campaign.content.imageUrl)
        assertEquals("c1", campaign.content.tracking.click.attribute)
    }
}
