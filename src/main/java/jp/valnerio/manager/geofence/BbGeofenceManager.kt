/*
 * Turns location events into geofence ENTER and EXIT handling, reached either from the Play
 * services geofencing broadcast or from the SDK's own location samples through
 * updateGeofenceStatusIfNeed. startScan registers every stored LocalGeofenceInfo with
 * GeofencingClient, and stopScan unregisters them through the same PendingIntent. onEnter and
 * onExit share per-geofence flags in GeoDao so that each transition is handled once. Each handler
 * hands the filtered contents to notifications and the delegate when the user has agreed. It
 * always writes a geofence log and may queue log sending.
 */
package jp.valnerio.manager.geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

import jp.valnerio.Define
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.GeoDao
import jp.valnerio.dao.LogDao
import jp.valnerio.dao.SdkConfigDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.entities.coordination.ContentInfo
import jp.valnerio.entities.coordination.UserGroupInfo
import jp.valnerio.entities.local.LocalGeofenceInfo
import jp.valnerio.enumurate.BeaconEvent
import jp.valnerio.enumurate.LocationPermission
import jp.valnerio.enumurate.ResultStatusCode
import jp.valnerio.enumurate.TargetBeaconFlag
import jp.valnerio.manager.BbManager
import jp.valnerio.manager.beacon.BbBeaconManager
import jp.valnerio.manager.notification.BbNotificationManager
import jp.valnerio.receiver.GeofencingBroadcastReceiver
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil
import jp.valnerio.utils.PermissionUtil

/**
 * Singleton built with the Context passed to the first getInstance call. The BbManager and
 * BbNotificationManager singletons and the GeofencingClient are resolved once, when the instance
 * is constructed.
 */
class BbGeofenceManager private constructor(private val context: Context) {
    private val bbManager = BbManager.getInstance(context)
    private val notificationManager: BbNotificationManager = BbNotificationManager.getInstance(context)
    private val geofencingClient = initializeGeofencingClient()
    /**
     * Set by startScan once the permission and isEnableScan checks pass, even if no geofence is
     * then registered, and cleared by stopScan.
     */
    internal var isRunning = false

