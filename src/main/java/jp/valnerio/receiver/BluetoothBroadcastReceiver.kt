/*
 * Reacts to the device's Bluetooth on/off broadcasts by stopping or starting beacon scanning
 * through BbBeaconManager. The decision uses only the new state carried in the intent. The
 * adapter's current state, its enabled flag and the previous state are read purely for logging.
 */
package jp.valnerio.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import jp.valnerio.manager.beacon.BbBeaconManager
import jp.valnerio.utils.LogUtil

/**
 * 端末のBluetooth設定変更受信レシーバー
 */
internal class BluetoothBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "BluetoothBroadcastReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtil.d(TAG, "onReceive() start")

        if (intent == null || context == null) {
            LogUtil.d(TAG, "onReceive() any vars is null.")
        } else {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    LogUtil.d(TAG, "onReceive() ACTION_STATE_CHANGED")
                    // These adapter values feed only the log line below; the branch further down
                    // uses the broadcast extra instead.
                    val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                    val result = defaultAdapter.state
                    val enabled = defaultAdapter.isEnabled
                    val exState: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                    val exPrevious: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1)
                    LogUtil.d(TAG, "state:$result  isEnabled:$enabled  exstate:$exState  exprev:$exPrevious")
                    // Only the final OFF and ON states act. Transitional states, and the -1
                    // default when the extra is missing, fall through with no scan change.
                    when (exState) {
                        BluetoothAdapter.STATE_OFF -> {
                            BbBeaconManager.getInstance(context)?.stopScan()
                        }
                        BluetoothAdapter.STATE_ON -> {
                            BbBeaconManager.getInstance(context)?.startScan()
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
