/*
 * Handles BLE scan deliveries that the platform sends as broadcasts, reading the scanner's
 * error-code and result-list extras. Each delivery first checks whether BbBeaconManager is still
 * running and stops the scan if it is not. A failure code is turned into a message and written
 * through LogDao, and nothing else happens for that delivery. Otherwise any found results go to
 * the manager, followed by three cleanup and condition checks.
 */
package jp.valnerio.receiver

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback.SCAN_FAILED_ALREADY_STARTED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_INTERNAL_ERROR
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import jp.valnerio.dao.LogDao
import jp.valnerio.enumurate.BeaconEvent
import jp.valnerio.enumurate.TargetBeaconFlag
import jp.valnerio.manager.beacon.BbBeaconManager
import jp.valnerio.utils.LogUtil

/**
 * BLEスキャン結果受信レシーバー
 */
internal class BleScanBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "BleScanBroadcastReceiver"

        /**
         * Only intents carrying this action are processed; any other action is just logged.
         */
        const val ACTION_PROCESS_UPDATES = "jp.valnerio.receiver.BleScanBroadcastReceiver.action.PROCESS_UPDATES"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtil.d(TAG, "onReceive() start")
        if (intent == null || context == null) {
            LogUtil.d(TAG, "onReceive() any vars is null.")
        } else {
            when (intent.action) {
                ACTION_PROCESS_UPDATES -> {
                    val manager = BbBeaconManager.getInstance(context)
                    // A delivery that arrives while the manager is not running stops the scan and
                    // discards the results. This early return, like the error one, skips the final
                    // "end" log.
                    if (!manager.isRunning) {
                        manager.stopScan()
                        return
                    }
                    // -1 is the default when the error extra is absent, so any other value is
                    // treated as a scan failure.
                    val errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1)
                    if (errorCode != -1) {
                        LogUtil.d(TAG, "BLE Scan error : $errorCode")
                        // Codes outside the four known constants still produce a message, with the
                        // raw code embedded in it.
                        val errorMessage = when (errorCode) {
                            SCAN_FAILED_FEATURE_UNSUPPORTED -> "BLEの検索をサポートしていません。"
                            SCAN_FAILED_ALREADY_STARTED -> "既にBLEスキャンを実行中です"
                            SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "BLEスキャンを開始できませんでした"
                            SCAN_FAILED_INTERNAL_ERROR -> "内部エラーが発生しました"
                            else -> "想定外のエラーが発生しました(エラーコード：$errorCode)"
                        }
                        LogUtil.d(TAG, "BLE Scan error : $errorMessage")
                        // The timestamp is in whole seconds, so 12345678 ms is stored as 12345.
                        // The entry is always flagged as a non-target beacon.
                        LogDao.getInstance().registerScanErrorLog(TargetBeaconFlag.NOT_TARGET_BEACON, BeaconEvent.SCAN_ERROR, System.currentTimeMillis() / 1000, errorMessage)
                        return
                    }

                    val scanResult = intent.getParcelableArrayListExtra<ScanResult>(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT)
                    // A missing list returns before the cleanup calls below. An empty list only
                    // logs and still reaches them.
                    if (scanResult == null) {
                        LogUtil.d(TAG, "ScanResult is null.")
                        LogUtil.d(TAG, "onReceive() end")
                        return
                    } else if (scanResult.size == 0) {
                        LogUtil.d(TAG, "ScanResult is empty.")
                    } else {
                        manager.onBeaconsFound(scanResult)
                    }
                    // These three calls run on every delivery that has a result list, even an
                    // empty one, after any found beacons have been passed on.
                    manager.deleteBeaconCacheIfNeeds()
                    manager.deleteWildcardDetectedBeaconInfoIfNeeds()
                    manager.checkConditionalContentIfNeeds()
                }
                else -> {
                    LogUtil.d(TAG, "onReceive() other action.")
                }
            }
        }
        LogUtil.d(TAG, "onReceive() end")
    }

}
