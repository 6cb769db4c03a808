/*
 * Runs a background service that switches BLE scanning on and off on a repeating schedule and
 * passes what it sees to the shared beacon manager. onStartCommand gets the manager singletons and
 * prepares the scan callback. When asked, it becomes a foreground service whose notification is
 * built from intent extras, then it starts a one-second timer. Each tick compares the current time
 * with the persisted last scan start time and the configured duration and interval, then starts or
 * stops the scan and clears beacon caches. The isRunning flag and that stored start time together
 * decide which transition happens.
 */
package jp.valnerio.service

import android.annotation.TargetApi
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import java.util.Timer
import java.util.TimerTask

import jp.valnerio.dao.LogDao
import jp.valnerio.dao.SdkConfigDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.enumurate.BeaconEvent
import jp.valnerio.enumurate.LocationPermission
import jp.valnerio.enumurate.ResultStatusCode
import jp.valnerio.enumurate.TargetBeaconFlag
import jp.valnerio.manager.BbManager
import jp.valnerio.manager.beacon.BbBeaconManager
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil
import jp.valnerio.utils.PermissionUtil

/**
 * BLEのスキャンを制御するサービス
 */
class BleScanService : Service() {

    /** サービス固有のタイマーインスタンス */
    private val timer = Timer()
    /** BluetoothAdapter */
    private var bluetoothAdapter: BluetoothAdapter? = null

    /** BB SDK Manager */
    private lateinit var bbManager: BbManager
    /** BB Beacon Manager */
    private lateinit var beaconManager: BbBeaconManager

    /** BLEスキャンのコールバック（API : 18 ~ 20） */
    private var callback: BluetoothAdapter.LeScanCallback? = null

    /** BLEスキャンのコールバック（API : 21 ~） */
    private var callbackLollipop: ScanCallback? = null

    /** BLEの定期スキャン動作中フラグ */
    private var isRunning : Boolean = false


    /**
     * BLEのスキャンをON/OFFする。
     *
     */
    private fun controlBleScanStatus() {
        LogUtil.d(TAG, "controlBleScanStatus() start")

        // Config and status are read again on every tick, so changes to scanDuration or
        // scanInterval take effect on the next tick without restarting the service.
        val data = SdkConfigDao.getInstance().sdkConfig
        val status = UserStatusDao.getInstance().userStatus

        // Config values are in seconds; for example a scanDuration of 10 becomes 10000 ms.
        val scanDuration = data.scanDuration * 1000 // ミリ秒
        val scanInterval = data.scanInterval * 1000 // ミリ秒

        // Start when idle and the interval has passed since the last scan's scheduled end; stop
        // when running and the duration has passed since its start. Example: start at 0, duration
        // 10000, interval 30000: stop once now exceeds 10000, restart once now exceeds 40000.
        // Ticks are one second apart, so each transition can lag by up to a second.
        if (!isRunning && (System.currentTimeMillis() - (status.last_scan_start_time + scanDuration)) > scanInterval) {
            startBleScan()
        } else if (isRunning && (System.currentTimeMillis() - status.last_scan_start_time) > scanDuration) {
            stopBleScan()
        }

        // 定期的にビーコンキャッシュをクリアする
        beaconManager.deleteBeaconCacheIfNeeds()
        // Called on every tick whether scanning or not; the manager methods decide whether
        // anything is removed.
        beaconManager.deleteWildcardDetectedBeaconInfoIfNeeds()

        LogUtil.d(TAG, "controlBleScanStatus() end")
    }

    /**
     * スキャンコールバックを初期化する
     * （API size : 18 ~ 20）
     */
    private fun initializeLeScanCallback(): BluetoothAdapter.LeScanCallback {
        // Raw advertisement bytes are parsed first, and only a non-null parse result reaches the
        // beacon manager.
        return BluetoothAdapter.LeScanCallback { device, rssi, bytes ->
            val advertisedData = LibraryUtil.getiBeaconData(bytes) // アドバタイズデータの種類が違えばなにもせず return する
            if (advertisedData != null) {
                beaconManager.onBeaconFound(device, rssi, advertisedData)
            }
        }
    }

