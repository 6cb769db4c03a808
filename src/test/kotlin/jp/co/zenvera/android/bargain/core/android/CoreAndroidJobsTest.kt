/*
 * Robolectric tests for Android-side pieces of the app core, each assembling real classes around a
 * fake collaborator or a local server. withServer starts a MockWebServer that answers through a
 * function. The page-view logging test uses it as the target of its Puree pipeline, which posts
 * JSON to it. The video test has it serve byte ranges. The other tests route confirmation dialog
 * results through an activity-scoped view model, map web and custom-scheme links to actions,
 * resolve a geofence intent to its receiver, and read a video twice to show that the second read
 * comes from cache.
 */
package jp.co.zenvera.android.bargain.core.android

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chibatching.kotpref.Kotpref
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.plugin.UserAgent
import jp.co.zenvera.android.bargain.client.util.CdidProviderImpl
import jp.co.zenvera.android.bargain.core.android.common.applink.AppLinkAnalyzer
import jp.co.zenvera.android.bargain.core.android.common.applink.AppLinkRouter.Action
import jp.co.zenvera.android.bargain.core.android.common.applink.WebLinkAnalyzer
import jp.co.zenvera.android.bargain.core.android.common.dialog.SimpleConfirmDialog
import jp.co.zenvera.android.bargain.core.android.common.dialog.SimpleConfirmDialogViewModel
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactoryImpl
import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.applink.OpenAppLinkViewModel
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.applink.OpenAppLinkWebClientImpl
import jp.co.zenvera.android.bargain.data.di.SerializationModule
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserLocalDataSource
import jp.co.zenvera.android.bargain.intent.provider.CouponNotificationFrameworkDataSourceIntentProviderImpl
import jp.co.zenvera.android.bargain.legacy.log.plugin.OutLogendActivityLogs
import jp.co.zenvera.android.bargain.legacy.push.localpush.LocalPushGeofencingReceiver
import jp.co.zenvera.android.bargain.log.LogendClient
import jp.co.zenvera.android.bargain.log.PureeConfigurator
import jp.co.zenvera.android.bargain.log.filter.ActivityLogsRequiredParamsFilter
import jp.co.zenvera.android.bargain.log.filter.LogendRequiredParamsFilter
import jp.co.zenvera.android.bargain.log.filter.PantryActivityLogsCompatFilter
import jp.co.zenvera.android.bargain.log.filter.SessionManagementPureeFilter
import jp.co.zenvera.android.bargain.model.CouponNotification
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import jp.co.zenvera.android.bargain.preferences.SignUpState
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The smallest BaseActivity for the logging test; the logs are expected to carry view as the class
 * name joined to pageName, PvActivity_sale, and pageId as shop_id 9.
 */
class PvActivity : BaseActivity() {
    override val pageName = "sale"
    override val pageId = 9L
}

