/*
 * Defines the SQLite table that stores SDK settings and converts a LocalSdkConfigData into
 * ContentValues for insert or update. There are 26 setting columns plus _id; getContentValues
 * fills all 26 and leaves _id out, so SQLite assigns the id on insert. The two correction values
 * are REAL, and every other setting column is INTEGER. The statement and the mapping read the same
 * constants, so adding a setting means adding a constant, a column clause and a put call, and an
 * existing table does not gain the new column from this constant alone.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues

import jp.valnerio.entities.local.LocalSdkConfigData

class SdkConfigTable {
    companion object {
        /**
         * Both SQL statements below use this table name. Changing it leaves any existing table
         * under the old name untouched.
         */
        const val TABLE_NAME = "SdkConfig"
        const val COLUMN_ID = "_id"
        const val COLUMN_IS_SECURITY_MODE = "is_security_mode"
        const val COLUMN_IS_DETECT_SHARED_BEACON = "is_detect_shared_beacon"
        const val COLUMN_IS_TERMS_AGREED = "is_terms_agreed"
        const val COLUMN_IS_AGREEMENT_NOT_REQUIRED = "is_agreement_not_required"
        const val COLUMN_DISABLE_BEHAVIOR_LOG = "disable_behavior_log"
        const val COLUMN_SCAN_DURATION = "scan_duration"
        const val COLUMN_SCAN_INTERVAL = "scan_interval"
        const val COLUMN_GEOFENCE_DURATION = "geofence_duration"
        const val COLUMN_GEOFENCE_INTERVAL = "geofence_interval"
        const val COLUMN_LOCATIONLOG_INTERVAL = "locationlog_interval"
        /**
         * correct_imm and correct_near are the only REAL columns here, so fractional values keep
         * their fraction. Every other setting column has INTEGER affinity.
         */
        const val COLUMN_CORRECT_IMM = "correct_imm"
        const val COLUMN_CORRECT_NEAR = "correct_near"
        const val COLUMN_SCAN_BY_DISTANCE_INTERVAL = "scan_by_distance_interval"
        const val COLUMN_GET_STATUS_INTERVAL = "get_status_interval"
        const val COLUMN_DISABLE_REALTIME_SENDLOGS = "disable_realtime_sendlogs"
        const val COLUMN_MAX_NUMBER_OF_LOGS = "max_number_of_logs"
        const val COLUMN_DISABLE_LOCATION_ON_EXITLOG = "disable_location_on_exitlog"
        const val COLUMN_BLE_SCAN_MODE = "ble_scan_mode"
        const val COLUMN_LOCATION_PRIORITY = "location_priority"
        /**
         * These two names are the only ones here that carry a unit. The other interval and
         * duration values are stored exactly as given, with no conversion in getContentValues.
         */
        const val COLUMN_LOCATION_INTERVAL_MILLIS = "location_interval_millis"
        const val COLUMN_LOCATION_FASTEST_INTERVAL_MILLIS = "location_fastest_interval_millis"
        const val COLUMN_SENDLOGS_INTERVAL = "send_logs_interval"
        const val COLUMN_UPDATE_BEACONS_INTERVAL = "update_beacons_interval"
        const val COLUMN_DISABLE_UNLISTED_BEACON_INQUIRIES =
                "disable_unlisted_beacon_inquiries"
        const val COLUMN_CONDITIONAL_CONTENT_REQUEST_INTERVAL =
                "conditional_content_request_interval"
        const val COLUMN_CONDITIONAL_CONTENT_LOCATION_VALID_PERIOD =
                "conditional_content_location_valid_period"

        // SQL for creating the SdkConfig table
        const val SQL_CREATE_ENTRIES = "CREATE TABLE" + " ${TABLE_NAME} (" +
                "${COLUMN_ID} INTEGER PRIMARY KEY," +
                "$COLUMN_IS_SECURITY_MODE INTEGER," +
                "$COLUMN_IS_DETECT_SHARED_BEACON INTEGER," +
                "$COLUMN_IS_TERMS_AGREED INTEGER," +
                "$COLUMN_IS_AGREEMENT_NOT_REQUIRED INTEGER," +
                "$COLUMN_DISABLE_BEHAVIOR_LOG INTEGER," +
                "$COLUMN_SCAN_DURATION INTEGER," +
                "$COLUMN_SCAN_INTERVAL INTEGER," +
                "$COLUMN_GEOFENCE_DURATION INTEGER," +
                "$COLUMN_GEOFENCE_INTERVAL INTEGER," +
                "$COLUMN_LOCATIONLOG_INTERVAL INTEGER," +
                "$COLUMN_CORRECT_IMM REAL," +
                "$COLUMN_CORRECT_NEAR REAL," +
                "$COLUMN_SCAN_BY_DISTANCE_INTERVAL INTEGER," +
                "$COLUMN_GET_STATUS_INTERVAL INTEGER," +
                "$COLUMN_DISABLE_REALTIME_SENDLOGS INTEGER," +
                "$COLUMN_MAX_NUMBER_OF_LOGS INTEGER," +
                "$COLUMN_DISABLE_LOCATION_ON_EXITLOG INTEGER," +
                "$COLUMN_BLE_SCAN_MODE INTEGER," +
                "$COLUMN_LOCATION_PRIORITY INTEGER," +
                "$COLUMN_LOCATION_INTERVAL_MILLIS INTEGER," +
                "$COLUMN_LOCATION_FASTEST_INTERVAL_MILLIS INTEGER," +
                "$COLUMN_SENDLOGS_INTERVAL INTEGER," +
                "$COLUMN_UPDATE_BEACONS_INTERVAL INTEGER," +
                "$COLUMN_DISABLE_UNLISTED_BEACON_INQUIRIES INTEGER," +
                "$COLUMN_CONDITIONAL_CONTENT_REQUEST_INTERVAL INTEGER," +
                "$COLUMN_CONDITIONAL_CONTENT_LOCATION_VALID_PERIOD INTEGER)"

        // SQL for deleting the SdkConfig table
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * Each put uses the overload that matches the property's Kotlin type, and SQLite then
         * applies the column's declared affinity when the row is written. Because _id is absent,
         * an update with these values leaves the row's id unchanged, and an insert creates a row
         * with a new id.
         */
        fun getContentValues(local: LocalSdkConfigData): ContentValues {
            return ContentValues().apply {
                put(COLUMN_IS_SECURITY_MODE, local.isSecurityMode)
                put(COLUMN_IS_DETECT_SHARED_BEACON, local.isDetectSharedBeacon)
                put(COLUMN_IS_TERMS_AGREED, local.isTermsAgreed)
                put(COLUMN_IS_AGREEMENT_NOT_REQUIRED, local.isAgreementNotRequired)
                put(COLUMN_DISABLE_BEHAVIOR_LOG, local.disableBehaviorLog)
                put(COLUMN_SCAN_DURATION, local.scanDuration)
                put(COLUMN_SCAN_INTERVAL, local.scanInterval)
                put(COLUMN_GEOFENCE_DURATION, local.geofenceDuration)
                put(COLUMN_GEOFENCE_INTERVAL, local.geofenceInterval)
                put(COLUMN_LOCATIONLOG_INTERVAL, local.locationLogInterval)
                put(COLUMN_CORRECT_IMM, local.correctImm)
                put(COLUMN_CORRECT_NEAR, local.correctNear)
                put(COLUMN_SCAN_BY_DISTANCE_INTERVAL, local.scan_by_distance_interval)
                put(COLUMN_GET_STATUS_INTERVAL, local.getStatusInterval)
                put(COLUMN_DISABLE_REALTIME_SENDLOGS, local.disableRealtimeSendlogs)
                // The count is stored as the config holds it; this mapping applies no limit or
                // range check.
                put(COLUMN_MAX_NUMBER_OF_LOGS, local.maxNumberOfLogs)
                put(COLUMN_DISABLE_LOCATION_ON_EXITLOG, local.disableLocationOnExitLog)
                put(COLUMN_BLE_SCAN_MODE, local.bleScanMode)
                put(COLUMN_LOCATION_PRIORITY, local.locationPriority)
                put(COLUMN_LOCATION_INTERVAL_MILLIS, local.locationIntervalMillis)
                put(
                    COLUMN_LOCATION_FASTEST_INTERVAL_MILLIS,
                    local.locationFastestIntervalMillis
                )
                put(COLUMN_SENDLOGS_INTERVAL, local.sendLogsInterval)
                put(COLUMN_UPDATE_BEACONS_INTERVAL, local.updateBeaconsInterval)
                put(
                    COLUMN_DISABLE_UNLISTED_BEACON_INQUIRIES,
                    local.disableUnlistedBeaconInquiries
                )
                put(
                    COLUMN_CONDITIONAL_CONTENT_REQUEST_INTERVAL,
                    local.conditionalContentRequestInterval
                )
                // This is the last column in SQL_CREATE_ENTRIES and the last put. A setting added
                // after it needs both a new column clause and a new put, or its value will not be
                // saved.
                put(
                    COLUMN_CONDITIONAL_CONTENT_LOCATION_VALID_PERIOD,
                    local.conditionalContentLocationValidPeriod
                )
            }
        }
    }
}
