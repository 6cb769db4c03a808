/*
 * Keeps one UserStatus row in SQLite and an in-memory copy of it in step. The userStatus getter
 * loads that row on first use, or inserts a default row when the table is empty, and caches the
 * result. setUserStatus makes sure the cache exists, then writes each supplied argument both into
 * the cache and into a single-row update. Database work in both paths runs under the shared
 * SQLiteManager lock, on a writable database opened for that call and closed afterwards.
 */
package jp.valnerio.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import jp.valnerio.entities.local.LocalUserStatus
import jp.valnerio.entities.sqlite.UserStatusTable
import jp.valnerio.enumurate.Authorized
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.LogUtil

internal class UserStatusDao {
    /**
     * Shared manager; its lock serializes the reads and writes this class makes, and open()
     * supplies the database each call uses.
     */
    private val sqliteManager: SQLiteManager = SQLiteManager.getInstance()

    /**
     * In-memory copy of the single row. It is null until userStatus first loads it; after that,
     * reads are served from memory and setUserStatus changes it field by field alongside the
     * database.
     */
    private var cache: LocalUserStatus?= null

    companion object {
        const val TAG = "UserStatusDao"
        private var instance: UserStatusDao? = null

        /**
         * Returns one shared instance, created on the first call. The second null check inside
         * synchronized stops two callers that race on the first call from each creating one.
         */
        internal fun getInstance(): UserStatusDao = this.instance ?: synchronized(this) {
            instance ?: UserStatusDao().also { instance = it }
        }
    }

    /**
     * Builds a LocalUserStatus from the cursor's current row, which the caller must already have
     * positioned. Columns are looked up by name, so getColumnIndexOrThrow throws
     * IllegalArgumentException if a column is missing. The integer flags updating_beaconlist and
     * changed_extra become true only when the stored value is exactly 1, so a stored 2 reads as
     * false.
     */
    private fun getLocalUserStatusInstance(c: Cursor): LocalUserStatus{
        return LocalUserStatus(
            _id = c.getInt(c.getColumnIndexOrThrow("_id")),
            last_lon = c.getDouble(c.getColumnIndexOrThrow("last_lon")),
            last_lat = c.getDouble(c.getColumnIndexOrThrow("last_lat")),
            last_alt = c.getDouble(c.getColumnIndexOrThrow("last_alt")),
            last_accuracy = c.getFloat(c.getColumnIndexOrThrow("last_accuracy")),
            location_time = c.getLong(c.getColumnIndexOrThrow("location_time")),
            range_id = c.getInt(c.getColumnIndexOrThrow("range_id")),
            beacon_update_lon = c.getDouble(c.getColumnIndexOrThrow("beacon_update_lon")),
            beacon_update_lat = c.getDouble(c.getColumnIndexOrThrow("beacon_update_lat")),
            last_location_request_time = c.getLong(c.getColumnIndexOrThrow("last_location_request_time")),
            last_scan_start_time = c.getLong(c.getColumnIndexOrThrow("last_scan_start_time")),
            last_check_exit_time = c.getLong(c.getColumnIndexOrThrow("last_check_exit_time")),
            last_check_user_status_time = c.getLong(c.getColumnIndexOrThrow("last_check_user_status_time")),
            last_beacon_list_update_time = c.getLong(c.getColumnIndexOrThrow("last_beacon_list_update_time")),
            user_status = c.getInt(c.getColumnIndexOrThrow("user_status")),
            apikey_authorized = c.getInt(c.getColumnIndexOrThrow("apikey_authorized")),
            last_verticalAccuracy = c.getFloat(c.getColumnIndexOrThrow("last_verticalAccuracy")),
            last_send_logs_time = c.getLong(c.getColumnIndexOrThrow("last_send_logs_time")),
            location_distance_threshold = c.getDouble(c.getColumnIndexOrThrow("location_distance_threshold")),
            mask_beacon_id = c.getInt(c.getColumnIndexOrThrow("mask_beacon_id")),
            mask_rssi = c.getInt(c.getColumnIndexOrThrow("mask_rssi")),
            location_digits = c.getInt(c.getColumnIndexOrThrow("location_digits")),
            attribute_params = c.getString(c.getColumnIndexOrThrow(UserStatusTable.COLUMN_ATTRIBUTE_PARAMS)),
            updating_beaconlist = c.getInt(c.getColumnIndexOrThrow("updating_beaconlist")) == 1,
            last_sdk_version = c.getString(c.getColumnIndexOrThrow(UserStatusTable.COLUMN_LAST_SDK_VERSION)),
            last_geofence_start_time = c.getLong(c.getColumnIndexOrThrow("last_geofence_start_time")),
            sendlog_error_count = c.getInt(c.getColumnIndexOrThrow("sendlog_error_count")),
            appset_id = c.getString(c.getColumnIndexOrThrow("appset_id")),
            changed_extra = c.getInt(c.getColumnIndexOrThrow("changed_extra")) == 1,
        )
    }

