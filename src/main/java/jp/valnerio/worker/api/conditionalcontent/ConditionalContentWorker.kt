/*
 * Background job that checks conditional content against a location handed in through input data.
 * doWork loads the API key, user ID and consent state, and stores the location in fields. It
 * returns a failure carrying a reason if any precondition fails. Otherwise it visits cached
 * beacons, entered-but-not-exited geofences and the nationwide geofence group, and each of these
 * funnels into fireConditionalContent. For each candidate whose stored expiry has passed,
 * getConditionalContent posts the location to the server. When the server reports the condition as
 * satisfied, it notifies, calls the delegate and saves the new expiry.
 */
package jp.valnerio.worker.api.conditionalcontent

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import jp.valnerio.Define
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.CachedBeaconDao
import jp.valnerio.dao.GeoDao
import jp.valnerio.dao.SdkConfigDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.entities.coordination.ContentInfo
import jp.valnerio.entities.coordination.ContentSendSettingInfo
import jp.valnerio.entities.coordination.GroupInfo
import jp.valnerio.entities.coordination.UserGroupInfo
import jp.valnerio.entities.local.LocalGeofenceInfo
import jp.valnerio.entities.local.LocalTargetBeaconInfo
import jp.valnerio.enumurate.BeaconEvent
import jp.valnerio.manager.BbManager
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.manager.notification.BbNotificationManager
import jp.valnerio.utils.HttpUtil
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil
import jp.valnerio.worker.api.Content

/**
 * コンテンツ取得ワーカー
 */
