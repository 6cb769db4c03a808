/*
 * Declares the CachedBeacon table and turns a LocalCachedBeacon into a row for it, one column per
 * entity field. SQL_CREATE_ENTRIES and getContentValues share the column constants, so a field
 * added to one has to be added to the other. The schema has no unique constraint, so the same
 * uuid, major and minor, or the same beacon_id, may appear in many rows unless callers prevent it.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues
import android.provider.BaseColumns
import jp.valnerio.entities.local.LocalCachedBeacon

class CachedBeaconTable {
    companion object {
        const val TABLE_NAME = "CachedBeacon"
        const val COLUMN_ID = BaseColumns._ID
        const val COLUMN_UUID = "uuid"
        const val COLUMN_MAJOR = "major"
        const val COLUMN_MINOR = "minor"
        const val COLUMN_ADDRESS = "address"
        const val COLUMN_LAST_DETECTED = "last_detected"
        const val COLUMN_RSSI = "rssi"
        const val COLUMN_LATITUDE = "latitude"
        const val COLUMN_LONGITUDE = "longitude"
        const val COLUMN_ALTITUDE = "altitude"
        const val COLUMN_ACCURACY = "accuracy"
        const val COLUMN_VERTICAL_ACCURACY = "vertical_accuracy"
        const val COLUMN_TIMELAG = "timelag"
        const val COLUMN_DETECTED_DISTANCE = "detected_distance"
        const val COLUMN_BEACON_ID = "beacon_id"

        /**
         * _id is the only key. beacon_id is an ordinary INTEGER column whose value SQLite never
         * checks against any other table.
         */
        const val SQL_CREATE_ENTRIES:String =
            "CREATE TABLE $TABLE_NAME ($COLUMN_ID INTEGER PRIMARY KEY," +
                    "$COLUMN_UUID TEXT," +
                    "$COLUMN_MAJOR INTEGER," +
                    "$COLUMN_MINOR INTEGER," +
                    "$COLUMN_ADDRESS TEXT," +
                    "$COLUMN_LAST_DETECTED INTEGER," +
                    "$COLUMN_RSSI INTEGER," +
                    "$COLUMN_LATITUDE REAL," +
                    "$COLUMN_LONGITUDE REAL," +
                    "$COLUMN_ALTITUDE REAL," +
                    "$COLUMN_ACCURACY REAL," +
                    "$COLUMN_VERTICAL_ACCURACY REAL," +
                    "$COLUMN_TIMELAG INTEGER," +
                    "$COLUMN_DETECTED_DISTANCE REAL," +
                    "$COLUMN_BEACON_ID INTEGER)"

        const val SQL_DELETE_ENTRIES: String =
            "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * All 14 data columns are filled and _id is not, so each insert creates a new row with an
         * id chosen by SQLite. Since these values name no _id, a caller updating an existing row
         * must match it through a where clause on other columns.
         */
        fun getContentValues(local: LocalCachedBeacon): ContentValues {
            val values = ContentValues()
            values.put(COLUMN_UUID, local.uuid)
            values.put(COLUMN_MAJOR, local.major)
            values.put(COLUMN_MINOR, local.minor)
            values.put(COLUMN_ADDRESS, local.address)
            values.put(COLUMN_LAST_DETECTED, local.lastDetected)
            values.put(COLUMN_RSSI, local.rssi)
            values.put(COLUMN_LATITUDE, local.latitude)
            values.put(COLUMN_LONGITUDE, local.longitude)
            values.put(COLUMN_ALTITUDE, local.altitude)
            values.put(COLUMN_ACCURACY, local.accuracy)
            values.put(COLUMN_VERTICAL_ACCURACY, local.verticalAccuracy)
            values.put(COLUMN_TIMELAG, local.timelag)
            values.put(COLUMN_DETECTED_DISTANCE, local.detectedDistance)
            values.put(COLUMN_BEACON_ID, local.beaconId)

            return values
        }
    }
}