    // Returns the UserStatus record loaded from DB.
    // Generates a record for UserStatus if it does not exist and writes it to DB.
    internal val userStatus: LocalUserStatus get() {
        // Once the cache is filled, this getter never touches the database again, so row changes
        // made outside this class are not seen.
        if (cache == null) {
            synchronized(sqliteManager.lock) {
                // A writable database is opened even for the read, because the empty-table branch
                // inserts a row.
                val db: SQLiteDatabase = sqliteManager.open().writableDatabase!!

                // The table is treated as holding one row; if more exist, limit 1 keeps only the
                // first one returned.
                val query = "SELECT * from UserStatus limit 1"
                val c = db.rawQuery(query, null)
                LogUtil.d(TAG, "getUserStatus count=${c.count}")
                try {
                    // If the table is empty, a LocalUserStatus with its default values is cached
                    // and then inserted, so later loads find a row.
                    if (c.count > 0) {
                        c.moveToFirst()
                        cache = getLocalUserStatusInstance(c)
                    } else {
                        cache = LocalUserStatus()
                        val values = UserStatusTable.getContentValues(cache!!)
                        db.insertOrThrow("UserStatus", null, values)
                    }
                } catch (e: Exception) {
                    // Exceptions from mapping or insertion are only logged. Execution then
                    // continues, so the cursor and database below are still closed.
                    LogUtil.d(TAG , "exception: $e")
                }
                c.close()
                db.close()
            }
        }
        return cache!!
    }

    // Initialize UserStatus.
    // If it doesn't exist, it will be regenerated.
    internal fun initializeUserStatus() {
        // Reading the property is the whole effect: it either loads the row into the cache or
        // creates and inserts a default one.
        userStatus
    }

