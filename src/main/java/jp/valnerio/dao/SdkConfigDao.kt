/*
 * Keeps one in-memory copy of the single SdkConfig row. The sdkConfig getter loads it from the
 * database on first use, or creates and inserts a default row when the table is empty, and
 * afterwards returns the cached object. The two save methods first make sure the cache is filled
 * through that getter. They then overwrite its fields from an API response and write the whole
 * object back to the row with the cached _id inside a transaction. Because the cache is changed in
 * place, readers see new values even before the database update runs, and every database step
 * holds the SQLiteManager lock.
 */
package jp.valnerio.dao

import android.database.Cursor
import jp.valnerio.entities.local.LocalSdkConfigData
import jp.valnerio.entities.sqlite.SdkConfigTable
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.LogUtil
import jp.valnerio.worker.api.apikey.ResponseData

/**
 * SdkConfig テーブルから読み込み.
 * テーブルにデータが無い場合生成して処理を継続させる
 */
internal class SdkConfigDao private constructor() {

    /**
     * Set once by the sdkConfig getter and never reset here, so only the first read queries the
     * table; both save methods then change this same object in place.
     */
    private var cache: LocalSdkConfigData? = null
    private val sqliteManager: SQLiteManager = SQLiteManager.getInstance()

    /**
     * Maps the current cursor row to a config object. Integer flag columns become true only when
     * they hold exactly 1, so 0 or any other value gives false. getColumnIndexOrThrow throws if a
     * column is missing, and that exception reaches the getter's catch block.
     */
    private fun getLocalSdkConfigInstance(cursor: Cursor): LocalSdkConfigData {
        return LocalSdkConfigData(
                id = cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                isSecurityMode = cursor.getInt(cursor.getColumnIndexOrThrow("is_security_mode")) == 1,
                isDetectSharedBeacon = cursor.getInt(cursor.getColumnIndexOrThrow("is_detect_shared_beacon")) == 1,
                isTermsAgreed = cursor.getInt(cursor.getColumnIndexOrThrow("is_terms_agreed")) == 1,
                isAgreementNotRequired = cursor.getInt(cursor.getColumnIndexOrThrow("is_agreement_not_required")) == 1,
                disableBehaviorLog = cursor.getInt(cursor.getColumnIndexOrThrow("disable_behavior_log")) == 1,
                scanDuration = cursor.getInt(cursor.getColumnIndexOrThrow("scan_duration")),
                scanInterval = cursor.getInt(cursor.getColumnIndexOrThrow("scan_interval")),
                geofenceDuration = cursor.getInt(cursor.getColumnIndexOrThrow("geofence_duration")),
                geofenceInterval = cursor.getInt(cursor.getColumnIndexOrThrow("geofence_interval")),
                locationLogInterval = cursor.getInt(cursor.getColumnIndexOrThrow("locationlog_interval")),
                correctImm = cursor.getDouble(cursor.getColumnIndexOrThrow("correct_imm")),
                correctNear = cursor.getDouble(cursor.getColumnIndexOrThrow("correct_near")),
                scan_by_distance_interval = cursor.getLong(cursor.getColumnIndexOrThrow("scan_by_distance_interval")),
                getStatusInterval = cursor.getInt(cursor.getColumnIndexOrThrow("get_status_interval")),
                disableRealtimeSendlogs = cursor.getInt(cursor.getColumnIndexOrThrow("disable_realtime_sendlogs")) == 1,
                maxNumberOfLogs = cursor.getInt(cursor.getColumnIndexOrThrow("max_number_of_logs")),
                disableLocationOnExitLog = cursor.getInt(cursor.getColumnIndexOrThrow("disable_location_on_exitlog")) == 1,
                bleScanMode = cursor.getInt(cursor.getColumnIndexOrThrow("ble_scan_mode")),
                locationPriority = cursor.getInt(cursor.getColumnIndexOrThrow("location_priority")),
                locationIntervalMillis = cursor.getLong(cursor.getColumnIndexOrThrow("location_interval_millis")),
                locationFastestIntervalMillis = cursor.getLong(cursor.getColumnIndexOrThrow("location_fastest_interval_millis")),
                sendLogsInterval = cursor.getLong(cursor.getColumnIndexOrThrow("send_logs_interval")),
                updateBeaconsInterval = cursor.getLong(cursor.getColumnIndexOrThrow("update_beacons_interval")),
                disableUnlistedBeaconInquiries = cursor.getInt(cursor.getColumnIndexOrThrow("disable_unlisted_beacon_inquiries")) == 1,
                conditionalContentRequestInterval = cursor.getLong(cursor.getColumnIndexOrThrow("conditional_content_request_interval")),
                conditionalContentLocationValidPeriod = cursor.getInt(cursor.getColumnIndexOrThrow("conditional_content_location_valid_period"))
        )
    }

