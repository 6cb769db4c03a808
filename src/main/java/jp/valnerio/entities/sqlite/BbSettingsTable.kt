/*
 * Builds the schema of the BbSettings table and turns a LocalBbSettings into a row for it. The
 * CREATE statement and getContentValues both read the same column constants, so their column names
 * always agree. Changing a constant's string renames the column only in tables created afterwards,
 * because a database already on disk keeps the old name.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues
import android.provider.BaseColumns
import jp.valnerio.entities.local.LocalBbSettings

class BbSettingsTable {
    companion object {
        const val TABLE_NAME = "BbSettings"
        const val COLUMN_ID = BaseColumns._ID
        const val COLUMN_APIKEY = "apiKey"
        const val COLUMN_AGREEMENT_TIMESTAMP = "agreementTimeStamp"
        const val COLUMN_USER_ID = "userId"
        const val COLUMN_EXTRA1 = "extra1"
        const val COLUMN_EXTRA2 = "extra2"
        const val COLUMN_REALM_DATA_MIGRATED = "realmDataMigrated"

        /**
         * No column is declared NOT NULL, so any setting may be stored as null.
         */
        const val SQL_CREATE_ENTRIES:String =
            "CREATE TABLE $TABLE_NAME ($COLUMN_ID INTEGER PRIMARY KEY," +
                    "$COLUMN_APIKEY TEXT," +
                    "$COLUMN_AGREEMENT_TIMESTAMP INTEGER," +
                    "$COLUMN_USER_ID INTEGER," +
                    "$COLUMN_EXTRA1 TEXT," +
                    "$COLUMN_EXTRA2 TEXT," +
                    "$COLUMN_REALM_DATA_MIGRATED INTEGER)"

        const val SQL_DELETE_ENTRIES: String =
            "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * The _id key is never put, so on insert SQLite picks the id itself, because an INTEGER
         * PRIMARY KEY column stands for the rowid.
         */
        fun getContentValues(local: LocalBbSettings): ContentValues {
            val values = ContentValues()
            values.put(COLUMN_APIKEY, local.apiKey)
            values.put(COLUMN_AGREEMENT_TIMESTAMP, local.agreementTimeStamp)
            values.put(COLUMN_USER_ID, local.userId)
            values.put(COLUMN_EXTRA1, local.extra1)
            values.put(COLUMN_EXTRA2, local.extra2)
            values.put(COLUMN_REALM_DATA_MIGRATED, local.realmDataMigrated)

            return values
        }
    }
}
