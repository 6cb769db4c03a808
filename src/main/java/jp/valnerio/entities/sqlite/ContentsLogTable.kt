/*
 * Describes the ContentsLog table and builds ContentValues from a LocalContentsLog, with one key
 * for each column except _id. The schema string and the mapping reference the same constants, so
 * they stay in step only while every new column is added to both. The contents, beacon, group and
 * user group ids are plain INTEGER columns without foreign keys, so SQLite keeps no link between
 * these rows and wherever those ids come from.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues
import android.provider.BaseColumns
import jp.valnerio.entities.local.LocalContentsLog

class ContentsLogTable {
    companion object {
        const val TABLE_NAME = "ContentsLog"
        const val COLUMN_ID = BaseColumns._ID
        const val COLUMN_LOG_CATEGORY = "log_category"
        const val COLUMN_CONTENTS_ID = "contents_id"
        const val COLUMN_BEACON_ID = "beacon_id"
        const val COLUMN_GROUP_ID = "group_id"
        const val COLUMN_USERGROUP_ID = "usergroup_id"
        const val COLUMN_DETECTED_TIME = "detected_time"
        const val COLUMN_TIMEZONE = "timezone"
        const val COLUMN_LATITUDE = "latitude"
        const val COLUMN_LONGITUDE = "longitude"
        const val COLUMN_ALTITUDE = "altitude"
        const val COLUMN_ACCURACY_HORIZONTAL = "accuracy_horizontal"
        const val COLUMN_ACCURACY_VERTICAL = "accuracy_vertical"
        const val COLUMN_TIMELAG = "timelag"

        /**
         * REAL is SQLite's 8-byte floating point, so Double positions and accuracies are stored
         * without rounding.
         */
        const val SQL_CREATE_ENTRIES:String =
            "CREATE TABLE $TABLE_NAME ($COLUMN_ID INTEGER PRIMARY KEY," +
                    "$COLUMN_LOG_CATEGORY INTEGER," +
                    "$COLUMN_CONTENTS_ID INTEGER," +
                    "$COLUMN_BEACON_ID INTEGER," +
                    "$COLUMN_GROUP_ID INTEGER," +
                    "$COLUMN_USERGROUP_ID INTEGER," +
                    "$COLUMN_DETECTED_TIME INTEGER," +
                    "$COLUMN_TIMEZONE TEXT," +
                    "$COLUMN_LATITUDE REAL," +
                    "$COLUMN_LONGITUDE REAL," +
                    "$COLUMN_ALTITUDE REAL," +
                    "$COLUMN_ACCURACY_HORIZONTAL REAL," +
                    "$COLUMN_ACCURACY_VERTICAL REAL," +
                    "$COLUMN_TIMELAG INTEGER)"

        /**
         * Running this drops every logged row, and nothing here copies the rows elsewhere first.
         */
        const val SQL_DELETE_ENTRIES: String =
            "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * Because _id is not put, SQLite picks a fresh row id, so inserting the same
         * LocalContentsLog twice yields two separate rows.
         */
        fun getContentValues(local: LocalContentsLog): ContentValues {
            val values = ContentValues()
            values.put(COLUMN_LOG_CATEGORY, local.logCategory)
            values.put(COLUMN_CONTENTS_ID, local.contentsId)
            values.put(COLUMN_BEACON_ID, local.beaconId)
            values.put(COLUMN_GROUP_ID, local.groupId)
            values.put(COLUMN_USERGROUP_ID, local.userGroupId)
            values.put(COLUMN_DETECTED_TIME, local.detectedTime)
            values.put(COLUMN_TIMEZONE, local.timezone)
            values.put(COLUMN_LATITUDE, local.latitude)
            values.put(COLUMN_LONGITUDE, local.longitude)
            values.put(COLUMN_ALTITUDE, local.altitude)
            values.put(COLUMN_ACCURACY_HORIZONTAL, local.accuracyHorizontal)
            values.put(COLUMN_ACCURACY_VERTICAL, local.accuracyVertical)
            values.put(COLUMN_TIMELAG, local.timeLag)

            return values
        }
    }
}