    /**
     * スキャンコールバックを初期化する
     * （API size : 21 ~）
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun initializeScanCallback(): ScanCallback {
        return object : ScanCallback() {
            override fun onBatchScanResults(results: MutableList<ScanResult>?) {
                super.onBatchScanResults(results)
                // A null batch list returns before the manager is called.
                beaconManager.onBeaconsFound(results ?: return)
            }

            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                var sError = ""
                // Turns the framework error code into a readable message; any code not listed
                // keeps its number in the text.
                when (errorCode) {
                    SCAN_FAILED_ALREADY_STARTED -> run {
                        sError = "既にBLEスキャンを実行中です"
                    }
                    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> run {
                        sError = "BLEスキャンを開始できませんでした"
                    }
                    SCAN_FAILED_INTERNAL_ERROR -> run {
                        sError = "内部エラーが発生しました"
                    }
                    SCAN_FAILED_FEATURE_UNSUPPORTED -> run {
                        sError = "BLEの検索をサポートしていません。"
                    }
                    else -> run {
                        sError = "想定外のエラーが発生しました(エラーコード：" + errorCode + ")"
                    }
                }

                // The same message is then stored as a scan error log with the current time in
                // whole seconds.
                LogUtil.d(TAG, "BLE Scan error : $sError")

                // スキャンエラーログを保存する
                LogDao.getInstance().registerScanErrorLog(TargetBeaconFlag.NOT_TARGET_BEACON, BeaconEvent.SCAN_ERROR, System.currentTimeMillis() / 1000, sError)
            }

            override fun onScanResult(callbackType: Int, result: ScanResult?) {
                super.onScanResult(callbackType, result)
                if (result == null) return
                // Results without manufacturer-specific data for id 0x4c are dropped by the elvis
                // return and never reach the manager.
                beaconManager.onBeaconFound(result.device, result.rssi, result.scanRecord?.getManufacturerSpecificData(0x4c) ?: return)
            }
        }
    }

    /**
     * BLEの定期スキャンの動作状態を監視するタイマー
     *
     */
    private fun startBeaconScanTimer() {
        // Timer runs its task on its own background thread, so controlBleScanStatus never runs on
        // the main thread.
        timer.schedule(object : TimerTask() {
            override fun run() { controlBleScanStatus() } }, 1000, 1000) // 1秒後から1秒間隔で実行
    }

    /**
     * 引数で指定されたIntentを元にフォアグランドサービスを開始する。
     *
     * @param  intent フォアグランドサービスを開始するのに必要なIntent情報
     */
    private fun startBbForegroundService(intent: Intent) {
        LogUtil.d(TAG, "startBbForegroundService() start")

        // -1 is the "no icon" value, and setSmallIcon is skipped below when it is seen.
        val iconResId = intent.getIntExtra(KEY_NOTIFICATION_ICON_ID, -1)
        val groupKey = intent.getStringExtra(KEY_NOTIFICATION_GROUP_KEY)
        val builder = NotificationCompat.Builder(applicationContext)
                .setContentTitle(intent.getStringExtra(KEY_NOTIFICATION_TITLE))
                .setContentText(intent.getStringExtra(KEY_NOTIFICATION_MESSAGE))
                .setPriority(NotificationCompat.PRIORITY_MIN)
        // An empty or missing group key leaves the notification ungrouped.
        if (groupKey != null && groupKey.isNotEmpty()) {
            builder.setGroup(groupKey)
        }
        if (iconResId != -1) {
            builder.setSmallIcon(iconResId)
        }

        val notification = builder.build()

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(100, notification)

        // Both calls use id 100, so the foreground notification is the same entry posted just
        // above.
        startForeground(100, notification)
        LogUtil.d(TAG, "startBbForegroundService() end")
    }


