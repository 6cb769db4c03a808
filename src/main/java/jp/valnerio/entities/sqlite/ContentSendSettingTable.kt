/*
 * Defines the ContentSendSetting table and converts a LocalContentSendSetting into ContentValues
 * for it, including the entity's own id. Days, start and end times, and no-popup dates are all
 * kept as TEXT. Their format is therefore whatever the entity holds, and SQLite does no date or
 * time checking on them.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues
import android.provider.BaseColumns
import jp.valnerio.entities.local.LocalContentSendSetting

class ContentSendSettingTable {
    companion object {
        const val TABLE_NAME = "ContentSendSetting"
        const val COLUMN_ID = BaseColumns._ID
        const val COLUMN_COTENTS_ID = "contents_id"
        const val COLUMN_POPUP_DAY = "popup_day"
        const val COLUMN_POPUP_START_TIME = "popup_start_time"
        const val COLUMN_POPUP_END_TIME = "popup_end_time"
        const val COLUMN_IS_NOPOP_NATLHOLIDAY = "is_nopop_natlholiday"
        const val COLUMN_NOPOP_DATE = "nopop_date"

        const val SQL_CREATE_ENTRIES:String =
            "CREATE TABLE $TABLE_NAME ($COLUMN_ID INTEGER PRIMARY KEY," +
                    "$COLUMN_COTENTS_ID INTEGER," +
                    "$COLUMN_POPUP_DAY TEXT," +
                    "$COLUMN_POPUP_START_TIME TEXT," +
                    "$COLUMN_POPUP_END_TIME TEXT," +
                    "$COLUMN_IS_NOPOP_NATLHOLIDAY INTEGER," +
                    "$COLUMN_NOPOP_DATE TEXT)"

        const val SQL_DELETE_ENTRIES: String =
            "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * Writing _id from local.id keeps the row key equal to the entity id. Inserting a second
         * setting with the same id breaks the primary key unless the insert replaces on conflict.
         */
        fun getContentValues(local: LocalContentSendSetting): ContentValues {
            val values = ContentValues()
            values.put(COLUMN_ID, local.id)
            values.put(COLUMN_COTENTS_ID, local.contentsId)
            values.put(COLUMN_POPUP_DAY, local.popupDay)
            values.put(COLUMN_POPUP_START_TIME, local.popupStartTime)
            values.put(COLUMN_POPUP_END_TIME, local.popupEndTime)
            values.put(COLUMN_IS_NOPOP_NATLHOLIDAY, local.isNopopNatlholiday)
            // Every column in SQL_CREATE_ENTRIES, _id included, receives a key here.
            values.put(COLUMN_NOPOP_DATE, local.nopopDate)

            return values
        }
    }
}