@RunWith(AndroidJUnit4::class)
class CoreAndroidJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** A server on 127.0.0.1 that [answer]s each request, then shuts down after [block]. */
    private fun <T> withServer(answer: (RecordedRequest) -> MockResponse, block: (MockWebServer) -> T): T {
        val server = MockWebServer()
        // Answers come from the answer function; the dispatcher runs on the server's threads, so
        // anything it records must tolerate being written from another thread.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        // Port 0 lets the system pick a free port; server.url then gives the actual address.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The finally shuts the server down even when block throws or an assertion fails, and
        // block's result is returned to the caller.
        return try { block(server) } finally { server.shutdown() }
    }

    @Test
    fun pageViewIsLoggedOnResumeAndQueuedActionsRunAfterIt() {
        // A blocking queue, because the dispatcher adds from server threads while the test thread
        // polls.
        val posts = LinkedBlockingQueue<JsonObject>()
        withServer({ request ->
            posts.add(Gson().fromJson(request.body.readUtf8(), JsonObject::class.java))
            // Every log post is answered with 201.
            MockResponse().setResponseCode(201)
        }) { server ->
            val gson = Gson()
            // The one local data source fills both constructor roles of the repository.
            val guest = DeviceGuestUserLocalDataSource(DeviceGuestTokenContainer(app, SerializationModule.provideSerializer()))
            val guestUsers = DeviceGuestUserRepositoryImpl(guest, guest)
            // server.url("/") ends with a slash, which is trimmed so the client gets the bare base
            // URL.
            val client = LogendClient(OkHttpClient(), UserAgent(app, 670001), server.url("/").toString().trimEnd('/'))
            // configure must run before the activity starts, so the first resume's page view
            // already goes through these filters to the server.
            PureeConfigurator(
                gson,
                OutLogendActivityLogs(gson, client),
                SessionManagementPureeFilter(gson, SessionIdDataStore(app)),
                LogendRequiredParamsFilter(gson),
                PantryActivityLogsCompatFilter(gson, guestUsers, ZenveraUserContainer(app, SerializationModule.provideSerializer()), 670001),
                ActivityLogsRequiredParamsFilter(gson, app, guestUsers, CdidProviderImpl()),
            ).configure(app)

            // setup runs create, start and resume, which logs the first page view.
            val controller = Robolectric.buildActivity(PvActivity::class.java).setup()
            val ran = mutableListOf<String>()
            // While paused, runWhenResumed holds its actions instead of running them.
            controller.pause()
            controller.get().runWhenResumed { ran += "first" }
            controller.get().runWhenResumed { ran += "second" }
            assertEquals(emptyList<String>(), ran)
            // Resuming runs the queued actions in the order given and logs the second page view.
            controller.resume()
            assertEquals(listOf("first", "second"), ran)

            val tables = mutableMapOf<String, List<JsonObject>>()
            // Takes posts until both table names have been seen; poll gives up after 15 seconds,
            // and requireNotNull then fails with the message.
            while (tables.size < 2) {
                val post = requireNotNull(posts.poll(15, TimeUnit.SECONDS)) { "page views did not reach logend" }
                // A later post for the same table replaces the earlier list, so the size check
                // below needs both page views of a table in a single post.
                tables[post.get("table_name").asString] = post.getAsJsonArray("logs").map { it.asJsonObject }
            }
            assertEquals(setOf("zenvera_mobile_app_pv_raw", "zenvera_android_raw"), tables.keys)
            // Every log in both tables carries the same view and shop_id, and a pv_count of 1.
            tables.values.flatten().forEach { log ->
                assertEquals("PvActivity_sale", log.get("view").asString)
                assertEquals(9L, log.get("shop_id").asLong)
                assertEquals(1, log.get("pv_count").asInt)
            }
            // One page view per resume, in each table.
            assertTrue(tables.values.all { it.size == 2 })
        }
    }

    @Test
    fun confirmDialogResultsReachTheOwnersViewModel() {
        // A plain FragmentActivity owns the dialogs, with no screen logic of its own.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The view model scoped to the owning activity; results observed here show that the dialog
        // posts into this same instance.
        val viewModel = ViewModelProvider(activity)[SimpleConfirmDialogViewModel::class.java]
        val results = mutableListOf<String>()
        // The positive result carries the request code and the data intent, whose action is the
        // string given to Intent.
        viewModel.positiveResult.observe(activity) { results += "ok ${it.requestCode} ${it.data?.action}" }
        viewModel.negativeResult.observe(activity) { results += "cancel ${it.requestCode}" }
        // Shows the dialog and idles the main looper so the fragment transaction runs and the
        // dialog is created, then fetches the dialog through the shadow.
        fun show(dialog: SimpleConfirmDialog): AlertDialog {
            dialog.show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }

        // Request code 3 with data is confirmed through the positive button, which gives ok 3
        // again.
        show(SimpleConfirmDialog.newInstance("m", requestCode = 3, data = Intent("again")))
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A back press or an outside tap counts as the cancel button.
        show(SimpleConfirmDialog.newInstance("m", requestCode = 4)).cancel()
        // Lets the cancel callback and the LiveData delivery run before the results are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ok 3 again", "cancel 4"), results)

        // ok = -1 leaves the dialog without a positive button.
        val noOk = show(SimpleConfirmDialog.newInstance("m", ok = -1))
        assertEquals(View.GONE, noOk.getButton(DialogInterface.BUTTON_POSITIVE).visibility)
        // Only the positive button is hidden; the negative one stays.
        assertEquals(View.VISIBLE, noOk.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun webAndAppLinksOpenInAppScreens() {
        val calls = mutableListOf<String>()
        // The fake records each open call as a string, so the assertions can check which screen
        // was asked for and with which ids.
        val client = OpenAppLinkWebClientImpl(object : OpenAppLinkViewModel {
            override fun openCampaign(campaignId: Long) { calls += "campaign $campaignId" }
            override fun openRecipeWork(recipeWorkId: Long) { calls += "recipeWork $recipeWorkId" }
            override fun openLeaflet(shopId: Long, productId: String) { calls += "leaflet $shopId $productId" }
            override fun openRecipe(recipeId: Long) { calls += "recipe $recipeId" }
            override fun openProductDetail(productId: String?, shopId: Long) { calls += "product $shopId $productId" }
            override fun openShopPreview(shopId: Long) { calls += "shop $shopId" }
            override fun openExternalBrowser(url: String?) { calls += "browser $url" }
        })
        // The checks below show that links on this host are handled and links on another host are
        // not.
        val host = "https://bargain-app.example"

        // handleUrl returns whether the link was handled and the action it resolved;
        // available_for=tomorrow becomes BargainDate.TOMORROW.
        val (handled, product) = client.handleUrl("$host/Shop/12/products/abc?available_for=tomorrow")
        assertTrue(handled)
        assertEquals(BargainDate.TOMORROW, (product as Action.GoToProductDetail).date)
        // A link with no segment before the shop id also resolves; the leaflet is passed as
        // leaflet_5_12, built from leaflet 5 and shop 12.
        client.handleUrl("$host/12/leaflets/5")
        client.handleUrl("$host/tieup_recipe_campaigns/8/related_products")
        assertEquals(listOf("product 12 abc", "leaflet 12 leaflet_5_12", "campaign 8"), calls)

        // A coupon link is left to the caller, with its action; another host is not an app link.
        val (couponHandled, coupon) = client.handleUrl("$host/%E5%BA%97/12/coupons/34")
        assertEquals(false, couponHandled)
        assertEquals("34", (coupon as Action.GoToCouponDetail).couponId)
        assertEquals(false to null, client.handleUrl("https://other.example/12/products/abc"))
        // Still three calls: neither the coupon link nor the foreign link reached the view model.
        assertEquals(3, calls.size)

        // The app's own scheme: shops open their preview, login only once signed up.
        Kotpref.init(app)
        assertEquals(42L, (AppLinkAnalyzer.analyze(Uri.parse("bargainapp://shops/42")) as Action.GoToShopPreview).shopId)
        SignUpState.isSignedUp = false
        // When not signed up, the login link yields no action at all.
        assertNull(AppLinkAnalyzer.analyze(Uri.parse("bargainapp://login")))
        SignUpState.isSignedUp = true
        assertEquals(Action.GoToLogin, AppLinkAnalyzer.analyze(Uri.parse("bargainapp://login")))
    }

    @Test
    fun aRecipeWorkLinkWithMoreQueryParametersOpensItsRecipe() {
        // The utm_source parameter sits beside recipe_work_id and must not stop it from being
        // read.
        val action = WebLinkAnalyzer.toAction(Uri.parse("https://bargain-app.example/recipes?recipe_work_id=9002&utm_source=app"))
        // The safe cast makes a wrong action type fail as null against 9002 instead of throwing.
        assertEquals(9002L, (action as? Action.GoToRecipeDetailWithWorkId)?.recipeWorkId)
    }

    @Test
    fun geofenceIntentReachesTheReceiverWithItsCoupon() {
        // Positional fields; the checks below rely only on the product id p-1 and the shop id 42.
        val coupon = CouponNotification("p-1", 42L, 100f, 35.6, 139.7, 0L, 1L, "shop", "coupon", "supermarket", "c", false, true)
        val intent = CouponNotificationFrameworkDataSourceIntentProviderImpl().createGeofenceIntent(app, coupon)

        // Resolves the intent against the manifest; single fails unless exactly one receiver
        // matches.
        val receivers = app.packageManager.queryBroadcastReceivers(intent, 0)
        assertEquals(LocalPushGeofencingReceiver::class.java.name, receivers.single().activityInfo.name)
        // -1 as the default makes a missing extra fail the check.
        assertEquals(42L, intent.getLongExtra(LocalPushGeofencingReceiver.EXTRA_SHOP_ID, -1))
        assertEquals("p-1", intent.getStringExtra(LocalPushGeofencingReceiver.EXTRA_PRODUCT_ID))
    }

    @Test
    fun commercialVideoIsReadInRangesAndServedAgainFromTheCache() {
        // Each byte equals its index, so any slice shows which offsets were served.
        val video = ByteArray(64) { it.toByte() }
        withServer({ request ->
            val range = Regex("bytes=(\\d+)-(\\d*)").find(request.getHeader("Range").orEmpty())
            if (range == null) {
                MockResponse().setBody(okio.Buffer().write(video))
            } else {
                val from = range.groupValues[1].toInt()
                val to = range.groupValues[2].toIntOrNull() ?: (video.size - 1)
                MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes $from-$to/${video.size}")
                    .setBody(okio.Buffer().write(video.copyOfRange(from, to + 1)))
            }
        }) { server ->
            val factory = CommercialVideoDataSourceFactoryImpl(app, OkHttpClient())
            val uri = Uri.parse(server.url("/cm.mp4").toString())
            // Each read uses a new data source from the same factory, so anything reused between
            // reads must come from what the factory shares.
            fun read(spec: DataSpec): ByteArray {
                val source = factory.createDataSource()
                source.open(spec)
                val out = java.io.ByteArrayOutputStream()
                val buffer = ByteArray(10)
                while (true) {
                    // Reads in 10-byte chunks until the source returns a negative count at end of
                    // input.
                    val n = source.read(buffer, 0, buffer.size)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                }
                source.close()
                return out.toByteArray()
            }

            // Position 10 and length 20 ask for offsets 10 to 29.
            assertArrayEquals(video.copyOfRange(10, 30), read(DataSpec.Builder().setUri(uri).setPosition(10).setLength(20).build()))
            // The first recorded request is the ranged one.
            assertEquals("bytes=10-29", server.takeRequest().getHeader("Range"))
            // Reads the whole video, which leaves all 64 bytes cached.
            assertArrayEquals(video, read(DataSpec(uri)))
            // The request count once everything is cached; the reads below must not change it.
            val requests = server.requestCount
            // Everything is cached now: the whole video again and any part of it need no request.
            assertArrayEquals(video, read(DataSpec(uri)))
            assertArrayEquals(video.copyOfRange(5, 50), read(DataSpec.Builder().setUri(uri).setPosition(5).setLength(45).build()))
            assertEquals(requests, server.requestCount)
        }
    }
}
