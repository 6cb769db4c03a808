/*
 * Describes the SQLite table for location log entries and builds ContentValues from a
 * LocalLocationLog. The create statement and the mapping share the column constants, and the
 * mapping fills every column except _id.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues

import jp.valnerio.entities.local.LocalLocationLog

class LocationLogTable {
    companion object {
        const val TABLE_NAME = "LocationLog"
        const val COLUMN_ID = "_id"
        const val COLUMN_EVENT_KIND = "event_kind"
        const val COLUMN_LATITUDE = "latitude"
        const val COLUMN_LONGITUDE = "longitude"
        const val COLUMN_ALTITUDE = "altitude"
        const val COLUMN_ACCH = "acch"
        const val COLUMN_ACCA = "acca"
        /**
         * location_date and local_time are INTEGER columns, and their values are stored as given,
         * with no unit conversion in this mapping.
         */
        const val COLUMN_LOCATION_DATE = "location_date"
        const val COLUMN_LOCAL_TIME = "local_time"
        const val COLUMN_TIMEZONE = "timezone"
        const val COLUMN_DEBUG = "debug"

        // SQL for creating the LocationLog table
        const val SQL_CREATE_ENTRIES = "CREATE TABLE"+ " ${TABLE_NAME} (" +
                "${COLUMN_ID} INTEGER PRIMARY KEY," +
                "$COLUMN_EVENT_KIND INTEGER," +
                "$COLUMN_LATITUDE REAL," +
                "$COLUMN_LONGITUDE REAL," +
                "$COLUMN_ALTITUDE REAL," +
                "$COLUMN_ACCH REAL," +
                "$COLUMN_ACCA REAL," +
                "$COLUMN_LOCATION_DATE INTEGER," +
                "$COLUMN_LOCAL_TIME INTEGER," +
                "$COLUMN_TIMEZONE TEXT," +
                "$COLUMN_DEBUG TEXT)"

        // SQL for deleting the LocationLog table
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * _id is not put here, so inserting these values gets an id chosen by SQLite, and each
         * call describes a new row rather than one that replaces an existing entry.
         */
        fun getContentValues (local: LocalLocationLog): ContentValues {
            return ContentValues().apply {
                put(COLUMN_EVENT_KIND, local.eventKind)
                put(COLUMN_LATITUDE, local.latitude)
                put(COLUMN_LONGITUDE, local.longitude)
                put(COLUMN_ALTITUDE, local.altitude)
                put(COLUMN_ACCH, local.acch)
                put(COLUMN_ACCA, local.acca)
                put(COLUMN_LOCATION_DATE, local.locationDate)
                put(COLUMN_LOCAL_TIME, local.localTime)
                put(COLUMN_TIMEZONE, local.timezone)
                put(COLUMN_DEBUG, local.debug)
            }
        }
    }
}