    /**
     * BLE定期スキャンを開始する
     *
     */
    private fun startBleScan() {
        LogUtil.d(TAG, "startBleScan() start")

        // ロケーションパーミッションのチェック
        if (PermissionUtil.getLocationPermission(applicationContext) == LocationPermission.NOT) {
            // isRunning stays false and no start time is recorded, so the next tick tries to start
            // again and reports the error again.
            LogUtil.d(TAG, "パーミッションエラー (ACCESS_FINE_LOCATION)")
            bbManager.sendNotificationToApp(ResultStatusCode.BB_ERROR_PERMISSION_DENIED, "Permission denied (ACCESS_FINE_LOCATION)")
            LogUtil.d(TAG, "startScan() end")
            return
        }

        // Leaves the stored start time unchanged, so the schedule is not advanced.
        if (!bbManager.isEnableScan || isRunning) {
            LogUtil.d(TAG,"startBleScan() skip. (isEnableScan: ${bbManager.isEnableScan} isRunning: $isRunning)")
            LogUtil.d(TAG, "startBleScan() end")
            return
        }

        bluetoothAdapter = beaconManager.initializeBluetoothAdapter()

        // With Bluetooth off, recording a start time and marking the scan as running lets the
        // duration and interval cycle continue. Otherwise the start condition would stay true and
        // this path would repeat every second.
        if (bluetoothAdapter == null || !bluetoothAdapter!!.isEnabled || bluetoothAdapter!!.state != BluetoothAdapter.STATE_ON) {
            // BLEが使えない状態でもスキャン開始時刻を記録し、動作中とする
            UserStatusDao.getInstance().setUserStatus(lastScanStartTime = System.currentTimeMillis())
            isRunning = true
            LogUtil.d(TAG, "startBleScan() end")
            return
        }

        try {
            // The callback instance is kept in the field because stopScan needs the same object
            // that startScan received.
            if (callbackLollipop == null) {
                callbackLollipop = initializeScanCallback()
            }

            // If bluetoothLeScanner is null, no scan is started but the service is still marked as
            // running. A thrown exception is only printed, and the start time is still recorded.
            bluetoothAdapter?.bluetoothLeScanner?.startScan(
                    beaconManager.createScanFilters(),
                    beaconManager.createScanSettings(),
                    callbackLollipop!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // スキャン開始時刻を記録する
        UserStatusDao.getInstance().setUserStatus(lastScanStartTime = System.currentTimeMillis())

        isRunning = true

        LogUtil.d(TAG, "startBleScan() end")
    }

    /**
     * BLE定期スキャンを停止する
     *
     */
    private fun stopBleScan() {
        LogUtil.d(TAG, "stopBleScan() start")

        // No-op when no scan cycle is active.
        if (!isRunning) {
            LogUtil.d(TAG, "stopBleScan() end")
            return
        }

        try {
            // The adapter is fetched again, and stopScan is only called while it is on. isRunning
            // is cleared in every case, so an adapter that went off still ends the cycle.
            bluetoothAdapter = beaconManager.initializeBluetoothAdapter()
            if (bluetoothAdapter != null && bluetoothAdapter!!.isEnabled && bluetoothAdapter!!.state == BluetoothAdapter.STATE_ON) {
                if (callbackLollipop == null) {
                    callbackLollipop = initializeScanCallback()
                }
                bluetoothAdapter?.bluetoothLeScanner?.stopScan(callbackLollipop)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        isRunning = false

        LogUtil.d(TAG, "stopBleScan() end")
    }

    /**
     * Binding is not supported; the service is only used through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * The timer is cancelled before the scan is stopped so no later tick can start it again.
     */
    override fun onDestroy() {
        // スキャン監視タイマーを停止
        timer.cancel()

        stopBleScan()

        stopForeground(true)

        super.onDestroy()
    }

    /**
     * START_STICKY lets the system restart the service, possibly with a null intent, which skips
     * the foreground branch.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // BBのインスタンス
        bbManager = BbManager.getInstance(applicationContext)
        // Beaconマネージャのインスタンス
        beaconManager = BbBeaconManager.getInstance(applicationContext)

        bluetoothAdapter = beaconManager.initializeBluetoothAdapter()
        // Keeps the existing callback across repeated start commands so later stopScan calls match
        // the running scan.
        callbackLollipop = callbackLollipop ?: initializeScanCallback()

        // フォアグランドサービスとして開始する場合
        if (intent?.getBooleanExtra(KEY_IS_FOREGROUND, false) == true) {
            // Runs only when the caller set the foreground extra to true.
            startBbForegroundService(intent)
        }

        // Starts the one-second tick that drives scanning from here on.
        startBeaconScanTimer()

        // START_STICKY を返す
        return Service.START_STICKY
    }



    /**
     * Intent extra keys that callers use to request foreground mode and fill in its notification.
     */
    companion object {

        /** Intent Key defined to start BLE Scan Service */
        const val KEY_NOTIFICATION_TITLE = "key.bb.notification.title"
        /** Intent Key defined to start BLE Scan Service */
        const val KEY_NOTIFICATION_MESSAGE = "key.bb.notification.message"
        /** Intent Key defined to start BLE Scan Service */
        const val KEY_NOTIFICATION_ICON_ID = "key.bb.notification.res.id"
        /** Intent Key defined to start BLE Scan Service */
        const val KEY_NOTIFICATION_GROUP_KEY = "key.bb.notification.group.key"
        /** Intent Key defined to start BLE Scan Service */
        const val KEY_IS_FOREGROUND = "key.bb.isForeground"

        private const val TAG = "BleScanService"
    }
}
