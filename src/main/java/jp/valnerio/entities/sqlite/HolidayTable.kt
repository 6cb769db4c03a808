/*
 * Holds the SQLite schema for a one-column Holiday table and maps a LocalHoliday to ContentValues
 * keyed by that column.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues

import jp.valnerio.entities.local.LocalHoliday

class HolidayTable {
    companion object {
        const val TABLE_NAME = "Holiday"
        const val COLUMN_DATE = "date"

        // SQL for creating the Holiday table
        const val SQL_CREATE_ENTRIES = "CREATE TABLE $TABLE_NAME" +
                " ($COLUMN_DATE TEXT)"

        // SQL for deleting the Holiday table
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS $TABLE_NAME"

        fun getContentValues (local: LocalHoliday): ContentValues {
            return ContentValues().apply {
                put(COLUMN_DATE, local.date)
            }
        }
    }
}
