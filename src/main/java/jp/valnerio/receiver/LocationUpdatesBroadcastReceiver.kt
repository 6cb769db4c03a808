/*
 * Receives fused location updates delivered as broadcasts and hands the newest fix to
 * BbLocationManager. If the manager is no longer running, the delivery cancels location requests
 * instead of being processed.
 */
package jp.valnerio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import com.google.android.gms.location.LocationResult
import jp.valnerio.manager.location.BbLocationManager
import jp.valnerio.utils.LogUtil

/**
 * 位置情報の更新を受信するレシーバー
 */
internal class LocationUpdatesBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "LUBroadcastReceiver"

        const val ACTION_PROCESS_UPDATES = "jp.valnerio.receiver.LocationUpdatesBroadcastReceiver.action.PROCESS_UPDATES"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtil.d(TAG, "onReceive() start")
        if (intent == null || context == null) {
            LogUtil.d(TAG, "onReceive() any vars is null.")
        } else {
            when (intent.action) {
                ACTION_PROCESS_UPDATES -> {
                    LogUtil.d(TAG, "onReceive() update location.")
                    val manager = BbLocationManager.getInstance(context)
                    // An update arriving after the manager has stopped ends the location requests,
                    // and its data is discarded.
                    if (!manager.isRunning) {
                        manager.stopRequestLocation()
                        return
                    }
                    // This yields null when the intent holds no location result. In that case the
                    // delivery does nothing further.
                    val result: LocationResult? = LocationResult.extractResult(intent)
                    // Only the last location is forwarded, so any earlier fixes batched in the
                    // same result are skipped.
                    if (result != null && result.lastLocation != null) {
                        val location: Location = result.lastLocation!!
                        manager.onUpdateLocation(location)
                    }
                }
                else -> {
                    LogUtil.d(TAG, "onReceive() other action.")
                }
            }
        }
        LogUtil.d(TAG, "onReceive() end")
    }

}
