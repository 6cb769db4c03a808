/*
 * Drives the location receiver with a broadcast shaped like a fused location update, with its
 * dependencies supplied by a test Application that stands in as its generated component. The
 * injector gives the receiver real location settings, a collector fake that counts stop calls, and
 * an ad id provider that returns the app's mutable adId. Each test sets adId and the settings,
 * broadcasts fixes, then polls until a log reaches the in-memory Puree output or a stop is
 * counted.
 */
package jp.co.zenvera.android.bargain.geoinfo

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.cookpad.puree.PureeOutput
import com.google.android.gms.location.LocationResult
import com.google.gson.Gson
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.locationsetting.di.LocationSettingModule
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.log.log.GeoInfoLog
import jp.co.zenvera.android.common.provider.AdIdProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's singleton component as the receiver's Hilt base reaches it, with the ad id under test. */
class GeoInfoTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Read on every getAdId call, so a test sets it before broadcasting; null means no ad id.
     */
    var adId: String? = null
    /**
     * Counts stopGeoCorrect calls; the tests poll it through waitFor.
     */
    val stops = AtomicInteger()

    /**
     * The returned object implements the receiver's generated injector, so inject fills the
     * receiver's fields with these fakes.
     */
    override fun generatedComponent(): Any = object : GeoInfoReceiver_GeneratedInjector {
        override fun inject(geoInfoReceiver: GeoInfoReceiver) {
            val app = this@GeoInfoTestApp
            geoInfoReceiver.locationSettings = LocationSettings(app, LocationSettingModule.providesRuntimePermissionLevel(app))
            geoInfoReceiver.geoInfo = object : GeoInfo {
                override suspend fun startGeoCorrect() {}
                override fun stopGeoCorrect() { stops.incrementAndGet() }
            }
            geoInfoReceiver.adIdProvider = object : AdIdProvider {
                override suspend fun getAdId() = adId
                override suspend fun getLimitAdTracking() = false
            }
        }
    }
}

@RunWith(AndroidJUnit4::class)
@Config(application = GeoInfoTestApp::class)
class GeoInfoReceiverTest {

    private val app: GeoInfoTestApp = ApplicationProvider.getApplicationContext()
    /**
     * Holds each serialized GeoInfoLog JSON string that the capturing output emits, in order.
     */
    private val logged = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        val output = object : PureeOutput() {
            override fun emit(jsonLog: String) { logged += jsonLog }
        }
        // Reinitialised before each test so that GeoInfoLog goes through the Gson serializer into
        // the capturing output.
        Puree.initialize(PureeConfiguration.Builder(app).pureeSerializer(PureeGsonSerializer(Gson())).register(GeoInfoLog::class.java, output).build())
    }

    /**
     * The 123 ms part is dropped in the logged time: 1_700_000_000_123 ms becomes 1700000000 in
     * the expected JSON.
     */
    private fun location(lat: Double, lon: Double) = Location("fused").apply { latitude = lat; longitude = lon; time = 1_700_000_000_123 }

    private fun receive(vararg locations: Location) {
        // A non-exported receiver plus setPackage on the intent lets the app's own broadcast reach
        // it.
        app.registerReceiver(GeoInfoReceiver(), IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED)
        app.sendBroadcast(
            Intent(ACTION).setPackage(app.packageName)
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(locations.toList()))
        )
        // Idling the main looper delivers the broadcast to onReceive; any later work is awaited
        // with waitFor.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(done: () -> Boolean) {
        // Gives up silently after 5 s, leaving the assertions that follow to fail.
        val until = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < until) Thread.sleep(10)
    }

    @Test
    fun onlyFixesInJapanAreLoggedWithTheAdId() {
        app.adId = "ad-1"
        LocationSettings(app, LocationSettingModule.providesRuntimePermissionLevel(app)).allowCorrectGeoInfo = true
        // The London fix comes first, yet the expected first log is the Tokyo fix.
        receive(location(51.5, -0.12), location(35.68, 139.76))
        waitFor { logged.isNotEmpty() }
        assertEquals(
            """{"time":1700000000,"latitude":35.68,"longitude":139.76,"ad_id":"ad-1","allow_ad_optimization":true,"table_name":"bargain_geo"}""",
            logged.first(),
        )
        assertEquals(0, app.stops.get())
    }

    @Test
    fun withoutAnAdIdCollectionStops() {
        // adId stays null, so the receiver gets no ad id.
        receive(location(35.68, 139.76))
        waitFor { app.stops.get() > 0 }
        assertEquals(1, app.stops.get())
        assertEquals(emptyList<String>(), logged.toList())
    }

    private companion object {
        const val ACTION = "jp.co.zenvera.android.bargain.geoinfo.TEST_LOCATION"
    }
}