internal class ConditionalContentWorker(private val context : Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        const val NAME = "jp.valnerio.worker.api.apikey.ConditionalContentWorker"
        private val TAG = ConditionalContentWorker::class.java.simpleName
    }

    /**
     * Request state shared between doWork and getConditionalContent. These fields keep their
     * defaults (0.0, 0L, empty key) until doWork assigns them, so doWork must set them before any
     * check method runs.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var userId = 0L
    private val bbManager : BbManager = BbManager.getInstance(context)
    private val notificationManager : BbNotificationManager = BbNotificationManager.getInstance(context)
    private var key : String = ""

    /**
     * Runs at construction, so SQLiteManager is initialized before doWork reads any DAO.
     */
    init {
        SQLiteManager.init(context)
    }

    /**
     * Uses the ENTER-event contents for this beacon and converts each beacon group to a GroupInfo.
     * It also flattens the user groups of all groups into one list; for example, groups holding 1
     * and 2 user groups yield 3 UserGroupInfo entries.
     */
    private fun checkConditionalContentOnBeacon(beacon : LocalTargetBeaconInfo){
        LogUtil.d(TAG, "checkConditionalContentOnBeacon beacon:${beacon.id}")

        val conditionalContentInfos = notificationManager.extractConditionalContentInfosToNotify(beacon, BeaconEvent.ENTER)
        val groups = beacon.groups.map { item -> LibraryUtil.convertBeaconGroupToGroupInfo(item) }
        val userGroups = beacon.groups.map { it.userGroups }.flatMap { it.map { item -> LibraryUtil.convertUserGroupToUserGroupInfo(item) } }

        fireConditionalContent(conditionalContentInfos, beacon.id, groups, userGroups)
    }

    /**
     * Mirrors the beacon path, but passes the geofence id in the beaconId slot of
     * fireConditionalContent.
     */
    private fun checkConditionalContentOnGeofence(geofence: LocalGeofenceInfo){
        LogUtil.d(TAG, "checkConditionalContentOnGeofence geofence:${geofence.id}")

        val conditionalContentInfos = notificationManager.extractConditionalContentInfosToNotify(geofence, BeaconEvent.ENTER)
        val groups = geofence.groups.map { LibraryUtil.convertBeaconGroupToGroupInfo(it) }
        val userGroups = geofence.groups.map { it.userGroups }.flatMap { it.map { item -> LibraryUtil.convertUserGroupToUserGroupInfo(item) } }

        fireConditionalContent(conditionalContentInfos, geofence.id, groups, userGroups)
    }

    /**
     * Does nothing when no nationwide group is stored; otherwise that single group supplies both
     * the group list and the user-group list.
     */
    private fun checkConditionalContentOnWholeGeofenceGroup() {

        LogUtil.d(TAG, "checkConditionalContentOnWholeGeofenceGroup")

        // 全国配信ジオフェンスグループを取得する。
        GeoDao.getInstance().getWholeGeofenceGroup()?.let { wholeGroup ->
            Log.d(TAG, "全国配信ジオフェンスグループ $wholeGroup")
            // ジオフェンスに関連づいた条件付きコンテンツ情報のリストを取得する
            val conditionalContentInfos =
                notificationManager.extractConditionalContentInfosToNotifyOnWholeGeofenceGroup()

            // グループ列を取得する  ジオフェンスグループは一つのみのはず
            val groups = listOf(LibraryUtil.convertBeaconGroupToGroupInfo(wholeGroup))
            // ユーザ属性グループ列を取得する
            val userGroups =
                wholeGroup.userGroups.map { userGroup -> LibraryUtil.convertUserGroupToUserGroupInfo(userGroup) }

            // Passes 0 as the id because the nationwide group is tied to no single beacon or
            // geofence.
            fireConditionalContent(
                conditionalContentInfos, 0,
                groups, userGroups)
        }
    }

    /**
     * Filters candidates by their locally stored expiry. A content with no local row is skipped
     * silently.
     */
    private fun fireConditionalContent(conditionalContentInfos : List<ContentInfo>, beaconId : Long, groups : List<GroupInfo>, userGroups : List<UserGroupInfo>){
        Log.d(TAG, "fireConditionalContent beaconId:$beaconId contents:${conditionalContentInfos.size}")

        // 現在時刻のUnixTimeを取得する
        val currentUnixTime = System.currentTimeMillis() / 1000

        // The comparison is in whole seconds and strict: with expires = 1000, a run at second 1000
        // is skipped and a run at second 1001 queries the server.
        conditionalContentInfos.forEach{ info ->
            val localContent = GeoDao.getInstance().getContent(info.id)
            localContent?.let {
                if( currentUnixTime > it.conditionalContentExpires) {
                    getConditionalContent(info.id, beaconId, info.groupId, info.userGroupId, groups, userGroups)
                }else{
                    LogUtil.d(TAG, "有効期限前なので問い合わせskip contentId:${info.id}")
                }
            }
        }
    }

    /**
     * Every early return below, and a response whose condition is not satisfied, leaves the stored
     * expiry unchanged, so the same content is queried again on the next run.
     */
    private fun getConditionalContent(conetntId : Long, beaconId : Long, groupId: Long, userGroupId: Long, groups : List<GroupInfo>, userGroups : List<UserGroupInfo>){
        Log.d(TAG, "getConditionalContent conetntId:$conetntId  beaconId:$beaconId  groupId:$groupId  userGroupId:$userGroupId  latitude:$latitude longitude:$longitude")

        // パラメータを作成
        val parameter = "key=" + key +
                "&userdevice_id=" + userId +
                "&lat=" + latitude +
                "&lng=" + longitude +
                "&content_id=" + conetntId

        // サーバー呼び出し
        val json = HttpUtil.postParameter(Define.ATBMS_SERVER_REQUEST_GET_CONDITIONAL_CONTENT, parameter)
        // A null result covers both a null HTTP result and JSON that failed to read.
        val response = ResponseBody.fromJson(json)

        if( response == null ){
            Log.d(TAG, "response.body is null.")
            return
        }

        // The status match ignores case, so "OK" and "ok" both continue; any other status only
        // logs the raw JSON.
        if (!response.status.equals("ok", ignoreCase = true)) {
            LogUtil.d(TAG, json.toString())
            return
        }

        LogUtil.d(TAG, "onPostExecute data:${response.data}")

        // Data is null when the response had no "data" object.
        if( response.data == null ){
            Log.d(TAG, "response.body parse error.")
            return
        }

        // 発火条件が充足しされていれば処理を継続する
        if (response.data.conditionSatisfied) {
            // 不正データのアラートは通知しない
            val contentInfo = response.data.content?.let {
                // getContentInfo yields null when the content id from the response has no local
                // row. That outcome skips the notification, the delegate and the expiry update.
                getContentInfo(it, groupId, userGroupId)
            }

            if( contentInfo == null ){
                Log.d(TAG, "invalid contentInfo.")
                return
            }

            // コンテンツのポップアップ通知を設定する
            var promotedBeaconId = beaconId
            // A popup is registered only when auto-notify is on and notification permission exists
            // for the channel. It always receives the unmasked beaconId, because the
            // mask_beacon_id check below changes only the id passed to the delegate.
            if (bbManager.isAutoNotifyBeaconContent) {
                if (LibraryUtil.isNotificationAuthorized(context, notificationManager.channelId)) { // 通知権限があるか
                    notificationManager.registerBeaconContentNotification(beaconId, contentInfo)
                }
            }

            // ユーザー状態がビーコン情報非連携なら
            if (UserStatusDao.getInstance().userStatus.mask_beacon_id == 1) {
                promotedBeaconId = 0 // ビーコン情報は連携しない
            }

            // デリゲートを呼び出す
            bbManager.conditionalContentDelegate?.didConditionalContentSatisfied(promotedBeaconId, groups, userGroups, listOf(contentInfo))

            // 条件付きコンテンツの有効期限をDBに保存する。この有効期限を超えたらサーバー問い合わせする。有効期限内であればスキップする。
            GeoDao.getInstance().updateConditionalContentExpires(conetntId, response.data.expires)
        }
    }

    /**
     * ContentTable から ContentInfo を取得する
     */
    private fun getContentInfo(content: Content, groupId: Long, userGroupId: Long) : ContentInfo? {
        // Builds the ContentInfo from two sources: display fields come from the server response,
        // while send settings come from the local content row. A null popup interval becomes 0.
        GeoDao.getInstance().getContent(contentId = content.contentId)?.let {
            return ContentInfo(
                content.contentId,
                content.contentUrlAndroid,
                content.contentRichUrlAndroid,
                content.contentImgUrlAndroid,
                content.contentTitle,
                content.contentMsg,
                content.contentThumbnailRectAndroid,
                content.contentPopupInterval ?: 0,
                content.contentPopupEvent,
                content.contentPubFrom,
                content.contentPubTo,
                it.sendSettings.map {
                    // Maps each local send setting one-to-one into a ContentSendSettingInfo,
                    // keeping their order.
                    ContentSendSettingInfo(
                        it.popupDay,
                        it.popupStartTime,
                        it.popupEndTime,
                        it.isNopopNatlholiday,
                        it.nopopDate
                    )
                },
                groupId,
                userGroupId
            )
        }

        // Reached only when the content id is absent from the local content table.
        return null
    }

    /**
     * 非同期処理
     */
    override fun doWork(): Result {

        LogUtil.d(TAG, "条件付きコンテンツ情報取得開始")

        // Reads the stored settings, user status and SDK configuration up front; the validation
        // below checks all three.
        val bbSettings = BbSettingsDao.getInstance().bbSettings
        val userStatus = UserStatusDao.getInstance().userStatus
        val sdkConfig = SdkConfigDao.getInstance().sdkConfig

        // APIKeyを取得
        key = bbSettings.apiKey
        // ユーザIDを取得
        userId = bbSettings.userId

        // Missing inputs default to 0.0 and 0, so a request without TIMELAG always passes the age
        // check.
        latitude = inputData.getDouble(ConditionalContentInputKeys.LATITUDE.key, 0.0)
        longitude = inputData.getDouble(ConditionalContentInputKeys.LONGITUDE.key, 0.0)
        val timeLag: Int = inputData.getInt(ConditionalContentInputKeys.TIMELAG.key, 0)

        // パラメータチェック

        if (key.isEmpty()) {
            // The checks run in order, and the first one to fail returns its reason under
            // FAILURE_REASON. No server call happens until every check passes.
            return Result.failure(
                workDataOf(ConditionalContentOutputKeys.FAILURE_REASON.key to "Not found API Key.")
            )
        }

        // Only a value of exactly 1 counts as authorized.
        if (userStatus.apikey_authorized != 1) {
            return Result.failure(
                workDataOf(ConditionalContentOutputKeys.FAILURE_REASON.key to "Not authrised.")
            )
        }

        // A user ID of 0 is treated as unset.
        if (userId == 0L) {
            return Result.failure(
                workDataOf(ConditionalContentOutputKeys.FAILURE_REASON.key to "Not found userId.")
            )
        }

        // A zero agreement timestamp means the terms were never accepted. This check blocks the
        // run only when the SDK config requires agreement.
        if (bbSettings.agreementTimeStamp == 0L) {
            if (!sdkConfig.isAgreementNotRequired) {
                return Result.failure(
                    workDataOf(ConditionalContentOutputKeys.FAILURE_REASON.key to "Not agree to the terms.")
                )
            }
        }

        // The comparison is strict: with a valid period of 60, a timeLag of 60 passes and 61
        // fails.
        if( timeLag > sdkConfig.conditionalContentLocationValidPeriod){
            return Result.failure(
                workDataOf(ConditionalContentOutputKeys.FAILURE_REASON.key to "Location is too old.")
            )
        }

        // CachedBeaconTable を全件取得して、ループを回す
        CachedBeaconDao.getInstance().allCachedBeacon.forEach { cachedBeacon ->
            // TargetBeaconTable から、cachedBeacon.beaconId のビーコンを取得する
            GeoDao.getInstance().getBeacon(cachedBeacon.beaconId)?.let {
                // Cached beacon ids with no matching target beacon row are skipped.
                checkConditionalContentOnBeacon(it)
            }
        }

        //ジオフェンス条件付きコンテンツ確認
        GeoDao.getInstance().allGeofence.forEach( action = { geofence ->
            //進入、退出ともに済んでいるものは対象にしない
            if(!geofence.notifiedExit) {
                // Reached only for geofences already entered but not yet exited.
                if (geofence.notifiedEnter) {
                    checkConditionalContentOnGeofence(geofence)
                }
            }
        })

        //全国配信グループ確認
        checkConditionalContentOnWholeGeofenceGroup();

        // Success is returned whatever the individual server calls returned; failure comes only
        // from the checks above.
        return Result.success()
    }
}
