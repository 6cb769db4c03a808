/*
 * Holds the schema of the BeaconLog table, where each row stores one LocalBeaconLog spread over 21
 * columns besides _id. SQL_CREATE_ENTRIES and getContentValues are built from the same constants
 * and must be edited together. A ContentValues key with no matching column makes the insert fail.
 * A column with no key is left null, since no defaults are declared. Row ids come from SQLite, not
 * from the entity.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues
import android.provider.BaseColumns
import jp.valnerio.entities.local.LocalBeaconLog

class BeaconLogTable {
    companion object {
        const val TABLE_NAME = "BeaconLog"
        const val COLUMN_ID = BaseColumns._ID
        const val COLUMN_LOG_KIND = "log_kind"
        const val COLUMN_EVENT_KIND = "event_kind"
        const val COLUMN_DATE_TIME = "date_time"
        const val COLUMN_BEACON_ID = "beacon_id"
        const val COLUMN_NOTICED = "noticed"
        const val COLUMN_LATITUDE = "latitude"
        const val COLUMN_LONGITUDE = "longitude"
        const val COLUMN_ACCURACY_HORIZONTAL = "accuracy_horizontal"
        const val COLUMN_ACCURACY_VERTICAL = "accuracy_vertical"
        const val COLUMN_TIMELAG = "timelag"
        const val COLUMN_UUID = "uuid"
        const val COLUMN_MAJOR = "major"
        const val COLUMN_MINOR = "minor"
        const val COLUMN_ADDRESS = "address"
        const val COLUMN_ALTITUDE = "altitude"
        const val COLUMN_TIMEZONE = "timezone"
        const val COLUMN_RSSI = "rssi"
        const val COLUMN_GROUP_IDS = "group_ids"
        const val COLUMN_DEBUG = "debug"
        const val COLUMN_WILDCARD_BEACON_ID = "wildcard_beacon_id"
        const val COLUMN_DETECTED_DISTANCE = "detected_distance"

        /**
         * INTEGER, REAL and TEXT are SQLite type affinities, not strict types. A value of another
         * kind is converted when this loses nothing; otherwise it is stored as given.
         */
        const val SQL_CREATE_ENTRIES:String =
            "CREATE TABLE $TABLE_NAME ($COLUMN_ID INTEGER PRIMARY KEY," +
                    "$COLUMN_LOG_KIND INTEGER," +
                    "$COLUMN_EVENT_KIND INTEGER," +
                    "$COLUMN_DATE_TIME INTEGER," +
                    "$COLUMN_BEACON_ID INTEGER," +
                    "$COLUMN_NOTICED INTEGER," +
                    "$COLUMN_LATITUDE REAL," +
                    "$COLUMN_LONGITUDE REAL," +
                    "$COLUMN_ACCURACY_HORIZONTAL REAL," +
                    "$COLUMN_ACCURACY_VERTICAL REAL," +
                    "$COLUMN_TIMELAG INTEGER," +
                    "$COLUMN_UUID TEXT," +
                    "$COLUMN_MAJOR INTEGER," +
                    "$COLUMN_MINOR INTEGER," +
                    "$COLUMN_ADDRESS TEXT," +
                    "$COLUMN_ALTITUDE REAL," +
                    "$COLUMN_TIMEZONE TEXT," +
                    "$COLUMN_RSSI INTEGER," +
                    "$COLUMN_GROUP_IDS TEXT," +
                    "$COLUMN_DEBUG TEXT," +
                    "$COLUMN_WILDCARD_BEACON_ID INTEGER," +
                    "$COLUMN_DETECTED_DISTANCE REAL)"

        /**
         * IF EXISTS keeps this from failing when the table was never created. Running it before
         * SQL_CREATE_ENTRIES rebuilds the table empty and discards every logged row.
         */
        const val SQL_DELETE_ENTRIES: String =
            "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * Each put uses the ContentValues overload that matches the property's declared Kotlin
         * type, and a null property is written as SQL NULL.
         */
        fun getContentValues(local: LocalBeaconLog): ContentValues {
            val values = ContentValues()
            values.put(COLUMN_LOG_KIND, local.logKind)
            values.put(COLUMN_EVENT_KIND, local.eventKind)
            values.put(COLUMN_DATE_TIME, local.dateTime)
            values.put(COLUMN_BEACON_ID, local.beaconId)
            values.put(COLUMN_NOTICED, local.noticed)
            values.put(COLUMN_LATITUDE, local.latitude)
            values.put(COLUMN_LONGITUDE, local.longitude)
            values.put(COLUMN_ACCURACY_HORIZONTAL, local.accuracyHorizontal)
            values.put(COLUMN_ACCURACY_VERTICAL, local.accuracyVertical)
            values.put(COLUMN_TIMELAG, local.timeLag)
            values.put(COLUMN_UUID, local.uuid)
            values.put(COLUMN_MAJOR, local.major)
            values.put(COLUMN_MINOR, local.minor)
            values.put(COLUMN_ADDRESS, local.address)
            values.put(COLUMN_ALTITUDE, local.altitude)
            values.put(COLUMN_TIMEZONE, local.timezone)
            values.put(COLUMN_RSSI, local.rssi)
            // groupIds is passed through unchanged, with no joining here, so the entity must
            // already hold it in a type that ContentValues accepts.
            values.put(COLUMN_GROUP_IDS, local.groupIds)
            values.put(COLUMN_DEBUG, local.debug)
            values.put(COLUMN_WILDCARD_BEACON_ID, local.wildcardBeaconId)
            // All 21 data columns get a value. _id gets none, so every call leads to a new row on
            // insert.
            values.put(COLUMN_DETECTED_DISTANCE, local.detectedDistance)

            return values
        }
    }
}