    // Update the UserStatus record on DB and cache.
    // Arguments are optional and can be left blank.
    // Inside the setUserStatus, getUserStatus is called and retrieved from DB as the first step.
    // For other cases, please call getUserStatus to get reference or copy to variable.
    internal fun setUserStatus(locationDistanceThreshold: Double? = null,
                               maskBeaconId: Int? = null,
                               maskRssi: Int? = null,
                               locationDigits: Int? = null,
                               attributeParams: String? = null,
                               status: Int? = null,
                               lastCheckUserStatusTime: Long? = null,
                               lastGeofenceStartTime: Long? = null,
                               location: Location? = null,
                               lastLocationRequestTime: Long? = null,
                               authorized: Authorized? = null,
                               lastSdkVersion: String? = null,
                               beaconUpdateLongitude: Double? = null,
                               beaconUpdateLatitude: Double? = null,
                               lastBeaconListUpdateTime: Long? = null,
                               sendlogErrorCount: Int? = null,
                               lastSendLogTime: Long? = null,
                               lastScanStartTime: Long? = null,
                               appsetId: String? = null,
                               changedExtra: Boolean? = null
    ) {

        // The cache must exist before updating, because its _id selects the row in the WHERE
        // clause and its fields are changed in place below.
        if (cache == null) {
            userStatus
        }

        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase!!
            // The update runs inside a transaction. It commits only if setTransactionSuccessful is
            // reached; otherwise endTransaction rolls it back.
            db.beginTransaction()
            try {
                val updateCount: Int
                val values = ContentValues()
                // Only positive thresholds are stored. For example, 0.0 or -10.0 is ignored and
                // keeps the old value, while 50.0 is written to both the column and the cache.
                if (locationDistanceThreshold != null && locationDistanceThreshold > 0.0) {
                    values.put("location_distance_threshold",
                        locationDistanceThreshold)
                    cache?.location_distance_threshold = locationDistanceThreshold
                }
                // From here on, each check is only a null test, so zero, negative or empty values
                // are stored as given, unlike the threshold above.
                if (maskBeaconId != null) {
                    values.put("mask_beacon_id", maskBeaconId)
                    cache?.mask_beacon_id = maskBeaconId
                }
                if (maskRssi != null) {
                    values.put("mask_rssi", maskRssi)
                    cache?.mask_rssi = maskRssi
                }
                if (locationDigits != null) {
                    values.put("location_digits", locationDigits)
                    cache?.location_digits = locationDigits
                }
                if (attributeParams != null) {
                    values.put(UserStatusTable.COLUMN_ATTRIBUTE_PARAMS, attributeParams)
                    cache?.attribute_params = attributeParams
                }
                if (status != null) {
                    values.put("user_status", status)
                    cache?.user_status = status
                }
                if (lastCheckUserStatusTime != null) {
                    values.put("last_check_user_status_time",
                        lastCheckUserStatusTime)
                    cache?.last_check_user_status_time = lastCheckUserStatusTime
                }
                if (lastGeofenceStartTime != null) {
                    values.put("last_geofence_start_time",
                        lastGeofenceStartTime)
                    cache?.last_geofence_start_time = lastGeofenceStartTime
                }
                // One Location fills six columns at once: longitude, latitude, altitude,
                // horizontal accuracy, fix time and vertical accuracy, each mirrored into the
                // cache.
                if (location != null) {
                    values.put("last_lon", location.longitude)
                    values.put("last_lat", location.latitude)
                    values.put("last_alt", location.altitude)
                    values.put("last_accuracy", location.accuracy)
                    values.put("location_time", location.time)
                    cache?.last_lon = location.longitude
                    cache?.last_lat = location.latitude
                    cache?.last_alt = location.altitude
                    cache?.last_accuracy = location.accuracy
                    cache?.location_time = location.time
                    values.put("last_verticalAccuracy",
                        location.verticalAccuracyMeters)
                    cache?.last_verticalAccuracy = location.verticalAccuracyMeters
                }
                if (lastLocationRequestTime != null) {
                    values.put("last_location_request_time",
                        lastLocationRequestTime)
                    cache?.last_location_request_time = lastLocationRequestTime
                }
                // The enum is stored as its status integer, which the cursor mapping later reads
                // back into apikey_authorized.
                if (authorized != null) {
                    values.put("apikey_authorized", authorized.status)
                    cache?.apikey_authorized = authorized.status
                }
                if (lastSdkVersion != null) {
                    values.put(UserStatusTable.COLUMN_LAST_SDK_VERSION, lastSdkVersion)
                    cache?.last_sdk_version = lastSdkVersion
                }
                if (beaconUpdateLongitude != null) {
                    values.put("beacon_update_lon", beaconUpdateLongitude)
                    cache?.beacon_update_lon = beaconUpdateLongitude
                }
                if (beaconUpdateLatitude != null) {
                    values.put("beacon_update_lat", beaconUpdateLatitude)
                    cache?.beacon_update_lat = beaconUpdateLatitude
                }
                if (lastBeaconListUpdateTime != null) {
                    values.put("last_beacon_list_update_time", lastBeaconListUpdateTime)
                    cache?.last_beacon_list_update_time = lastBeaconListUpdateTime
                }
                if (sendlogErrorCount != null) {
                    values.put("sendlog_error_count", sendlogErrorCount)
                    cache?.sendlog_error_count = sendlogErrorCount
                }
                if (lastSendLogTime != null) {
                    values.put("last_send_logs_time", lastSendLogTime)
                    cache?.last_send_logs_time = lastSendLogTime
                }
                if (lastScanStartTime != null) {
                    values.put("last_scan_start_time", lastScanStartTime)
                    cache?.last_scan_start_time = lastScanStartTime
                }
                if (appsetId != null) {
                    values.put("appset_id", appsetId)
                    cache?.appset_id = appsetId
                }
                // The Boolean goes straight into ContentValues, and the cursor mapping treats a
                // stored 1 as true.
                if (changedExtra != null) {
                    values.put("changed_extra", changedExtra)
                    cache?.changed_extra = changedExtra
                }

                // Only the columns put above are changed. If no argument passed its check, values
                // is empty and Android's update throws IllegalArgumentException, which escapes
                // through finally. If no row has the cached _id, updateCount is 0 and the table is
                // left unchanged.
                updateCount = db.update("UserStatus", values,
                    "_id = ?", arrayOf(cache!!._id.toString()))
                LogUtil.d(TAG, "values:$values")
                LogUtil.d(TAG , "Update count:$updateCount")
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }
}