    /**
     * The cache is checked before taking the lock, and the query uses limit 1, so a single row is
     * read even if the table holds more.
     */
    internal val sdkConfig: LocalSdkConfigData get() {
        if (cache == null) {
            synchronized(sqliteManager.lock) {
                val db = sqliteManager.open().writableDatabase
                val cursor = db.rawQuery("SELECT * from SdkConfig limit 1", null)

                LogUtil.d(TAG, "getSdkConfig count=" + cursor.count)

                try {
                    // With a row present, moveToFirst positions the cursor on it before mapping.
                    // Without one, a default-constructed config becomes the cache and is inserted,
                    // so the next load after a restart finds a row.
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        cache = getLocalSdkConfigInstance(cursor)
                    } else {
                        LocalSdkConfigData().run {
                            /**
                             * とりあえず、動かすための設定。
                             * テーブルが空の場合、必須のパラメータを規定値で良いので設定する
                             */

                            cache = this

                            db.insertOrThrow("SdkConfig", null, SdkConfigTable.getContentValues(this))
                        }
                    }
                } catch (e: Exception) {
                    // Failures while reading or inserting are only logged and not rethrown, so
                    // execution continues to close the cursor and the database.
                    LogUtil.d(TAG, "exception: $e")
                }

                cursor.close()
                db.close()
            }
        }

