/*
 * Receives location-update broadcasts and records each reported fix that falls inside a rough
 * bounding box around Japan, through GeoInfoLog along with the advertising ID and the
 * allowCorrectGeoInfo setting. Once the intent is known to carry a location result, the broadcast
 * is held open with goAsync and the work moves to a Default-dispatcher coroutine. If no
 * advertising ID is available, stopGeoCorrect is called and nothing is logged. Accuracy and speed
 * are passed as null when the Location lacks them, and the pending result is finished in finally
 * on every path after goAsync.
 */
package jp.co.zenvera.android.bargain.geoinfo

import android.content.Context
import android.content.Intent
import android.location.Location
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.log.log.GeoInfoLog
import jp.co.zenvera.android.common.provider.AdIdProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 位置情報取得
 */
@AndroidEntryPoint
class GeoInfoReceiver : Hilt_GeoInfoReceiver() {

    @Inject
    lateinit var locationSettings: LocationSettings

    @Inject
    lateinit var geoInfo: GeoInfo

    @Inject
    lateinit var adIdProvider: AdIdProvider

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Intents without a location result return before goAsync, so no pending result exists
        // that would need finishing.
        if (LocationResult.hasResult(intent).not()) return

        // goAsync keeps the broadcast alive after onReceive returns so the coroutine can finish;
        // the finally block must call finish on every exit, including the early return@launch
        // paths.
        val pendingResult = goAsync()

        GlobalScope.launch(Dispatchers.Default) {
            try {
                val adId = adIdProvider.getAdId()
                if (adId == null) {
                    // 広告ID取得できなかったのでこれ以上処理しない＝ジオフェンシング止める
                    geoInfo.stopGeoCorrect()
                    return@launch
                }

                // A null extraction ends the coroutine, and finally still releases the pending
                // result.
                val locationResult = LocationResult.extractResult(intent) ?: return@launch

                // Fixes outside JapanArea are dropped without any log; for example a fix at
                // latitude 35.68, longitude 139.76 lies inside the box and is logged.
                locationResult.locations.asSequence()
                    .filter(::isInJapan)
                    .forEach { location ->
                        logger.d(
                            "Location update: Lat: ${location.latitude}, Lon: ${location.longitude}"
                        )
                        logger.d(
                            "                 hacc: ${horizontalAccuracyOf(location)}, vacc: ${verticalAccuracyOf(location)}"
                        )
                        logger.d("                 speed: ${speedOf(location)}")
                        logger.d("                 time: ${location.time}")
                        logger.d("                 adId: $adId")

                        GeoInfoLog.logGeoInfo(
                            location.time,
                            location.latitude,
                            location.longitude,
                            horizontalAccuracyOf(location),
                            verticalAccuracyOf(location),
                            speedOf(location),
                            adId,
                            locationSettings.allowCorrectGeoInfo
                        )
                    }
            } catch (e: Exception) {
                // Any exception, from getAdId or from logging, is only written to the debug log,
                // so the locations after the failing one in that batch are not recorded.
                logger.d(e)
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun isInJapan(location: Location): Boolean {
        return JapanArea.contains(LatLng(location.latitude, location.longitude))
    }

    /**
     * The has-checks matter because a Location reports 0 for a value it does not have; a null here
     * lets the log tell the missing value apart from a real 0.
     */
    private fun horizontalAccuracyOf(location: Location): Float? {
        return if (location.hasAccuracy()) {
            location.accuracy
        } else null
    }

    private fun verticalAccuracyOf(location: Location): Float? {
        return if (location.hasVerticalAccuracy()) {
            location.verticalAccuracyMeters
        } else null
    }

    private fun speedOf(location: Location): Float? {
        return if (location.hasSpeed()) {
            location.speed
        } else null
    }

    private val logger
        get() = Timber.tag(GeoInfoReceiver::class.java.simpleName)

    /**
     * The builder grows to the smallest box holding all four points, so the box spans latitude
     * about 20.4 to 45.6 and longitude about 122.9 to 154.0, taking in sea as well as land.
     */
    companion object {
        /**
         * 日本の領域のざっくりした境界をしめすBounds。
         */
        private val JapanArea = LatLngBounds.builder()
            .include(LatLng(24.283055555555556, 153.98638888888888))
            .include(LatLng(24.449444444444445, 122.93361111111112))
            .include(LatLng(20.42527777777778, 136.06972222222223))
            .include(LatLng(45.55722222222222, 148.75222222222223))
            .build()
    }
}
