/*
 * Scans for iBeacon-format Bluetooth LE advertisements with a PendingIntent-based scan, and turns
 * each sighting into Enter and Exit events, logs and content notifications. Batched scan results
 * reach onBeaconsFound from the broadcast receiver, and each valid record is handled by
 * onBeaconFound. That method matches the record against locally stored beacons. Known beacons are
 * reported at once. Unknown ones are cached and, unless inquiries are disabled, sent to a wildcard
 * lookup worker whose result comes back through onGetWildcardBeaconInfoResponse. The
 * CachedBeaconDao table holds the beacons currently "entered": it suppresses repeated Enter events
 * and is drained by the periodic exit check, deleteBeaconCacheIfNeeds, which calls onExit. The
 * throttling timestamps and scan state live in the single shared instance.
 */
package jp.valnerio.manager.beacon

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import jp.valnerio.Define
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.CachedBeaconDao
import jp.valnerio.dao.GeoDao
import jp.valnerio.dao.LogDao
import jp.valnerio.dao.SdkConfigDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.entities.local.LocalCachedBeacon
import jp.valnerio.entities.local.LocalTargetBeaconInfo
import jp.valnerio.enumurate.BeaconEvent
import jp.valnerio.enumurate.LocationPermission
import jp.valnerio.enumurate.ResultStatusCode
import jp.valnerio.enumurate.TargetBeaconFlag
import jp.valnerio.manager.BbManager
import jp.valnerio.manager.notification.BbNotificationManager
import jp.valnerio.manager.observeUntilFinished
import jp.valnerio.receiver.BleScanBroadcastReceiver
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil
import jp.valnerio.utils.PermissionUtil
import jp.valnerio.worker.api.conditionalcontent.ConditionalContentInputKeys
import jp.valnerio.worker.api.conditionalcontent.ConditionalContentWorker
import jp.valnerio.worker.api.wildcardbeacon.WildcardBeaconInputKeys
import jp.valnerio.worker.api.wildcardbeacon.WildcardBeaconOutputKeys
import jp.valnerio.worker.api.wildcardbeacon.WildcardBeaconWorker
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Beacon (スキャン、監視、Beacon受信) 関連を管理する
 */

class BbBeaconManager private constructor(private val context: Context) {

    // BbManager
    private val bbManager: BbManager = BbManager.getInstance(context)

    // Notification管理 (limitter対応)
    private val notificationManager = BbNotificationManager.getInstance(context)

    /**
     * Current adapter, re-read on construction and on every start or stop attempt because
     * Bluetooth can be switched off and on between calls; null when the device reports no adapter
     * or the lookup fails.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Scan mode that was passed to the last startScan, read from SdkConfig; restartScanIfNeeds
     * compares it with the current config to decide whether the running scan must be replaced.
     */
    private var scanMode = 0

    /**
     * Wall-clock time of the last conditional-content enqueue made by
     * checkConditionalContentIfNeeds; starting at 0 means the first check always fires.
     */
    private var lastCheckConditionalContentTimeMillies = 0L

    /**
     * Time of the last exit sweep in deleteBeaconCacheIfNeeds; starting at 0 lets the first sweep
     * run immediately.
     */
    private var lastBeaconExitCheckTimeMillies = 0L

    /**
     * Time of the last wildcard-beacon cleanup; starting at 0 lets the first cleanup run
     * immediately.
     */
    private var lastDeleteWildcardDetectedBeaconTimeMillies = 0L

    /**
     * Becomes true only after the system accepted startScan, and false only after stopScan
     * succeeded; startScan refuses to start a second scan while it is true.
     */
    internal var isRunning = false

    /**
     * Looked up eagerly so stopScan has an adapter to test even when no scan was started in this
     * process.
     */
    init {
        bluetoothAdapter = initializeBluetoothAdapter()
    }

    /**
     * Returns the system BluetoothManager's adapter, which is null on hardware without Bluetooth;
     * a NoSuchMethodError during the lookup is swallowed and also yields null, so callers must
     * null-check.
     */
    internal fun initializeBluetoothAdapter(): BluetoothAdapter? {
        var adapter: BluetoothAdapter? = null
        try {
            // Check if Bluetooth support exists.
            val bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

            adapter = bluetoothManager.adapter
        } catch (ex: NoSuchMethodError) {
            ex.printStackTrace()
            return null
        }

        return adapter
    }

    /**
     * Starts a scan using the foreground settings currently stored on BbManager.
     */
    internal fun startScan() {
        startScan(
            bbManager.isForeground, bbManager.foregroundNotificationResId, bbManager.foregroundNotificationTitle, bbManager.foregroundNotificationMessage, bbManager.foregroundNotificationGroupKey
        )
    }

