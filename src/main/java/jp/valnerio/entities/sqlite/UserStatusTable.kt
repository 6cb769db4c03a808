/*
 * Defines one SQLite table whose columns hold location, beacon, timing and status values, and
 * turns a LocalUserStatus into a ContentValues row for it. The column constants are shared by the
 * CREATE statement and by getContentValues, so a column renamed through its constant changes in
 * both places together. SQL_CREATE_ENTRIES and SQL_DELETE_ENTRIES are plain statements for a
 * caller to run, and getContentValues builds the values for an insert or update.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues
import jp.valnerio.entities.local.LocalUserStatus

/**
 * All members live in the companion object, so callers write UserStatusTable.X without creating an
 * instance.
 */
class UserStatusTable {
    companion object {
        /**
         * Used by both the CREATE and the DROP statement, so both always name the same table.
         */
        const val TABLE_NAME = "UserStatus"
        /**
         * Declared INTEGER PRIMARY KEY below, which in SQLite makes it an alias of the rowid, so
         * an insert that leaves it out gets a new key.
         */
        const val COLUMN_ID = "_id"
        const val COLUMN_LAST_LON = "last_lon"
        const val COLUMN_LAST_LAT = "last_lat"
        const val COLUMN_LAST_ALT = "last_alt"
        const val COLUMN_LAST_ACCURACY = "last_accuracy"
        const val COLUMN_LOCATION_TIME = "location_time"
        const val COLUMN_RANGE_ID = "range_id"
        const val COLUMN_BEACON_UPDATE_LON = "beacon_update_lon"
        const val COLUMN_BEACON_UPDATE_LAT = "beacon_update_lat"
        const val COLUMN_LAST_LOCATION_REQUEST_TIME = "last_location_request_time"
        const val COLUMN_LAST_SCAN_START_TIME = "last_scan_start_time"
        const val COLUMN_LAST_CHECK_EXIT_TIME = "last_check_exit_time"
        const val COLUMN_LAST_CHECK_USER_STATUS_TIME = "last_check_user_status_time"
        const val COLUMN_LAST_BEACON_LIST_UPDATE_TIME = "last_beacon_list_update_time"
        const val COLUMN_USER_STATUS = "user_status"
        const val COLUMN_APIKEY_AUTHORIZED = "apikey_authorized"
        const val COLUMN_LAST_VERTICAL_ACCURACY = "last_verticalAccuracy"
        const val COLUMN_LAST_SEND_LOGS_TIME = "last_send_logs_time"
        const val COLUMN_LOCATION_DISTANCE_THRESHOLD = "location_distance_threshold"
        const val COLUMN_MASK_BEACON_ID = "mask_beacon_id"
        const val COLUMN_MASK_RSSI = "mask_rssi"
        const val COLUMN_LOCATION_DIGITS = "location_digits"
        const val COLUMN_ATTRIBUTE_PARAMS = "attribute_params"
        const val COLUMN_UPDATING_BEACONLIST = "updating_beaconlist"
        const val COLUMN_LAST_SDK_VERSION = "last_sdk_version"
        const val COLUMN_LAST_GEOFENCE_START_TIME = "last_geofence_start_time"
        const val COLUMN_SENDLOG_ERROR_COUNT = "sendlog_error_count"
        const val COLUMN_APPSET_ID = "appset_id"
        const val COLUMN_CHANGED_EXTRA = "changed_extra"
        /**
         * Built only from const values, so the whole string is a compile-time constant. No column
         * has NOT NULL or a default, so any column left out of an insert is stored as NULL. CREATE
         * TABLE without IF NOT EXISTS fails when the table already exists, so it must run only
         * where the table is absent, for example after SQL_DELETE_ENTRIES. A new column needs a
         * constant, an entry here and a put in getContentValues.
         */
        const val SQL_CREATE_ENTRIES =
            "CREATE TABLE $TABLE_NAME (" +
                    "$COLUMN_ID INTEGER PRIMARY KEY," +
                    "$COLUMN_LAST_LON REAL," +
                    "$COLUMN_LAST_LAT REAL," +
                    "$COLUMN_LAST_ALT REAL," +
                    "$COLUMN_LAST_ACCURACY REAL," +
                    "$COLUMN_LOCATION_TIME INTEGER," +
                    "$COLUMN_RANGE_ID INTEGER," +
                    "$COLUMN_BEACON_UPDATE_LON REAL," +
                    "$COLUMN_BEACON_UPDATE_LAT REAL," +
                    "$COLUMN_LAST_LOCATION_REQUEST_TIME INTEGER," +
                    "$COLUMN_LAST_SCAN_START_TIME INTEGER," +
                    "$COLUMN_LAST_CHECK_EXIT_TIME INTEGER," +
                    "$COLUMN_LAST_CHECK_USER_STATUS_TIME INTEGER," +
                    "$COLUMN_LAST_BEACON_LIST_UPDATE_TIME INTEGER," +
                    "$COLUMN_USER_STATUS INTEGER," +
                    "$COLUMN_APIKEY_AUTHORIZED INTEGER," +
                    "$COLUMN_LAST_VERTICAL_ACCURACY REAL," +
                    "$COLUMN_LAST_SEND_LOGS_TIME INTEGER," +
                    "$COLUMN_LOCATION_DISTANCE_THRESHOLD REAL," +
                    "$COLUMN_MASK_BEACON_ID INTEGER," +
                    "$COLUMN_MASK_RSSI INTEGER," +
                    "$COLUMN_LOCATION_DIGITS INTEGER," +
                    "$COLUMN_ATTRIBUTE_PARAMS TEXT," +
                    "$COLUMN_UPDATING_BEACONLIST INTEGER," +
                    "$COLUMN_LAST_SDK_VERSION TEXT," +
                    "$COLUMN_LAST_GEOFENCE_START_TIME INTEGER," +
                    "$COLUMN_SENDLOG_ERROR_COUNT INTEGER," +
                    "$COLUMN_APPSET_ID TEXT," +
                    "$COLUMN_CHANGED_EXTRA INTEGER" +
                    ")"
        /**
         * IF EXISTS makes this succeed when the table is absent; when present, every stored row is
         * discarded with it.
         */
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS $TABLE_NAME"
        /**
         * Puts 28 values, one for each column except COLUMN_ID. The missing key lets an insert
         * take a new rowid and keeps an update from changing the key. Kotlin picks each put
         * overload from the property's declared type, so a REAL column receives whatever numeric
         * type the property has. The order of the puts does not matter, since ContentValues is
         * keyed by column name.
         */
        fun getContentValues(local : LocalUserStatus): ContentValues {
            val cv = ContentValues()
            cv.put(UserStatusTable.COLUMN_LAST_LON, local.last_lon)
            cv.put(UserStatusTable.COLUMN_LAST_LAT, local.last_lat)
            cv.put(UserStatusTable.COLUMN_LAST_ALT, local.last_alt)
            cv.put(UserStatusTable.COLUMN_LAST_ACCURACY, local.last_accuracy)
            cv.put(UserStatusTable.COLUMN_LOCATION_TIME, local.location_time)
            cv.put(UserStatusTable.COLUMN_RANGE_ID, local.range_id)
            cv.put(UserStatusTable.COLUMN_BEACON_UPDATE_LON, local.beacon_update_lon)
            cv.put(UserStatusTable.COLUMN_BEACON_UPDATE_LAT, local.beacon_update_lat)
            cv.put(UserStatusTable.COLUMN_LAST_LOCATION_REQUEST_TIME, local.last_location_request_time)
            cv.put(UserStatusTable.COLUMN_LAST_SCAN_START_TIME, local.last_scan_start_time)
            cv.put(UserStatusTable.COLUMN_LAST_CHECK_EXIT_TIME, local.last_check_exit_time)
            cv.put(UserStatusTable.COLUMN_LAST_CHECK_USER_STATUS_TIME, local.last_check_user_status_time)
            cv.put(UserStatusTable.COLUMN_LAST_BEACON_LIST_UPDATE_TIME, local.last_beacon_list_update_time)
            cv.put(UserStatusTable.COLUMN_USER_STATUS, local.user_status)
            cv.put(UserStatusTable.COLUMN_APIKEY_AUTHORIZED, local.apikey_authorized)
            cv.put(UserStatusTable.COLUMN_LAST_VERTICAL_ACCURACY, local.last_verticalAccuracy)
            cv.put(UserStatusTable.COLUMN_LAST_SEND_LOGS_TIME, local.last_send_logs_time)
            cv.put(UserStatusTable.COLUMN_LOCATION_DISTANCE_THRESHOLD, local.location_distance_threshold)
            cv.put(UserStatusTable.COLUMN_MASK_BEACON_ID, local.mask_beacon_id)
            cv.put(UserStatusTable.COLUMN_MASK_RSSI, local.mask_rssi)
            cv.put(UserStatusTable.COLUMN_LOCATION_DIGITS, local.location_digits)
            cv.put(UserStatusTable.COLUMN_ATTRIBUTE_PARAMS, local.attribute_params)
            cv.put(UserStatusTable.COLUMN_UPDATING_BEACONLIST, local.updating_beaconlist)
            cv.put(UserStatusTable.COLUMN_LAST_SDK_VERSION, local.last_sdk_version)
            cv.put(UserStatusTable.COLUMN_LAST_GEOFENCE_START_TIME, local.last_geofence_start_time)
            cv.put(UserStatusTable.COLUMN_SENDLOG_ERROR_COUNT, local.sendlog_error_count)
            cv.put(UserStatusTable.COLUMN_APPSET_ID, local.appset_id)
            // Last of the 28 puts. A column added to SQL_CREATE_ENTRIES but not here is written as
            // NULL on insert and left unchanged on update.
            cv.put(UserStatusTable.COLUMN_CHANGED_EXTRA, local.changed_extra)
            return cv
        }
    }
}
