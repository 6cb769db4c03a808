/*
 * Defines the SQLite schema for stored geofences and turns a LocalGeofenceInfo into ContentValues
 * for writing. The CREATE and DROP statements and the ContentValues keys all read the same column
 * constants, so a row built by getContentValues matches the table those statements create. Every
 * declared column, including _id, is filled from the local object.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues

import jp.valnerio.entities.local.LocalGeofenceInfo

class GeofenceInfoTable {
    companion object {
        const val TABLE_NAME = "GeofenceInfo"
        const val COLUMN_ID = "_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_LATITUDE = "latitude"
        const val COLUMN_LONGITUDE = "longitude"
        const val COLUMN_ALTITUDE = "altitude"
        /**
         * Radius goes into the REAL column named by this constant's string. The string, not the
         * Kotlin name, is what the database and ContentValues use, so changing it needs a
         * migration for tables that already exist.
         */
        const val COLUMN_RADIUS = "address"
        const val COLUMN_NOTIFIED_ENTER = "proximity"
        const val COLUMN_NOTIFIED_EXIT = "last_detected"
        const val COLUMN_FIRST_ENTER_TIME = "priority"
        const val COLUMN_FIRST_EXIT_TIME = "target_beacon"
        const val COLUMN_GROUP_IDS = "group_ids"

        // SQL for creating the GeofenceInfo table
        const val SQL_CREATE_ENTRIES = "CREATE TABLE"+ " ${TABLE_NAME} (" +
                "${COLUMN_ID} INTEGER PRIMARY KEY," +
                "$COLUMN_NAME TEXT," +
                "$COLUMN_LATITUDE REAL," +
                "$COLUMN_LONGITUDE REAL," +
                "$COLUMN_ALTITUDE REAL," +
                "$COLUMN_RADIUS REAL," +
                "$COLUMN_NOTIFIED_ENTER INTEGER," +
                "$COLUMN_NOTIFIED_EXIT INTEGER," +
                "$COLUMN_FIRST_ENTER_TIME INTEGER," +
                "$COLUMN_FIRST_EXIT_TIME INTEGER," +
                "$COLUMN_GROUP_IDS TEXT)"

        // SQL for deleting the GeofenceInfo table
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS $TABLE_NAME"

        fun getContentValues (local: LocalGeofenceInfo): ContentValues {
            return ContentValues().apply {
                // The caller's id is written into the INTEGER PRIMARY KEY column, so SQLite keeps
                // that value instead of choosing a new rowid.
                put(COLUMN_ID, local.id)
                put(COLUMN_NAME, local.name)
                put(COLUMN_LATITUDE, local.latitude)
                put(COLUMN_LONGITUDE, local.longitude)
                put(COLUMN_ALTITUDE, local.altitude)
                put(COLUMN_RADIUS, local.radius)
                put(COLUMN_NOTIFIED_ENTER, local.notifiedEnter)
                put(COLUMN_NOTIFIED_EXIT, local.notifiedExit)
                put(COLUMN_FIRST_ENTER_TIME, local.firstEnterTime)
                put(COLUMN_FIRST_EXIT_TIME, local.firstExitTime)
                put(COLUMN_GROUP_IDS, local.groupIds)
            }
        }
    }
}