        return cache!!
    }

    /**
     * ApiKeyの戻りデータ内にあるsdkconfigの内容を保存する
     */
    internal fun saveSdkConfigFromApiKey(data: ResponseData) {

        // Reading the property here only serves to fill cache, either from the table or with
        // inserted defaults, before the fields below are overwritten.
        if (cache == null) {
            sdkConfig
        }

        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase

            db.beginTransaction()

            try {
                // Integer flags in the response become true only when equal to 1. Plain numeric
                // fields such as the scan values and corrections are copied unchanged, including
                // zero.
                cache?.isDetectSharedBeacon = data.enableDetectSharedBeacon == 1
                cache?.isSecurityMode = data.enableSecurityMode == 1
                cache?.isAgreementNotRequired = data.agreementNotRequired == 1
                cache?.disableBehaviorLog = data.disableBehaviorLog == 1
                cache?.scanInterval = data.scanInterval
                cache?.scanDuration = data.scanDuration
                cache?.correctImm = data.correctImm
                cache?.correctNear = data.correctNear
                cache?.scan_by_distance_interval = data.scanByDistanceInterval
                cache?.disableRealtimeSendlogs = data.disableRealtimeSendLogs == 1

                // These four intervals fall back to fixed defaults when the response holds zero or
                // less. For example, locationLogInterval 0 stores 5 * 60 = 300, getStatusInterval
                // -1 stores 600, and geofenceInterval 0 stores 5.
                cache?.locationLogInterval = if (data.locationLogInterval > 0) data.locationLogInterval else 5 * 60
                cache?.getStatusInterval = if (data.getStatusInterval > 0) data.getStatusInterval else 10 * 60
                cache?.geofenceInterval = if (data.geoFenceInterval > 0) data.geoFenceInterval else 5
                cache?.geofenceDuration = if (data.geoFenceDuration > 0) data.geoFenceDuration else 5 * 60

                // region ログファイル関連──────────────────────────────────────────────────────────────
                cache?.maxNumberOfLogs = data.maxNumberOfLogs
                // endregion ────────────────────────────────────────────────────────────────

                cache?.disableLocationOnExitLog = data.disableLocationOnExitLog == 1

                // region BLEスキャン──────────────────────────────────────────────────────────────────
                cache?.bleScanMode = data.bleScanMode
                // endregion ───────────────────────────────────────────────────────────────

                // region 位置情報の取得関連──────────────────────────────────────────────────────────────
                /**
                 * 優先度
                 */
                cache?.locationPriority = data.locationPriority

                /**
                 * 期間をミリ秒で保持
                 */
                cache?.locationIntervalMillis = data.locationIntervalMillis

                cache?.locationFastestIntervalMillis = data.locationFastestIntervalMillis
                // endregion ────────────────────────────────────────────────────────────────


                /**
                 * ログデータ送信間隔
                 */
                cache?.sendLogsInterval = data.sendLogsInterval

                /**
                 * ビーコンフィルタの更新間隔
                 */
                cache?.updateBeaconsInterval = data.updateBeaconsInterval

                cache?.disableUnlistedBeaconInquiries = data.disableUnlistedBeaconInquiries == 1

                /**
                 * 条件付コンテンツ_接近情報判定間隔
                 */
                cache?.conditionalContentRequestInterval = if (data.conditionalContentRequestInterval > 0) data.conditionalContentRequestInterval else 5 * 60
                // Unlike conditionalContentRequestInterval just above, which becomes 5 * 60 = 300
                // when not positive, this period has no fallback and is stored exactly as
                // received.
                cache?.conditionalContentLocationValidPeriod = data.conditionalContentLocationValidPeriod

                // Writes every column of the cached object, not only the fields set above, to the
                // row whose _id equals the cached id. If no row has that id, the count is 0 and
                // nothing is stored, although the cache already holds the new values.
                val count = db.update(
                    "SdkConfig", SdkConfigTable.getContentValues(cache!!),
                    "_id = ?", arrayOf(cache!!.id.toString())
                )

                LogUtil.d(TAG, "Update count:$count")

                // Only a transaction marked successful is committed by endTransaction. An
                // exception from update skips this line, so the row is rolled back while the cache
                // keeps the values assigned above.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }

            // The database is closed after the transaction ends and before the lock is released.
            db.close()
        }
    }

    /**
     * UserStatusの戻りデータ内にあるsdkconfigの内容を保存する
     */
    internal fun saveSdkConfigFromUserStatus(data: jp.valnerio.worker.api.userstatus.ResponseData) {

        // Works like saveSdkConfigFromApiKey but takes the user-status response type. It fills the
        // cache, overwrites the same fields with the same rules, and updates the row in one
        // transaction.
        if (cache == null) {
            sdkConfig
        }

        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase

            db.beginTransaction()

            try {
                cache?.isDetectSharedBeacon = data.enableDetectSharedBeacon == 1
                cache?.isSecurityMode = data.enableSecurityMode == 1
                cache?.isAgreementNotRequired = data.agreementNotRequired == 1
                cache?.disableBehaviorLog = data.disableBehaviorLog == 1
                cache?.scanInterval = data.scanInterval
                cache?.scanDuration = data.scanDuration
                cache?.correctImm = data.correctImm
                cache?.correctNear = data.correctNear
                cache?.scan_by_distance_interval = data.scanByDistanceInterval
                cache?.disableRealtimeSendlogs = data.disableRealtimeSendLogs == 1

                // The same fallbacks for values of zero or less apply here. For example,
                // geofenceDuration -5 stores 300, and geofenceInterval 0 stores 5.
                cache?.locationLogInterval = if (data.locationLogInterval > 0) data.locationLogInterval else 5 * 60
                cache?.getStatusInterval = if (data.getStatusInterval > 0) data.getStatusInterval else 10 * 60
                cache?.geofenceInterval = if (data.geoFenceInterval > 0) data.geoFenceInterval else 5
                cache?.geofenceDuration = if (data.geoFenceDuration > 0) data.geoFenceDuration else 5 * 60

                // region ログファイル関連──────────────────────────────────────────────────────────────
                cache?.maxNumberOfLogs = data.maxNumberOfLogs
                // endregion ────────────────────────────────────────────────────────────────

                cache?.disableLocationOnExitLog = data.disableLocationOnExitLog == 1

                // region BLEスキャン──────────────────────────────────────────────────────────────────
                cache?.bleScanMode = data.bleScanMode
                // endregion ───────────────────────────────────────────────────────────────

                // region 位置情報の取得関連──────────────────────────────────────────────────────────────
                /**
                 * 優先度
                 */
                cache?.locationPriority = data.locationPriority

                /**
                 * 期間をミリ秒で保持
                 */
                cache?.locationIntervalMillis = data.locationIntervalMillis

                cache?.locationFastestIntervalMillis = data.locationFastestIntervalMillis
                // endregion ────────────────────────────────────────────────────────────────


                /**
                 * ログデータ送信間隔
                 */
                cache?.sendLogsInterval = data.sendLogsInterval

                /**
                 * ビーコンフィルタの更新間隔
                 */
                cache?.updateBeaconsInterval = data.updateBeaconsInterval

                cache?.disableUnlistedBeaconInquiries = data.disableUnlistedBeaconInquiries == 1

                /**
                 * 条件付コンテンツ_接近情報判定間隔
                 */
                cache?.conditionalContentRequestInterval = if (data.conditionalContentRequestInterval > 0) data.conditionalContentRequestInterval else 5 * 60
                // This value has no fallback, while the request interval above becomes 300 when it
                // is zero or negative.
                cache?.conditionalContentLocationValidPeriod = data.conditionalContentLocationValidPeriod

                // The whole cached object is written to the row that matches its _id, and the
                // returned count is only logged.
                val count = db.update(
                        "SdkConfig", SdkConfigTable.getContentValues(cache!!),
                        "_id = ?", arrayOf(cache!!.id.toString())
                )

                LogUtil.d(TAG, "Update count:$count")

                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }

            db.close()
        }
    }

    companion object {

        const val TAG = "SdkConfigDao"

        private var instance: SdkConfigDao? = null

        /**
         * The instance is created lazily, with a second check made under the companion object's
         * monitor, so that later calls return the instance that was created first.
         */
        internal fun getInstance(): SdkConfigDao {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SdkConfigDao()
                    }
                }
            }
            return instance!!
        }
    }
}
