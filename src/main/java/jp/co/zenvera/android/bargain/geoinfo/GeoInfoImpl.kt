/*
 * Starts and stops fused location updates, which arrive by broadcast at GeoInfoReceiver.
 * startGeoCorrect checks the fine-location grant and the ad ID. If both pass, it requests
 * balanced-power updates every 15 minutes; if either fails, it removes any running updates
 * instead. Both paths build their PendingIntent the same way, so a stop matches the request made
 * by an earlier start.
 */
package jp.co.zenvera.android.bargain.geoinfo

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.common.provider.AdIdProvider

/**
 * Fused Location の更新を [GeoInfoReceiver] へのブロードキャストで受け取る
 */
class GeoInfoImpl @Inject constructor(
    private val application: Application,
    private val locationSettings: LocationSettings,
    private val adIdProvider: AdIdProvider,
) : GeoInfo {

    /**
     * A getter, so the client is fetched from LocationServices on each use rather than held in a
     * field.
     */
    private val fusedLocationClient get() = LocationServices.getFusedLocationProviderClient(application)

    /**
     * The permission is checked through locationSettings.hasFineGrant below rather than by a
     * direct platform permission check.
     */
    @SuppressLint("MissingPermission")
    override suspend fun startGeoCorrect() {
        // 許可がない、または広告IDが取れない場合は収集しない
        if (!locationSettings.hasFineGrant() || adIdProvider.getAdId() == null) {
            // Stopping here clears updates left by an earlier start once the grant or the ad ID is
            // gone.
            stopGeoCorrect()
            return
        }
        // 15 minutes gives 900,000 ms between updates.
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, INTERVAL_MILLIS).build()
        fusedLocationClient.requestLocationUpdates(request, pendingIntent())
    }

    /**
     * Removes updates by the PendingIntent alone, so it needs no state from start.
     */
    override fun stopGeoCorrect() {
        fusedLocationClient.removeLocationUpdates(pendingIntent())
    }

    /**
     * start と stop で同じ PendingIntent になるよう、リクエストコードと宛先を固定する
     */
    private fun pendingIntent(): PendingIntent = PendingIntent.getBroadcast(
        application,
        0,
        Intent(application, GeoInfoReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )

    companion object {
        private val INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15)
    }
}
