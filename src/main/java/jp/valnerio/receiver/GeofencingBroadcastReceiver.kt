/*
 * Receives geofence transition broadcasts from Google Play location services. It forwards each
 * triggering geofence's request id to BbGeofenceManager as an enter or an exit. If the manager has
 * stopped running, the delivery instead stops geofence scanning and is dropped.
 */
package jp.valnerio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import jp.valnerio.manager.geofence.BbGeofenceManager
import jp.valnerio.utils.LogUtil

/**
 * ジオフェンスでのスキャン結果受信レシーバー
 */
internal class GeofencingBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "GeofencingBroadcastReceiver"

        const val ACTION_PROCESS_UPDATES = "jp.valnerio.receiver.GeofencingBroadcastReceiver.action.PROCESS_UPDATES"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtil.d(TAG, "onReceive() start")
        if (intent == null || context == null) {
            LogUtil.d(TAG, "onReceive() any vars is null.")
        } else {
            when (intent.action) {
                ACTION_PROCESS_UPDATES -> {
                    LogUtil.d(TAG, "onReceive() update geofence status")
                    // The event is parsed before the running check, and it is allowed to be null.
                    val event: GeofencingEvent? = GeofencingEvent.fromIntent(intent)
                    val manager = BbGeofenceManager.getInstance(context)
                    // A delivery that arrives while the manager is stopped ends monitoring and is
                    // not dispatched.
                    if (!manager.isRunning) {
                        manager.stopScan()
                        return
                    }

                    // Returns when either the event or its list of triggering geofences is null.
                    // Past this line the event is known to be non-null.
                    event?.triggeringGeofences ?: return

                    event.let {
                        event.triggeringGeofences?.forEach { geofence ->
                            when (event.geofenceTransition) {
                                Geofence.GEOFENCE_TRANSITION_ENTER -> {
                                    LogUtil.d(TAG, "Geofence Enter: " + geofence.requestId)
                                    manager.onEnter(geofence.requestId)
                                }
                                Geofence.GEOFENCE_TRANSITION_EXIT -> {
                                    LogUtil.d(TAG, "Geofence Exit: " + geofence.requestId)
                                    manager.onExit(geofence.requestId)
                                }
                            }
                        }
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