    companion object {
        private const val TAG = "BbGeofenceManager"
        private var instance: BbGeofenceManager? = null

        /**
         * Double-checked creation under the companion lock, so concurrent first calls build a
         * single instance; the context of any later call is ignored.
         */
        fun getInstance(context: Context): BbGeofenceManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = BbGeofenceManager(context)
                    }
                }
            }

            return instance!!
        }
    }

    /**
     * True when the point lies on or within the circle, because the test uses <=. For example,
     * with regionRadius 100 and a computed distance of exactly 100 it returns true; the distance
     * is compared in the same units as the stored radius.
     */
    private fun isInsideOfRegion(
        regionLat: Double,
        regionLong: Double,
        regionRadius: Double,
        lat: Double,
        lng: Double
    ): Boolean {
        return LibraryUtil.getDistance(regionLat, regionLong, lat, lng) <= regionRadius
    }

    /**
     * ジオフェンスに入った際に呼ばれる
     * @param requestId Id
     */
    internal fun onEnter(requestId: String) {
        // requestId is the geofence id as a decimal string, as produced by createGeofence and
        // updateGeofenceStatusIfNeed; a non-numeric id makes toLong throw NumberFormatException.
        LogUtil.d(TAG, "onEnter() start")

        val geofenceId = requestId.toLong()
        val userStatus = UserStatusDao.getInstance().userStatus
        val sdkConfig = SdkConfigDao.getInstance().sdkConfig
        val bbSettings = BbSettingsDao.getInstance().bbSettings

        // ENTER is handled once until onExit resets the flag, so repeated enter callbacks for the
        // same id do nothing but write the debug logs.
        if (!GeoDao.getInstance().isNotifiedGeofenceEvent(geofenceId, BeaconEvent.ENTER)) {
            // Age of the last known location in seconds, logged under the name distance. For
            // example, with now at 1,060,000 ms and location_time at 1,000,000 ms it is 60.
            val distance = (System.currentTimeMillis() - userStatus.location_time) / 1000

            // Flags are written before the geofence lookup, so an id with no stored geofence is
            // still marked as entered and clears notifiedExit, which lets the next onExit run.
            GeoDao.getInstance().updateGeofenceStatus(geofenceId, notifiedEnter = true, notifiedExit = false)

            val geofence = GeoDao.getInstance().getGeofence(geofenceId)
            if (geofence == null) {
                LogUtil.d(TAG, "onEnter() Not Found GeofenceId: ${geofenceId}")
                return
            }

            val currentTimestamp = System.currentTimeMillis() / 1000

            // Delivery needs at least one group on the geofence plus either a recorded agreement
            // timestamp or a config that waives agreement. Without it no notification or delegate
            // call happens, but the log below is still written.
            val isAgreed = geofence.groups.isNotEmpty() && (bbSettings.agreementTimeStamp > 0 || sdkConfig.isAgreementNotRequired)

            if (isAgreed) {
                // mask_beacon_id が 1 の場合はビーコンIDを伏せる
                val beaconId = if (userStatus.mask_beacon_id == 1) {
                    // 0L is the id reported in place of the real one while mask_beacon_id is 1.
                    0L
                } else {
                    geofence.id
                }

                // イベントに対する紐づくコンテンツの抽出
                val filteredContentList = notificationManager.extractContentInfosToNotify(geofence, BeaconEvent.ENTER)

                // Content情報を登録して通知する
                if (bbManager.isAutoNotifyBeaconContent && LibraryUtil.isNotificationAuthorized(context, notificationManager.channelId)) {
                    for (beaconContentInfo in filteredContentList) {
                        notificationManager.registerBeaconContentNotification(geofence.id, beaconContentInfo)
                    }
                }

                // ユーザールールのタグ情報を生成
                val groupInfos = geofence.groups.map { LibraryUtil.convertBeaconGroupToGroupInfo(it) }
                val filteredUserGroups = LibraryUtil.filterUnnotifyUserGroupRelation(
                    geofence.groups.flatMap { it.userGroups }.map { LibraryUtil.convertUserGroupToUserGroupInfo(it) },
                    filteredContentList)
                val filteredGroups = LibraryUtil.filterUnnotifyGroupRelation(
                    groupInfos,
                    filteredUserGroups,
                    filteredContentList)

                // Passed to didBeaconFound empty; nothing in this method fills it.
                val filtedUserGroupContentRelation: HashMap<String, String> = HashMap();

                // コンテンツ通知
                bbManager.delegate?.didBeaconFound(
                    beaconId,
                    0,
                    filteredGroups,
                    filteredUserGroups,
                    filteredContentList,
                    filtedUserGroupContentRelation
                )
            }

            // ログ登録
            LogDao.getInstance().registerGeofenceLog(TargetBeaconFlag.TARGET_BEACON, BeaconEvent.ENTER, currentTimestamp, geofenceId,
                if (isAgreed && bbManager.delegate != null) 1 else 0, userStatus.last_lat, userStatus.last_lon, userStatus.last_alt, userStatus.last_accuracy, userStatus.last_verticalAccuracy, distance,  LibraryUtil.getGroupIdsString(geofence))

            // チェックするべきConditionalContentがあるかどうかの確認を行う
            val beaconManager = BbBeaconManager.getInstance(context)
            // The log row is already stored before this point; it records 1 only when content was
            // actually handed to a delegate, and 0 otherwise.
            beaconManager.enqueueCheckConditionalContent()

            // Logs are sent right away unless disableRealtimeSendlogs is set; otherwise they stay
            // stored for a later send.
            if (!sdkConfig.disableRealtimeSendlogs) {
                // ログの送信のタスクをエンキュー
                bbManager.enqueueSendLogs()
            }
        }

        LogUtil.d(TAG, "onEnter() end")
    }


    /**
     * Mirror of onEnter for EXIT. It marks notifiedExit and clears notifiedEnter, which re-arms
     * ENTER, then calls didBeaconExit instead of didBeaconFound.
     */
    internal fun onExit(requestId: String) {
        LogUtil.d(TAG, "onExit() start")
        val geofenceId = requestId.toLong()
        val userStatus = UserStatusDao.getInstance().userStatus
        val sdkConfig = SdkConfigDao.getInstance().sdkConfig
        val bbSettings = BbSettingsDao.getInstance().bbSettings

        if (!GeoDao.getInstance().isNotifiedGeofenceEvent(geofenceId, BeaconEvent.EXIT)) {
            GeoDao.getInstance().updateGeofenceStatus(geofenceId, notifiedEnter = false, notifiedExit = true)

            val geofence = GeoDao.getInstance().getGeofence(geofenceId)
            if (geofence == null) {
                LogUtil.d(TAG, "onExit() Not Found GeofenceId: ${geofenceId}")
                return
            }

            // Seconds timestamp for the log. When disableLocationOnExitLog is set, the log call
            // below records 0 for latitude, longitude, altitude, both accuracies and location age
            // instead of the userStatus values.
            val currentTimestamp = System.currentTimeMillis() / 1000
            val isAgreed = geofence.groups.isNotEmpty() && (bbSettings.agreementTimeStamp > 0 || sdkConfig.isAgreementNotRequired)

            // 通知
            if (isAgreed) {
                // mask_beacon_id が 1 の場合はビーコンIDを伏せる
                val beaconId = if (userStatus.mask_beacon_id == 1) {
                    0L
                } else {
                    geofence.id
                }
                // イベントに対する紐づくコンテンツの抽出
                val filteredContentList = notificationManager.extractContentInfosToNotify(geofence, BeaconEvent.EXIT)

                // Content情報を登録して通知する
                if (bbManager.isAutoNotifyBeaconContent && LibraryUtil.isNotificationAuthorized(context, notificationManager.channelId)) {
                    for (beaconContentInfo in filteredContentList) {
                        notificationManager.registerBeaconContentNotification(geofence.id, beaconContentInfo)
                    }
                }

                // ユーザールールのタグ情報を生成
                val groupInfos = geofence.groups.map { LibraryUtil.convertBeaconGroupToGroupInfo(it) }
                val filteredUserGroups = LibraryUtil.filterUnnotifyUserGroupRelation(
                    geofence.groups.flatMap { it.userGroups }.map { LibraryUtil.convertUserGroupToUserGroupInfo(it) },
                    filteredContentList)
                val filteredGroups = LibraryUtil.filterUnnotifyGroupRelation(
                    groupInfos,
                    filteredUserGroups,
                    filteredContentList)

                // コンテンツ通知
                bbManager.delegate?.didBeaconExit(
                    beaconId,
                    filteredGroups,
                    filteredUserGroups,
                    filteredContentList
                )
            }

            // ログ登録
            LogDao.getInstance().registerGeofenceLog(TargetBeaconFlag.TARGET_BEACON, BeaconEvent.EXIT, currentTimestamp, geofenceId,
                if (isAgreed && bbManager.delegate != null) 1 else 0,
                // ログ設定値を確認
                if (sdkConfig.disableLocationOnExitLog) { 0.0 } else { userStatus.last_lat },
                if (sdkConfig.disableLocationOnExitLog) { 0.0 } else { userStatus.last_lon },
                if (sdkConfig.disableLocationOnExitLog) { 0.0 } else { userStatus.last_alt },
                if (sdkConfig.disableLocationOnExitLog) { 0.0f } else { userStatus.last_accuracy },
                if (sdkConfig.disableLocationOnExitLog) { 0.0f } else{ userStatus.last_verticalAccuracy },
                if (sdkConfig.disableLocationOnExitLog) { 0L } else { (System.currentTimeMillis() - userStatus.location_time) / 1000 },
                LibraryUtil.getGroupIdsString(geofence))
        }
        LogUtil.d(TAG, "onExit() end")
    }


    /**
     * Called during construction through the geofencingClient initializer, so context must already
     * be set, which it is as a constructor property.
     */
    private fun initializeGeofencingClient(): GeofencingClient {
        return LocationServices.getGeofencingClient(context)
    }

    private fun getGeofenceInfoList(): List<LocalGeofenceInfo> {
        return GeoDao.getInstance().allGeofence
    }

    /**
     * Request code 0 with a fixed action and receiver means each call yields a PendingIntent that
     * matches the earlier ones, so removeGeofences can unregister what addGeofences registered.
     * FLAG_MUTABLE lets Play services attach the geofencing event extras to the delivered intent.
     */
    private fun getGeofencingPendingIntent(): PendingIntent {
        val intent = Intent(context, GeofencingBroadcastReceiver::class.java)
        intent.action = "jp.valnerio.receiver.GeofencingBroadcastReceiver.action.PROCESS_UPDATES"
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Geofence.Builder requires the request id, circular region and expiration set here. The
     * request id is the stored id as a string, which onEnter and onExit parse back with toLong.
     */
    private fun createGeofence(info: LocalGeofenceInfo): Geofence {
        val builder = Geofence.Builder()

        builder.setRequestId(info.id.toString())

        builder.setCircularRegion(info.latitude, info.longitude, info.radius.toFloat())

        builder.setExpirationDuration(Geofence.NEVER_EXPIRE)

        // DWELL is registered along with ENTER and EXIT, with the loitering delay below deciding
        // when it fires.
        builder.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT or Geofence.GEOFENCE_TRANSITION_DWELL )

        // Loitering and responsiveness delays are given in milliseconds, so 5 and 0 ask for dwell
        // and transition reports with almost no added delay.
        builder.setLoiteringDelay(5)

        builder.setNotificationResponsiveness(0)

        return builder.build()
    }

    /**
     * One Geofence per stored LocalGeofenceInfo, in DAO order; an empty store yields an empty
     * list, which startScan treats as nothing to register.
     */
    private fun getMonitoringGeofenceList(): List<Geofence> {
        var geofenceList = mutableListOf<Geofence>()

        val geofenceInfoList = getGeofenceInfoList()

        for (geofenceInfo in geofenceInfoList) {
            geofenceList.add(createGeofence(geofenceInfo))
        }

        return geofenceList
    }

    private fun createGeofencingRequest(geofences: List<Geofence>): GeofencingRequest {
        val builder = GeofencingRequest.Builder()

        // With INITIAL_TRIGGER_ENTER, a device already inside a fence when it is registered gets
        // an immediate ENTER transition.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)

        builder.addGeofences(geofences)

        return builder.build()
    }

    /**
     * Checks run in a fixed order: location permission, reported to the app as
     * BB_ERROR_PERMISSION_DENIED, then the SDK enable flag. Only then does registration start.
     */
    internal fun startScan() {
        LogUtil.d(TAG, "startScan() start")

        // Android権限周りの確認
        if (PermissionUtil.getLocationPermission(context) == LocationPermission.NOT) {
            LogUtil.d(TAG, "パーミッションエラー (ACCESS_FINE_LOCATION)")
            bbManager.sendNotificationToApp(
                ResultStatusCode.BB_ERROR_PERMISSION_DENIED,
                "Permission denied (ACCESS_FINE_LOCATION)"
            )
            return
        }

        // SDKの有効状態の確認
        if(!bbManager.isEnableScan) {
            LogUtil.d(TAG, "startScan() bbManager.isEnableScan is false.")
            return
        }

        isRunning = true

        // Clears the previous registration first, so a repeated startScan replaces the set rather
        // than adding to it; the removal task is not awaited before addGeofences is called.
        geofencingClient.removeGeofences(getGeofencingPendingIntent())

        val list = getMonitoringGeofenceList()

        if (list.size > 0) {
            val request = createGeofencingRequest(list)

            // addGeofences completes asynchronously; the listeners only log the outcome.
            val task = geofencingClient.addGeofences(request, getGeofencingPendingIntent())
            task.addOnSuccessListener {
                LogUtil.d(TAG, "startScan() addGeofences success")
                bbManager.sendDebugNotification("addGeofences success")
            }
            // lastGeofenceStartTime is recorded when the request is issued, before success or
            // failure is known.
            task.addOnFailureListener {
                LogUtil.d(TAG, "startScan() addGeofences failed ${it}")
                bbManager.sendDebugNotification("addGeofences failed")
            }

            // Records when the geofences were registered.
            UserStatusDao.getInstance().setUserStatus(
                lastGeofenceStartTime = System.currentTimeMillis()
            )
        } else {
            LogUtil.d(TAG, "startScan() Geofence List is empty.")
        }

        LogUtil.d(TAG, "startScan() end")
    }


    /**
     * Unregisters through the same PendingIntent as startScan. Stored geofence records and their
     * notified flags are left as they are.
     */
    internal fun stopScan() {
        LogUtil.d(TAG, "stopScan() start")

        geofencingClient.removeGeofences(getGeofencingPendingIntent())
        bbManager.sendDebugNotification("stopGeofence")
        // ジオフェンシング状態の更新
        isRunning = false

        LogUtil.d(TAG, "stopScan() end")
    }


    internal fun updateGeofenceStatusIfNeed(lat: Double, lng: Double, acc: Float) {
        // Software fallback for transitions. A fix is ignored when its accuracy is larger than
        // BB_GEOFENCE_LOCATION_ACC_THRESHOLD, and a transition fires only after the device has
        // stayed on one side longer than a set time. firstEnterTime and firstExitTime act as
        // timers, and 0 means not started.
        LogUtil.d(TAG, "updateGeofenceStatusIfNeed() start")

        // 検出エリア内だけど制度が粗すぎる場合は弾く
        if (acc > Define.BB_GEOFENCE_LOCATION_ACC_THRESHOLD) {
            return
        }

        val nowTime = System.currentTimeMillis()


        // Geofence ENTER/EXIT更新
        val geofenceInfoList = getGeofenceInfoList()
        // geofenceInfoList is a snapshot. The timer and flag updates below go to GeoDao and take
        // effect in the list only on the next call.
        val geoDao = GeoDao.getInstance()
        for (geofenceInfo in geofenceInfoList) {
            if (isInsideOfRegion(geofenceInfo.latitude, geofenceInfo.longitude, geofenceInfo.radius, lat, lng)) {
                LogUtil.d(TAG, "${geofenceInfo.id.toString()} -> 領域内")
                bbManager.sendDebugNotification("${geofenceInfo.id.toString()} -> 領域内")

                // 領域内
                if (!geofenceInfo.notifiedEnter) {
                    // The first inside sample only starts the ENTER timer; a later sample must
                    // follow. With firstEnterTime t, a sample at t + BB_GEOFENCE_ENTER_TIME does
                    // not fire, because the check is strict, while one a millisecond later calls
                    // onEnter.
                    if (geofenceInfo.firstEnterTime == 0L) {
                        // エリア内に入った時間を更新
                        geoDao.updateGeofenceStatus(geofenceInfo.id, firstEnterTime = nowTime)

                        bbManager.sendDebugNotification("${geofenceInfo.id.toString()} firstEnter")
                    } else {
                        val d = nowTime - geofenceInfo.firstEnterTime
                        // d and the expression are the same elapsed milliseconds; d is only shown,
                        // in seconds, in the debug notification.
                        if ((nowTime - geofenceInfo.firstEnterTime) > Define.BB_GEOFENCE_ENTER_TIME) {
                            // 継続検出時間が規定時間を超えたらEnterを呼び出す
                            LogUtil.d(TAG, "updateGeofenceStatusIfNeed Enter:${geofenceInfo.name} (${geofenceInfo.id})")
                            // After onEnter, the timer is reset to 0, so the ENTER wait starts
                            // over only once notifiedEnter has been cleared again by onExit.
                            onEnter(geofenceInfo.id.toString())

                            // 時間計測リセット
                            geoDao.updateGeofenceStatus(geofenceInfo.id, firstEnterTime = 0)
                        } else {
                            LogUtil.d(TAG, "エリア内だが規定時間経過していないのでまだEnterしない")

                            bbManager.sendDebugNotification("${geofenceInfo.id.toString()} d:${d / 1000}")
                        }
                    }
                }
                // Any pending EXIT timer is cancelled when the device is back inside, so the time
                // outside must be continuous.
                if (geofenceInfo.firstExitTime != 0.toLong()) {
                    geoDao.updateGeofenceStatus(geofenceInfo.id, firstExitTime = 0L)
                }
            } else {
                LogUtil.d(TAG, "${geofenceInfo.id.toString()} -> 領域外")
                bbManager.sendDebugNotification("${geofenceInfo.id.toString()} -> 領域外")

                // 領域外
                // Enter済み かつ Exitチェックが行われていない場合
                if (!geofenceInfo.notifiedExit && geofenceInfo.notifiedEnter) {

                    // EXIT is timed only for fences already entered and not yet exited. The first
                    // outside sample stores nowTime, and onExit fires once more than
                    // BB_GEOFENCE_EXIT_TIME ms have passed since then.
                    if (geofenceInfo.firstExitTime == 0.toLong()) {
                        geoDao.updateGeofenceStatus(geofenceInfo.id, firstExitTime = nowTime)

                        bbManager.sendDebugNotification("${geofenceInfo.id.toString()} firstExit")
                    } else {
                        val d = nowTime - geofenceInfo.firstExitTime
                        if ((nowTime - geofenceInfo.firstExitTime) > Define.BB_GEOFENCE_EXIT_TIME) {
                            LogUtil.d(TAG, "updateGeofenceStatusIfNeed Exit:${geofenceInfo.name} (${geofenceInfo.id})")
                            onExit(geofenceInfo.id.toString())

                            // 時間計測リセット
                            geoDao.updateGeofenceStatus(geofenceInfo.id, firstExitTime = 0L)
                        } else {
                            LogUtil.d(TAG, "エリア外だが規定時間経過していないのでまだExitしない")

                            bbManager.sendDebugNotification("${geofenceInfo.id.toString()} d:${d / 1000}")
                        }
                    }
                }
                // Leaving the region cancels any pending ENTER timer, so a brief visit shorter
                // than BB_GEOFENCE_ENTER_TIME never produces ENTER.
                if (geofenceInfo.firstEnterTime != 0.toLong()) {
                    geoDao.updateGeofenceStatus(geofenceInfo.id, firstEnterTime = 0L)
                }
            }
        }

        LogUtil.d(TAG, "updateGeofenceStatusIfNeed() start")

    }
}
