/*
 * Describes the SQLite table for target beacon records and maps a LocalTargetBeaconInfo into
 * ContentValues. The mapping writes every declared column, including the caller's _id, and
 * converts the last-detected time from milliseconds to whole seconds before storing it. The create
 * statement and the puts share the same constants, so each value lands in its column by name,
 * whatever the order of the puts.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues

import jp.valnerio.entities.local.LocalTargetBeaconInfo

class TargetBeaconInfoTable {
    companion object {
        // Define TargetBeaconInfo table name and columns here
        const val TABLE_NAME = "TargetBeaconInfo"
        const val COLUMN_ID = "_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_WILDCARD_ID = "wildcard_id"
        const val COLUMN_UUID = "uuid"
        const val COLUMN_MAJOR = "major"
        const val COLUMN_MINOR = "minor"
        const val COLUMN_LATITUDE = "latitude"
        const val COLUMN_LONGITUDE = "longitude"
        const val COLUMN_ALTITUDE = "altitude"
        const val COLUMN_ADDRESS = "address"
        const val COLUMN_PROXIMITY = "proximity"
        const val COLUMN_LAST_DETECTED = "last_detected"
        const val COLUMN_PRIORITY = "priority"
        const val COLUMN_TARGET_BEACON = "target_beacon"
        const val COLUMN_CONTENT_POPUP_NG = "content_popup_ng"
        const val COLUMN_GROUP_IDS = "group_ids"
        const val COLUMN_ATTRIBUTES_JSON = "attributes_json"
        const val COLUMN_WILDCARD_DETECTED = "wildcard_detected"

        // SQL for creating the TargetBeaconInfo table
        const val SQL_CREATE_ENTRIES = "CREATE TABLE" + " ${TABLE_NAME} (" +
                "${COLUMN_ID} INTEGER PRIMARY KEY," +
                "$COLUMN_WILDCARD_ID INTEGER," +
                "$COLUMN_NAME TEXT," +
                "$COLUMN_UUID TEXT," +
                "$COLUMN_MAJOR INTEGER," +
                "$COLUMN_MINOR INTEGER," +
                "$COLUMN_LATITUDE REAL," +
                "$COLUMN_LONGITUDE REAL," +
                "$COLUMN_ALTITUDE REAL," +
                "$COLUMN_ADDRESS TEXT," +
                "$COLUMN_PROXIMITY TEXT," +
                "$COLUMN_LAST_DETECTED INTEGER," +
                "$COLUMN_PRIORITY INTEGER," +
                "$COLUMN_TARGET_BEACON INTEGER," +
                "$COLUMN_CONTENT_POPUP_NG INTEGER," +
                "$COLUMN_GROUP_IDS TEXT," +
                "$COLUMN_ATTRIBUTES_JSON TEXT," +
                "$COLUMN_WILDCARD_DETECTED INTEGER)"

        // SQL for deleting the TargetBeaconInfo table
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * When lastDetected is present, its time value in milliseconds is divided by 1000 using
         * integer division, so 12345678 ms is stored as 12345 and the sub-second part is dropped.
         * A null lastDetected stays null in the column.
         */
        fun getContentValues(local: LocalTargetBeaconInfo): ContentValues {
            return ContentValues().apply {
                // The caller's id fills the INTEGER PRIMARY KEY, so the row keeps that id rather
                // than getting a fresh rowid from SQLite.
                put(COLUMN_ID, local.id)
                put(COLUMN_NAME, local.name)
                put(COLUMN_WILDCARD_ID, local.wildCardId)
                // Putting the name a second time under the same key overwrites the earlier entry
                // with the same value, so the result still holds a single name column.
                put(COLUMN_NAME, local.name)
                put(COLUMN_UUID, local.uuid)
                put(COLUMN_MAJOR, local.major)
                put(COLUMN_MINOR, local.minor)
                put(COLUMN_LATITUDE, local.latitude)
                put(COLUMN_LONGITUDE, local.longitude)
                put(COLUMN_ALTITUDE, local.altitude)
                put(COLUMN_ADDRESS, local.address)
                put(COLUMN_PROXIMITY, local.proximity)
                // stored in seconds
                put(
                    COLUMN_LAST_DETECTED,
                    if (local.lastDetected == null) null else local.lastDetected?.time
                        ?.div(1000)
                )
                put(COLUMN_PRIORITY, local.priority)
                put(COLUMN_TARGET_BEACON, local.targetBeacon)
                put(COLUMN_CONTENT_POPUP_NG, local.contentPopupNg)
                put(COLUMN_GROUP_IDS, local.groupIds)
                put(COLUMN_ATTRIBUTES_JSON, local.attributesJson)
                put(COLUMN_WILDCARD_DETECTED, local.wildcardDetected)
            }
        }
    }
}