    /**
     * Checks run in a fixed order and each failure returns silently, except the permission
     * failure, which is reported to the app: location permission, then the enabled flag and the
     * running flag, then adapter state, OS support, and scanner availability. The scan is
     * registered only when all of them pass.
     */
    internal fun startScan(
        isForeground: Boolean? = false,
        foregroundNotificationResId: Int? = null,
        foregroundNotificationTitle: String? = null,
        foregroundNotificationMessage: String? = null,
        groupKey: String? = null
    ) {
        LogUtil.d(TAG, "startScan() start")
        // Location permission is checked first so the app gets an explicit error callback instead
        // of a silent no-op.
        if (PermissionUtil.getLocationPermission(context) == LocationPermission.NOT) {
            LogUtil.d(TAG, "パーミッションエラー (ACCESS_FINE_LOCATION)")
            bbManager.sendNotificationToApp(ResultStatusCode.BB_ERROR_PERMISSION_DENIED, "Permission denied (ACCESS_FINE_LOCATION)")
            LogUtil.d(TAG, "startScan() end")
            return
        }
        // Guard against double registration; a second startScan with the same PendingIntent while
        // running returns here.
        if (!bbManager.isEnableScan || isRunning) {
            LogUtil.d(TAG, "startScan() skip. (isEnableScan: " + bbManager.isEnableScan + " isRunning: " + isRunning + ")")
            LogUtil.d(TAG, "startScan() end")
            return
        }
        // Adapter is refreshed so a Bluetooth toggle since the last call is seen, and the adapter
        // must be both enabled and in STATE_ON before a scan is attempted.
        bluetoothAdapter = initializeBluetoothAdapter()
        if (bluetoothAdapter == null || !bluetoothAdapter!!.isEnabled || bluetoothAdapter!!.state != BluetoothAdapter.STATE_ON) {
            LogUtil.d(TAG, "startScan() skip. (bluetoothAdapter not enabled) bluetoothAdapter:" + bluetoothAdapter)
            return
        }
        if (!bbManager.isSupportOs) {
            LogUtil.i(TAG, "startScan() Not Support OS")
            return
        }
        // The platform returns no LE scanner while Bluetooth is off or turning off, so this covers
        // the gap between the state check and the scanner lookup.
        if (bluetoothAdapter!!.bluetoothLeScanner == null) {
            LogUtil.d(TAG, "startScan() skip. (bluetoothLeScanner is null) bluetoothAdapter:" + bluetoothAdapter)
            return
        }
        LogUtil.i(TAG, "startScan() PendingIntent")

        // Mode is captured before starting so a later restartScanIfNeeds can tell whether the
        // config changed.
        scanMode = SdkConfigDao.getInstance().sdkConfig.bleScanMode

        try {
            // Results are delivered to BleScanBroadcastReceiver through the PendingIntent rather
            // than a callback. If this throws, isRunning stays false and the next startScan
            // retries.
            bluetoothAdapter!!.bluetoothLeScanner.startScan(createScanFilters(), createScanSettings(scanMode), getBleScanPendingIntent())
            isRunning = true
            // After a successful start, the current time is stored through setUserStatus; every
            // other argument is passed as null.
            UserStatusDao.getInstance().setUserStatus(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, System.currentTimeMillis(), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtil.d(TAG, "startScan() end")
    }

    /**
     * Builds the attribute map handed to didBeaconFound. The keys are the comma-separated names in
     * attributeParams, taken as they are without trimming. latitude, longitude and altitude come
     * from the beacon's own fields; any other key is read from the beacon's attribute JSON, or set
     * to an empty string when the JSON or the key is absent. Example: "latitude,floor" with JSON
     * {"floor":"3"} gives latitude to the stringified latitude and floor to "3". A JSON parse
     * error stops the loop, and the partly filled map is still returned.
     */
    private fun createBeaconAttributesHashMap(info: LocalTargetBeaconInfo, attributeParams: String): HashMap<String, String> {
        LogUtil.d(TAG, "createBeaconAttributesHashMap() start")
        val attributesHashMap = HashMap<String, String>()
        val attributesParam = attributeParams.split(",")
        LogUtil.d(TAG, "getBeaconAttributes attributeParams:$attributeParams attributesJson:" + info.attributesJson)
        try {
            var attributesJson: JSONObject? = null
            if (info.attributesJson != null && info.attributesJson!!.isNotEmpty()) {
                attributesJson = JSONObject(info.attributesJson!!)
            }
            // Duplicate names in the list overwrite the same entry, so each key appears once.
            for (key in attributesParam) {
                when (key) {
                    "latitude" -> {
                        attributesHashMap[key] = info.latitude.toString()
                        LogUtil.d(TAG, "  put $key:${attributesHashMap[key]}")
                    }
                    "longitude" -> {
                        attributesHashMap[key] = info.longitude.toString()
                        LogUtil.d(TAG, "  put $key:${attributesHashMap[key]}")
                    }
                    "altitude" -> {
                        attributesHashMap[key] = info.altitude.toString()
                        LogUtil.d(TAG, "  put $key:${attributesHashMap[key]}")
                    }
                    else -> {
                        // getString converts non-string JSON values to their string form.
                        attributesHashMap[key] = if (attributesJson != null && attributesJson.has(key)) attributesJson.getString(key) else ""
                        LogUtil.d(TAG, "  put $key:${attributesHashMap[key]}")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtil.d(TAG, "createBeaconAttributesHashMap() end")

        return attributesHashMap
    }

    /**
     * Sends the cached sighting of an unknown beacon to WildcardBeaconWorker and handles its
     * result on the main thread. A successful result with a positive beacon id is passed to
     * onGetWildcardBeaconInfoResponse. A successful result without one is logged as an Enter of a
     * non-target beacon using the cached location data. Failed or cancelled work produces nothing
     * further. The rssi and power arguments come from the live sighting and are used for proximity
     * and distance, while the worker input uses the cached copy.
     */
    private fun enqueueGetWildcardBeaconInfo(cachedBeacon: LocalCachedBeacon?, rssi: Int, power: Int, wildcardBeaconId: Long) {
        LogUtil.d(TAG, "enqueueGetWildcardBeaconInfo() start")
        if(cachedBeacon == null){
            LogUtil.d(TAG, "enqueueGetWildcardBeaconInfo() cachedBeacon is null.")
            LogUtil.d(TAG, "enqueueGetWildcardBeaconInfo() end")
            return
        }
        val workManager = WorkManager.getInstance(context)
        val workRequest = OneTimeWorkRequestBuilder<WildcardBeaconWorker>()
            .addTag(Define.WORKER_TAG)
            .setInputData(
                workDataOf(
                    WildcardBeaconInputKeys.UUID.key to cachedBeacon.uuid,
                    WildcardBeaconInputKeys.MAJOR.key to cachedBeacon.major,
                    WildcardBeaconInputKeys.MINOR.key to cachedBeacon.minor,
                    WildcardBeaconInputKeys.RSSI.key to cachedBeacon.rssi,
                    WildcardBeaconInputKeys.LATITUDE.key to cachedBeacon.latitude,
                    WildcardBeaconInputKeys.LONGITUDE.key to cachedBeacon.longitude,
                    WildcardBeaconInputKeys.ALTITUDE.key to cachedBeacon.altitude,
                    WildcardBeaconInputKeys.ADDRESS.key to cachedBeacon.address,
                    WildcardBeaconInputKeys.ACCURACY_HORIZONTAL.key to cachedBeacon.accuracy,
                    WildcardBeaconInputKeys.ACCURACY_ALTITUDE.key to cachedBeacon.verticalAccuracy,
                    WildcardBeaconInputKeys.TIMELAG.key to cachedBeacon.timelag,
                    WildcardBeaconInputKeys.DETECTED_DISTANCE.key to cachedBeacon.detectedDistance
                )
            ).build()

        // Unique work with APPEND queues lookups behind one another, so bursts of new beacons are
        // processed in order instead of replacing each other.
        workManager.enqueueUniqueWork("jp.valnerio.worker.api.apikey.WildcardBeaconWorker", ExistingWorkPolicy.APPEND, workRequest)
        // LiveData observation must begin on the main thread, so the observer is registered from a
        // main-looper post; the callback runs after this method has already returned.
        Handler(Looper.getMainLooper()).post {
            workManager.getWorkInfoByIdLiveData(workRequest.id).observeUntilFinished { workInfo ->
                if (workInfo == null) return@observeUntilFinished
                LogUtil.d(TAG, "enqueueGetWildcardBeaconInfo() WildcardBeaconWorker state -> ${workInfo.state}")
                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                    // A missing output key yields the default of -1, so both "no id returned" and
                    // a non-positive id take the non-target branch.
                    val beaconId = workInfo.outputData.getLong(WildcardBeaconOutputKeys.SUCCESS_BEACON_ID.key, -1)
                    if (beaconId <= 0) {
                        LogUtil.i(TAG, "不明ビーコンとしてEnterログ記録 ${cachedBeacon.uuid} ${cachedBeacon.major}/${cachedBeacon.minor} ${cachedBeacon.address}")
                        // Distance is estimated from the live RSSI and transmit power rather than
                        // from the cached value.
                        val detectedDistance: Float = LibraryUtil.getProximityDistanceMeter(rssi, power).toFloat()
                        LogDao.getInstance().registerExcludedBeaconLog(TargetBeaconFlag.NOT_TARGET_BEACON, BeaconEvent.ENTER, (cachedBeacon.lastDetected ?: System.currentTimeMillis()) / 1000,
                            cachedBeacon.uuid ?: "", cachedBeacon.major ?: 0, cachedBeacon.minor ?: 0, cachedBeacon.address ?: "", cachedBeacon.latitude ?: 0.0,
                            cachedBeacon.longitude ?: 0.0, cachedBeacon.altitude ?: 0.0, cachedBeacon.accuracy ?: 0F, cachedBeacon.verticalAccuracy ?: 0F, cachedBeacon.timelag ?: 0L,
                            rssi, detectedDistance
                        )
                    } else {
                        onGetWildcardBeaconInfoResponse(beaconId, cachedBeacon, rssi, power, wildcardBeaconId)
                    }
                }
            }
        }
        LogUtil.d(TAG, "enqueueGetWildcardBeaconInfo() end")
    }

    /**
     * Stops the PendingIntent scan when the OS is supported and a scanner is available. isRunning
     * is cleared only when the stop call succeeds, so a stop attempted while Bluetooth is off
     * leaves the flag set.
     */
    internal fun stopScan() {
        LogUtil.d(TAG, "stopScan() start")
        if (!bbManager.isSupportOs) {
            LogUtil.i(TAG, "stopScan() Not Support OS")
        } else {
            if (bluetoothAdapter == null || bluetoothAdapter!!.bluetoothLeScanner == null) {
                LogUtil.d(TAG, "stopScan() skip. (bluetoothLeScanner is null) bluetoothAdapter:" + bluetoothAdapter)
                return
            }
            LogUtil.i(TAG, "stopScan() PendingIntent")
            // Re-read after the null check on the old adapter, so the stop call targets the
            // adapter's current state.
            bluetoothAdapter = initializeBluetoothAdapter()
            if (bluetoothAdapter != null && bluetoothAdapter!!.isEnabled && bluetoothAdapter!!.state == BluetoothAdapter.STATE_ON) {
                try {
                    // stopScan locates the registration by an equal PendingIntent, which is why
                    // getBleScanPendingIntent builds the same intent and request code every time.
                    bluetoothAdapter!!.bluetoothLeScanner.stopScan(getBleScanPendingIntent())
                    isRunning = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        LogUtil.d(TAG, "stopScan() end")
    }

    /**
     * Builds the broadcast PendingIntent shared by startScan and stopScan; the fixed component,
     * action and request code 0 make each call resolve to the same PendingIntent.
     */
    private fun getBleScanPendingIntent(): PendingIntent {
        val intent = Intent(context, BleScanBroadcastReceiver::class.java)
        intent.action = "jp.valnerio.receiver.BleScanBroadcastReceiver.action.PROCESS_UPDATES"
        // From API 31 a mutability flag is mandatory, and it must be mutable because the system
        // adds the scan results to the intent it broadcasts. FLAG_UPDATE_CURRENT keeps reusing one
        // PendingIntent.
        val flags = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }
    /**
     * Accepts only a 23-byte manufacturer payload whose first two bytes match the prefix used in
     * createScanFilters; onBeaconFound reads uuid, major, minor and the power byte at index 22
     * from this layout.
     */
    private fun isiBeaconFormat(record: ByteArray): Boolean {
        return record.size == 23 && record[0].toInt() == 0x02 && record[1].toInt() == 0x15
    }

    /**
     * Replaces the running scan only when the configured BLE scan mode differs from the one used
     * at the last start. Because scanMode starts at 0, a non-zero configured mode also triggers a
     * stop-and-start before any scan has run.
     */
    internal fun restartScanIfNeeds(
        isForeground: Boolean? = false,
        foregroundNotificationResId: Int? = null,
        foregroundNotificationTitle: String? = null,
        foregroundNotificationMessage: String? = null,
        groupKey: String? = null
    ) {
        LogUtil.d(TAG, "restartScanIfNeeds() start")
        val sdkConfig = SdkConfigDao.getInstance().sdkConfig
        if (sdkConfig.bleScanMode != scanMode) {
            stopScan()
            startScan(isForeground, foregroundNotificationResId, foregroundNotificationTitle, foregroundNotificationMessage, groupKey)
        }
        LogUtil.d(TAG, "restartScanIfNeeds() end")
    }

    /**
     * Throttles conditional-content requests to at most one per configured interval.
     */
    internal fun checkConditionalContentIfNeeds() {
        LogUtil.d(TAG, "checkConditionalContentIfNeeds() start")
        val sdkConfig = SdkConfigDao.getInstance().sdkConfig
        // The interval is configured in seconds: with conditionalContentRequestInterval = 60, the
        // request fires only when 60 000 ms or more have passed since the last one.
        if (System.currentTimeMillis() - lastCheckConditionalContentTimeMillies >= sdkConfig.conditionalContentRequestInterval * 1000) {
            lastCheckConditionalContentTimeMillies = System.currentTimeMillis()
            enqueueCheckConditionalContent()
        }
        LogUtil.d(TAG, "checkConditionalContentIfNeeds() end")
    }

    /**
     * Builds a single hardware filter on manufacturer data so only advertisements with the
     * expected 23-byte payload prefix wake the receiver.
     */
    internal fun createScanFilters(): List<ScanFilter> {
        // iBeacondフォーマット
        val mb = ByteArray(23)
        mb[0] = 0x02
        mb[1] = 0x15
        var size = mb.size
        // The mask is zero everywhere except the first two bytes, so the filter ignores uuid,
        // major, minor and power and compares only the prefix.
        val mm = ByteArray(size).apply { fill(0x00) }
        mm[0] = 0x01
        mm[1] = 0x01
        // The manufacturer ID here must equal the key that onBeaconsFound passes to
        // getManufacturerSpecificData, or matching results would be dropped there.
        return listOf(ScanFilter.Builder()
            .setManufacturerData(0x004C, mb, mm)
            .build())
    }

    /**
     * A null mode keeps the platform's default scan mode.
     */
    internal fun createScanSettings(mode: Int? = null): ScanSettings {
        val builder = ScanSettings.Builder()
        if (mode != null) {
            builder.setScanMode(mode)
        }
        // A non-zero report delay makes the system batch results about once per second, which is
        // why the receiver hands lists to onBeaconsFound.
        builder.setReportDelay(1000)
        return builder.build()
    }

    /**
     * 登録されたビーコン情報の中から検索されなくなったビーコンを検出し、イベント通知を行う
     */
    internal fun deleteBeaconCacheIfNeeds() {
        LogUtil.d(TAG, "deleteBeaconCacheIfNeeds() start")
        // Runs at most once every 30 seconds. Each cached beacon not seen for longer than
        // ATBMS_BEACON_EXIT_TIME is collected and passed to onExit, which also deletes it from the
        // cache.
        if (System.currentTimeMillis() - lastBeaconExitCheckTimeMillies >= EXIT_CHECK_INTERVAL) {
            lastBeaconExitCheckTimeMillies = System.currentTimeMillis()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPANESE)
            val cachedBeacons = CachedBeaconDao.getInstance().allCachedBeacon
            val beaconIds = ArrayList<Long>()
            // 登録されたビーコン情報の中から検索されなくなったビーコンを検出し、イベント通知を行う
            cachedBeacons.forEach {
                // A null lastDetected counts as time 0, so such an entry always exceeds the exit
                // threshold and is exited on the first sweep.
                val period = System.currentTimeMillis() - (it.lastDetected ?: 0L)
                if (period > Define.ATBMS_BEACON_EXIT_TIME) {
                    val detected = dateFormat.format(Date(it.lastDetected ?: 0L))
                    LogUtil.d(TAG, "EXIT id:" + it.beaconId + "(uuid: " + it.uuid + ") " + period / 1000 + "秒経過 (最終検出：" + detected + ")")
                    beaconIds.add(it.beaconId)
                }
            }
            // Called even when no beacon expired; an empty list only loads the settings and does
            // nothing else.
            onExit(beaconIds)
        }
        LogUtil.d(TAG, "deleteBeaconCacheIfNeeds() end")
    }

    /**
     * ワイルドカード該当のDB上に個別情報が登録されないまま長時間メモリ上に残っているものを削除する
     */
    internal fun deleteWildcardDetectedBeaconInfoIfNeeds() {
        LogUtil.d(TAG, "deleteWildcardDetectedBeaconInfoIfNeeds() start")
        // Throttled to once every 30 seconds, like the exit sweep.
        if (System.currentTimeMillis() - lastDeleteWildcardDetectedBeaconTimeMillies >= DELETE_WILDCARD_DETECTED_BEACON_INTERVAL) {
            lastDeleteWildcardDetectedBeaconTimeMillies = System.currentTimeMillis()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPANESE)
            // ワイルドカードで検出されたBeaconInfoを取得
            val beaconInfos = GeoDao.getInstance().findWildcardDetectedBeacon()
            beaconInfos.forEach {
                if (it.lastDetected != null) {
                    LogUtil.d(TAG, "beacon_id: ${it.id}  最終検出：${dateFormat.format(it.lastDetected!!)} wildCardId:${it.wildCardId} ${it.uuid} ${it.major}/${it.minor}")
                    // 最終検出タイムスタンプから (ATBMS_DELETE_WILDCARD_DETECTED_BEACON_TIME) 以上時間が経過したワイルドカードビーコン情報を削除する
                    val lastDetectedTime = System.currentTimeMillis() - it.lastDetected!!.time
                    if (lastDetectedTime > Define.ATBMS_DELETE_WILDCARD_DETECTED_BEACON_TIME) {
                        // 強制削除
                        if (CachedBeaconDao.getInstance().getCachedBeacon(it.id) == null) {
                            LogUtil.d(TAG, "ワイルドカード検出ビーコン削除 id:${it.id} ${lastDetectedTime/1000}秒経過 (最終検出：${dateFormat.format(it.lastDetected!!)})")
                            GeoDao.getInstance().deleteBeacon(it.id)
                        }
                    }
                } else {
                    LogUtil.d(TAG, "beacon_id: ${it.id}  lastDetected=null  wildCardId:${it.wildCardId} ${it.uuid} ${it.major}/${it.minor}")
                }
            }
        }
        LogUtil.d(TAG, "deleteWildcardDetectedBeaconInfoIfNeeds() end")
    }

    /**
     * ビーコンが見つかった時に呼び出される
     *
     * @param device BluetoothDevice
     * @param rssi Int
     * @param scanRecord ByteArray
     */
    internal fun onBeaconFound(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
        LogUtil.d(TAG, "onBeaconFound() start")
        val bbSettings = BbSettingsDao.getInstance().bbSettings
        val sdkConfig = SdkConfigDao.getInstance().sdkConfig
        val userStatus = UserStatusDao.getInstance().userStatus
        // Without a recorded agreement, unless the config waives it, sightings are dropped
        // entirely, with no caching and no logs.
        if (bbSettings.agreementTimeStamp <= 0 && !sdkConfig.isAgreementNotRequired) {
            LogUtil.i(TAG, "onBeaconFound() not agreed")
            LogUtil.d(TAG, "onBeaconFound() end")
            return
        }
        if (!isiBeaconFormat(scanRecord)) {
            LogUtil.d(TAG, "onBeaconFound() not iBeacon format")
            LogUtil.d(TAG, "onBeaconFound() end")
            return
        }
        // An empty hardware address is replaced by a fixed placeholder so lookups and logs always
        // have an address value.
        val address = if (device.address.isNotEmpty()) {
            device.address
        } else {
            Define.UNKNOWN_BDADDRESS
        }
        val uuid = LibraryUtil.getUuid(scanRecord)
        val major = LibraryUtil.getMajor(scanRecord)
        val minor = LibraryUtil.getMinor(scanRecord)
        // The last byte of the 23-byte payload is the power value used with RSSI for the proximity
        // and distance estimates.
        val power = scanRecord[22]

        LogUtil.d(TAG, "beacon->$uuid $major $minor RSSI:$rssi power:$power name: address:$address")
        val now = System.currentTimeMillis()
        val detectedDistance: Float = LibraryUtil.getProximityDistanceMeter(rssi, power.toInt()).toFloat()

        // timelagは、位置情報が更新された時点から計測された時間を算出
        val timelag: Long = (now - userStatus.location_time) / 1000L
        // timelag is the age of the last location fix in whole seconds: a fix at 10 000 ms and
        // detection at 25 500 ms gives 15.
        val geoDao = GeoDao.getInstance()
        // Looks for a stored beacon by identifiers, address and last known position; null leads to
        // the unknown-beacon path, which may go through the wildcard lookup.
        val beaconInfo = geoDao.findBeacon(uuid, major, minor, address, userStatus.last_lat, userStatus.last_lon)
        LogUtil.d(TAG, "findBeacon result: $beaconInfo")
        if (beaconInfo == null) {
            // ワイルドカードビーコンとの一致判定
            val wildcardBeaconInfo = geoDao.findWildcardBeacon(uuid, major)

            // 【未確定ビーコン処理】未確定ビーコンをDB保存。
            val cachedBeaconDao = CachedBeaconDao.getInstance()
            // Only the first sighting of an unknown beacon is processed; later sightings just
            // refresh its last-detected time until the exit sweep removes the entry.
            if (cachedBeaconDao.getCachedBeacon(uuid, major, minor, address) == null) {
                // Cached with beacon id 0 because no stored beacon id exists yet; the cache entry
                // is written before any lookup so the worker path can read it back.
                cachedBeaconDao.registerCachedBeacon(0, uuid, major, minor, address, rssi, userStatus.last_lat, userStatus.last_lon, userStatus.last_alt, userStatus.last_accuracy, userStatus.last_verticalAccuracy, timelag, detectedDistance)
                // 未設定ビーコンのため、問い合わせを抑制するオプションが有効な場合はログのみ記録して終了
                if (wildcardBeaconInfo == null && sdkConfig.disableUnlistedBeaconInquiries) {
                    LogUtil.i(TAG, "問い合わせずにEnterログ記録 $uuid $major/$minor $address")
                    LogDao.getInstance().registerExcludedBeaconLog(TargetBeaconFlag.NOT_TARGET_BEACON, BeaconEvent.ENTER, System.currentTimeMillis() / 1000,
                        uuid, major, minor, address, userStatus.last_lat, userStatus.last_lon, userStatus.last_alt, userStatus.last_accuracy, userStatus.last_verticalAccuracy, timelag,
                        rssi, detectedDistance)
                } else {
                    // The wildcard id is 0 when no wildcard matched; the lookup is still queued in
                    // that case whenever unlisted-beacon inquiries are allowed.
                    val wildcardBeaconId = wildcardBeaconInfo?.run { id } ?: 0L
                    // ワイルドカードビーコン情報を取得
                    val beacon = cachedBeaconDao.getCachedBeacon(uuid, major, minor, address)
                    // Passes the row just written (re-read from the cache) plus the live rssi and
                    // power; a null row makes enqueueGetWildcardBeaconInfo return without queuing.
                    enqueueGetWildcardBeaconInfo(beacon, rssi, power.toInt(), wildcardBeaconId)
                }
            } else {
                // 拾い上げ済の場合は最終受信日時のみ更新
                cachedBeaconDao.updateCachedBeaconLastDetected(uuid, major, minor, address)
            }
        } else {
            // ビーコンID検索(ワイルドカード以外)
            if (beaconInfo.groups.size > 0) {
                // Proximity判定 --------------------------
                val proximity = beaconInfo.proximity
                // Sightings outside the beacon's configured proximity range are ignored without
                // caching, so a later closer sighting can still produce an Enter.
                if (!LibraryUtil.isProximityMatch(proximity, rssi, power.toInt())) {
                    // Proximityが一致しない場合は受信しない
                    LogUtil.d(TAG, "onBeaconFound() end")
                    return
                }

                // 拾い上げ済の場合はEnterイベントは非通知とする
                val cachedBeacon = CachedBeaconDao.getInstance().getCachedBeacon(beaconInfo.id)
                // An existing cache entry means Enter was already reported; only the last-detected
                // times are refreshed so the exit sweep keeps the beacon alive.
                if (cachedBeacon != null) {
                    // 最終受信日時のみ更新して打ち切り
                    GeoDao.getInstance().updateBeaconLastDetected(beaconInfo.id)
                    CachedBeaconDao.getInstance().updateCachedBeaconLastDetected(beaconInfo.id)
                    LogUtil.d(TAG, "onBeaconFound() end")
                    return;
                }

                // Checked after the duplicate test, so an already-entered beacon keeps refreshing
                // while the user status is abnormal, but no new Enter is produced.
                if (userStatus.user_status != Define.USER_STATUS_NORMAL) {
                    LogUtil.d(TAG, "ユーザー状態異常のため無視")
                    LogUtil.d(TAG, "onBeaconFound() end")
                    return;
                }

                // 未拾い上げ済の場合はDBに登録
                GeoDao.getInstance().updateBeaconLastDetected(beaconInfo.id)
                // Registering the cache row marks the beacon as entered; from now on sightings
                // take the refresh branch until onExit deletes the row.
                CachedBeaconDao.getInstance().registerCachedBeacon(beaconInfo.id, uuid, major, minor, address, rssi, userStatus.last_lat, userStatus.last_lon,
                    userStatus.last_alt, userStatus.last_accuracy, userStatus.last_verticalAccuracy, timelag, detectedDistance)

                var sendNotification = false
                // Notification needs at least one group and either a recorded agreement or the
                // waiver.
                if (beaconInfo.groups.size > 0) {
                    if ((bbSettings.agreementTimeStamp > 0 || sdkConfig.isAgreementNotRequired)) {
                        // ビーコン情報を通知
                        sendNotification = true
                    }
                }
                // Builds the delegate payload. Beacon id and RSSI are replaced by 0 when the user
                // status masks them. Content is filtered by notificationManager for ENTER, then
                // narrowed by user-group and group relations. Local notifications are registered
                // only when auto-notify is on and the notification channel is authorized.
                if (sendNotification) {
                    // maskBeaconId　1の場合は、beaconIdをマスクする
                    val passingBeaconId = if (userStatus.mask_beacon_id == 1) 0 else beaconInfo.id
                    // maskRssi　1の場合は、rssiをマスクする
                    val passingRssi = if (userStatus.mask_rssi == 1) 0 else rssi
                    // 選択した属性情報だけを格納した属性情報HashMap作成
                    val attributesHashMap = createBeaconAttributesHashMap(beaconInfo, userStatus.attribute_params)
                    // filter content info
                    val filteredContentInfos = notificationManager.extractContentInfosToNotify(beaconInfo, BeaconEvent.ENTER)
                    // コンテンツ通知登録
                    if (bbManager.isAutoNotifyBeaconContent && LibraryUtil.isNotificationAuthorized(context, notificationManager.channelId)) {
                        filteredContentInfos.forEach { contentInfo ->
                            notificationManager.registerBeaconContentNotification(beaconInfo.id, contentInfo)
                        }
                    }
                    // Group情報に変換します
                    val filteredGroupInfos = beaconInfo.groups.map { LibraryUtil.convertBeaconGroupToGroupInfo(it) }
                    // 関連UserGroup情報に変換します
                    val filteredUserGroupInfos = beaconInfo.groups.map { localBeaconGroup -> localBeaconGroup.userGroups.map { LibraryUtil.convertUserGroupToUserGroupInfo(it) } }.flatten()
                    // 通知対象外のUserGroupに属するContentInfoを除外します
                    val contentInfos = LibraryUtil.filterUnnotifyUserGroupRelation(filteredUserGroupInfos, filteredContentInfos)
                    // 通知対象外のGroupInfoに属するContentInfoを除外します
                    val userGroupInfos = LibraryUtil.filterUnnotifyGroupRelation(filteredGroupInfos, contentInfos, filteredContentInfos)
                    // ビーコン発見報告通知(ENTER)
                    bbManager.delegate?.didBeaconFound(passingBeaconId, passingRssi, userGroupInfos, contentInfos, filteredContentInfos, attributesHashMap)

                }
                // Log登録
                run {
                    // サーバ登録済みビーコンへのイベント記録
                    LogDao.getInstance().registerBeaconLog(
                        TargetBeaconFlag.TARGET_BEACON,
                        BeaconEvent.ENTER,
                        now / 1000,
                        beaconInfo.id,
                        address,
                        if (sendNotification && bbManager.delegate != null) 1 else 0,
                        userStatus.last_lat,
                        userStatus.last_lon,
                        userStatus.last_alt,
                        userStatus.last_accuracy,
                        userStatus.last_verticalAccuracy,
                        timelag,
                        rssi,
                        LibraryUtil.getGroupIdsString(beaconInfo),  // onBeaconFound()
                        0L,
                        detectedDistance
                    )

                    // Every new Enter of a known beacon requests conditional content directly,
                    // bypassing the interval check in checkConditionalContentIfNeeds; the KEEP
                    // policy still drops the request if one is pending.
                    this.enqueueCheckConditionalContent()

                    // Logs are uploaded right away unless realtime sending is disabled in the
                    // config.
                    if (!sdkConfig.disableRealtimeSendlogs) {
                        bbManager.enqueueSendLogs()
                    }
                }

            } else {
                // ビーコン情報は取得できたが、ユーザーグループ関連が削除されてグループに属していない場合
                // この場合はBeaconBank未登録ビーコンと同じ処理
                val cachedBeacon = CachedBeaconDao.getInstance().getCachedBeacon(beaconInfo.id)
                // A known beacon with no groups is handled like an unlisted one: the first
                // sighting is cached and logged as a non-target Enter, and later sightings only
                // refresh the timestamps.
                if (cachedBeacon == null) {
                    // DBに登録
                    geoDao.updateBeaconLastDetected(beaconInfo.id)
                    CachedBeaconDao.getInstance().registerCachedBeacon(beaconInfo.id, uuid, major, minor, address, rssi, userStatus.last_lat, userStatus.last_lon, userStatus.last_alt, userStatus.last_accuracy, userStatus.last_verticalAccuracy, timelag, detectedDistance)

                    // 未設定ビーコンはログのみ記録して終了
                    LogDao.getInstance().registerExcludedBeaconLog(TargetBeaconFlag.NOT_TARGET_BEACON, BeaconEvent.ENTER, now / 1000, uuid, major, minor, address,
                        userStatus.last_lat, userStatus.last_lon, userStatus.last_alt, userStatus.last_accuracy, userStatus.last_verticalAccuracy,
                        timelag, rssi, detectedDistance)

                    if (!sdkConfig.disableRealtimeSendlogs) {
                        bbManager.enqueueSendLogs()
                    }
                } else {
                    // 拾い上げ済の場合は最終受信日時のみ更新して打ち切り
                    GeoDao.getInstance().updateBeaconLastDetected(beaconInfo.id)
                    // Refreshed by identifiers and address rather than by beacon id, unlike the
                    // grouped branch.
                    CachedBeaconDao.getInstance().updateCachedBeaconLastDetected(uuid, major, minor, address)
                }
            }
        }
        LogUtil.d(TAG, "onBeaconFound() end")
    }

    /**
     * Entry point for a batch delivered by the scan receiver. Each result's manufacturer data for
     * the filtered manufacturer ID is passed on with the device and RSSI, and results without that
     * data are skipped.
     */
    internal fun onBeaconsFound(scanRecords: List<ScanResult>) {
        LogUtil.d(TAG, "onBeaconsFound() start")
        scanRecords.forEach { result ->
            // ScanResultからメーカー固有データを取り出してonBeaconFoundへ渡す
            try {
                // getManufacturerSpecificData returns the payload without the manufacturer ID,
                // which is why isiBeaconFormat expects the prefix at index 0.
                val manufacturerData = result.scanRecord?.getManufacturerSpecificData(0x004C)
                if (manufacturerData != null) {
                    val device: BluetoothDevice = result.device
                    onBeaconFound(device, result.rssi, manufacturerData)
                }
            } catch (e: NullPointerException) {
                // A NullPointerException from one result is logged and the loop continues with the
                // next result.
                e.printStackTrace()
            }
        }
        LogUtil.d(TAG, "onBeaconsFound() end")
    }

    /**
     * Enterしたビーコンが見失われた場合の処理を実行
     *
     * @param beaconIds List<Long>
     */
    internal fun onExit(
        beaconIds: List<Long>
    ) {
        LogUtil.d(TAG, "onExit() start")
        val bbSettings = BbSettingsDao.getInstance().bbSettings
        val sdkConfig = SdkConfigDao.getInstance().sdkConfig
        val userStatus = UserStatusDao.getInstance().userStatus

        var lastLat = 0.0
        var lastLon = 0.0
        var lastAlt = 0.0
        var lastAccuracy = 0F
        var lastVerticalAccuracy = 0F
        var timelag = 0L

        // When location on exit logs is disabled, the Exit logs carry zeros for position, accuracy
        // and timelag.
        if (!sdkConfig.disableLocationOnExitLog) {
            lastLat = userStatus.last_lat
            lastLon = userStatus.last_lon
            lastAlt = userStatus.last_alt
            lastAccuracy = userStatus.last_accuracy
            lastVerticalAccuracy = userStatus.last_verticalAccuracy
            // timelagは、位置情報が更新された時点から計測された時間を算出
            timelag = (System.currentTimeMillis() - userStatus.location_time) / 1000
        }

        // Each id is processed independently, and its cache row is deleted at the end so a later
        // sighting can produce a fresh Enter.
        beaconIds.forEach { beaconId ->
            val beaconInfo = GeoDao.getInstance().getBeacon(beaconId)
            // Ids without a cache row are skipped entirely: no log, no notification and no delete.
            val cachedBeacon = CachedBeaconDao.getInstance().getCachedBeacon(beaconId) ?: return@forEach
            // ログ記録
            LogUtil.d(TAG, "ログ記録(EXIT) id:${beaconInfo?.id}")
            // Beacons that are unknown or have no groups get a non-target Exit log built from the
            // cached identifiers; beacons with groups get the full Exit notification path and a
            // target log.
            if (beaconInfo != null && beaconInfo.groups.size > 0) {
                var sendNotification = false
                if (beaconInfo.groups.size > 0) {
                    if ((bbSettings.agreementTimeStamp > 0 || sdkConfig.isAgreementNotRequired)) {
                        sendNotification = true
                    }
                }
                if (sendNotification) {
                    // maskBeaconId　1の場合は、beaconIdをマスクする
                    val passingBeaconId = if (userStatus.mask_beacon_id == 1) 0 else beaconId
                    // filter content info
                    val filteredContentInfos = notificationManager.extractContentInfosToNotify(beaconInfo, BeaconEvent.EXIT)
                    // コンテンツ通知登録
                    if (bbManager.isAutoNotifyBeaconContent && LibraryUtil.isNotificationAuthorized(context, notificationManager.channelId)) {
                        filteredContentInfos.forEach { contentInfo ->
                            notificationManager.registerBeaconContentNotification(beaconInfo.id, contentInfo)
                        }
                    }
                    // Group情報に変換します
                    val filteredGroupInfos = beaconInfo.groups.map { LibraryUtil.convertBeaconGroupToGroupInfo(it) }
                    // 関連UserGroup情報に変換します
                    val filteredUserGroupInfos = beaconInfo.groups.map { localBeaconGroup -> localBeaconGroup.userGroups.map { LibraryUtil.convertUserGroupToUserGroupInfo(it) } }.flatten()
                    // 通知対象外のUserGroupに属するContentInfoを除外します
                    val contentInfos = LibraryUtil.filterUnnotifyUserGroupRelation(filteredUserGroupInfos, filteredContentInfos)
                    // 通知対象外のGroupInfoに属するContentInfoを除外します
                    val userGroupInfos = LibraryUtil.filterUnnotifyGroupRelation(filteredGroupInfos, contentInfos, filteredContentInfos)
                    // ビーコン発見報告通知(EXIT)
                    bbManager.delegate?.didBeaconExit(passingBeaconId, userGroupInfos, contentInfos, filteredContentInfos)
                }
                // Exit logs record RSSI and distance as 0 because there is no live sighting; the
                // notified flag is 1 only when a notification was due and a delegate was set.
                LogDao.getInstance().registerBeaconLog(
                    TargetBeaconFlag.TARGET_BEACON,
                    BeaconEvent.EXIT,
                    System.currentTimeMillis() / 1000,
                    beaconId,
                    cachedBeacon.address ?: "",
                    if (sendNotification && bbManager.delegate != null) 1 else 0,
                    lastLat,
                    lastLon,
                    lastAlt,
                    lastAccuracy,
                    lastVerticalAccuracy,
                    timelag,
                    0,
                    LibraryUtil.getGroupIdsString(beaconInfo), // onExit()
                    0L,
                    0F
                )
            } else {
                // Missing cached identifiers fall back to an empty string or 0 so the log row can
                // still be written.
                LogDao.getInstance().registerExcludedBeaconLog(
                    TargetBeaconFlag.NOT_TARGET_BEACON,
                    BeaconEvent.EXIT,
                    System.currentTimeMillis() / 1000,
                    cachedBeacon.uuid ?: "",
                    cachedBeacon.major ?: 0,
                    cachedBeacon.minor ?: 0,
                    cachedBeacon.address ?: "",
                    lastLat,
                    lastLon,
                    lastAlt,
                    lastAccuracy,
                    lastVerticalAccuracy,
                    timelag,
                    0,
                    0F,
                )
            }
            // DBからBeacon削除
            CachedBeaconDao.getInstance().deleteCachedBeacon(beaconId)
        }
        LogUtil.d(TAG, "onExit() end")
    }

    /**
     * Workerからワイルドカードビーコン情報問い合わせ結果を受け取るレシーバーメソッド
     * (ビーコン条件一致の場合)
     * 1. イベント通知(ENTER)
     * 2. ログ記録(ENTER)
     *
     * @param beaconId Long
     * @param cachedBeacon LocalCachedBeacon
     * @param rssi Int
     * @param power Int
     * @param wildcardBeaconId Long
     */
    internal fun onGetWildcardBeaconInfoResponse(beaconId: Long, cachedBeacon: LocalCachedBeacon, rssi: Int, power: Int, wildcardBeaconId: Long) {
        LogUtil.d(TAG, "onGetWildcardBeaconInfoResponse() start")
        // ビーコンID検索(APIにビーコン情報を問い合わせ、結果を通知)
        val beaconInfo = GeoDao.getInstance().getBeacon(beaconId)
        // Runs once the wildcard worker succeeds with a positive id. The beacon is then looked up
        // locally; if it cannot be found or the live signal fails its proximity rule, nothing is
        // reported or logged.
        if (beaconInfo == null) {
            // ビーコン情報が取得できない場合は無視
            LogUtil.d(TAG, "onGetWildcardBeaconInfoResponse() end")
            return
        }
        // Proximity判定 --------------------------
        if (!LibraryUtil.isProximityMatch(beaconInfo.proximity, rssi, power)) {
            LogUtil.d(TAG, "onGetWildcardBeaconInfoResponse() end")
            return
        }

        val userStatus = UserStatusDao.getInstance().userStatus
        val sdkConfig = SdkConfigDao.getInstance().sdkConfig
        val bbSettings = BbSettingsDao.getInstance().bbSettings
        var sendNotification = false
        // Same notification rule as onBeaconFound: at least one group plus agreement or waiver.
        // Unlike onBeaconFound, the user status and the cache are not checked here.
        if (beaconInfo.groups.size > 0) {
            if (bbSettings.agreementTimeStamp > 0 || sdkConfig.isAgreementNotRequired) {
                sendNotification = true
            }
        }
        // イベント発行＆通知
        if (sendNotification) {
            // maskBeaconId　1の場合は、beaconIdをマスクする
            val passingBeaconId = if (userStatus.mask_beacon_id == 1) 0 else beaconInfo.id
            // maskRssi　1の場合は、rssiをマスクする
            val passingRssi = if (userStatus.mask_rssi == 1) 0 else rssi
            // 選択した属性情報だけを格納した属性情報HashMap作成
            val attributesHashMap = createBeaconAttributesHashMap(beaconInfo, userStatus.attribute_params)
            // filter content info
            val filteredContentInfos = notificationManager.extractContentInfosToNotify(beaconInfo, BeaconEvent.ENTER)
            // コンテンツ通知登録
            if (bbManager.isAutoNotifyBeaconContent && LibraryUtil.isNotificationAuthorized(context, notificationManager.channelId)) {
                filteredContentInfos.forEach { contentInfo ->
                    notificationManager.registerBeaconContentNotification(beaconInfo.id, contentInfo)
                }
            }
            // Group情報に変換します
            val filteredGroupInfos = beaconInfo.groups.map { LibraryUtil.convertBeaconGroupToGroupInfo(it) }
            // 関連UserGroup情報に変換します
            val filteredUserGroupInfos = beaconInfo.groups.map { localBeaconGroup -> localBeaconGroup.userGroups.map { LibraryUtil.convertUserGroupToUserGroupInfo(it) } }.flatten()
            // 通知対象外のUserGroupに属するContentInfoを除外します
            val contentInfos = LibraryUtil.filterUnnotifyUserGroupRelation(filteredUserGroupInfos, filteredContentInfos)
            // 通知対象外のGroupInfoに属するContentInfoを除外します
            val userGroupInfos = LibraryUtil.filterUnnotifyGroupRelation(filteredGroupInfos, contentInfos, filteredContentInfos)
            // ビーコン発見報告通知(ENTER)
            bbManager.delegate?.didBeaconFound(passingBeaconId, passingRssi, userGroupInfos, contentInfos, filteredContentInfos, attributesHashMap)
        }

        // detectedDistance
        val detectedDistance = LibraryUtil.getProximityDistanceMeter(rssi, power).toFloat()

        // Log登録
        LogDao.getInstance().registerBeaconLog(
            TargetBeaconFlag.TARGET_BEACON,
            BeaconEvent.ENTER,
            (cachedBeacon.lastDetected ?: System.currentTimeMillis()) / 1000,
            beaconInfo.id,
            beaconInfo.address,
            if (sendNotification && bbManager.delegate != null) 1 else 0,
            cachedBeacon.latitude,
            cachedBeacon.longitude,
            cachedBeacon.altitude,
            cachedBeacon.accuracy ?: 0F,
            cachedBeacon.verticalAccuracy ?: 0F,
            cachedBeacon.timelag ?: 0L,
            rssi,
            LibraryUtil.getGroupIdsString(beaconInfo), // onGetWildcardBeaconInfoResponse()
            wildcardBeaconId,
            detectedDistance
        )

        // After the Enter log, which records the cached sighting time, location and wildcard id
        // rather than current values, conditional content is requested and logs are sent as in
        // onBeaconFound.
        this.enqueueCheckConditionalContent()

        if (!sdkConfig.disableRealtimeSendlogs) {
            bbManager.enqueueSendLogs()
        }

        LogUtil.d(TAG, "onGetWildcardBeaconInfoResponse() end")
    }

    /**
     * Queues a ConditionalContentWorker with the last known position and the age of that fix in
     * seconds; the observer only logs state changes.
     */
    internal fun enqueueCheckConditionalContent() {
        LogUtil.d(TAG, "enqueueCheckConditionalContent() start")
        val userStatus = UserStatusDao.getInstance().userStatus
        val workManager = WorkManager.getInstance(context)
        val workRequest = OneTimeWorkRequestBuilder<ConditionalContentWorker>()
            .addTag(Define.WORKER_TAG)
            .setInputData(
                workDataOf(
                    ConditionalContentInputKeys.LATITUDE.key to userStatus.last_lat,
                    ConditionalContentInputKeys.LONGITUDE.key to userStatus.last_lon,
                    ConditionalContentInputKeys.TIMELAG.key to (System.currentTimeMillis() - userStatus.location_time) / 1000
                )
            ).build()
        // KEEP policy: while a request with this unique name is pending or running, new requests
        // are discarded, so bursts of Enter events produce one request.
        workManager.enqueueUniqueWork("jp.valnerio.worker.api.apikey.ConditionalContentWorker", ExistingWorkPolicy.KEEP, workRequest)
        // Posted to the main looper because LiveData observers must be added on the main thread.
        Handler(Looper.getMainLooper()).post {
            workManager.getWorkInfoByIdLiveData(workRequest.id).observeUntilFinished { workInfo ->
                LogUtil.d(TAG, "enqueueCheckConditionalContent() ConditionalContentWorker state -> ${workInfo?.state}")
            }
        }
        LogUtil.d(TAG, "enqueueCheckConditionalContent() end")
    }

    /**
     * Holds the log tag, the 30-second throttling intervals and the shared instance.
     */
    companion object {
        private const val TAG = "BbBeaconManager"

        // Exitチェックの実行間隔(30秒)
        private const val EXIT_CHECK_INTERVAL: Long = 30 * 1000

        // ワイルドカード該当のDB上に個別情報が登録されないまま長時間メモリ上に残っているものを削除する間隔(30秒)
        private const val DELETE_WILDCARD_DETECTED_BEACON_INTERVAL: Long = 30 * 1000

        /**
         * Shared instance, created on first use and kept for the life of the process.
         */
        private var instance: BbBeaconManager? = null

        /**
         * Double-checked creation under the companion lock. Only the first caller's context is
         * stored; later calls return the existing instance and ignore their context.
         */
        fun getInstance(context: Context): BbBeaconManager {
            return instance ?: synchronized(this) {
                instance ?: BbBeaconManager(context).also { instance = it }
            }
        }
    }

}
