/*
 * Maps LocalBeaconGroup onto the BeaconGroup SQLite table and supplies the statements that create
 * and drop it. The three id lists are flattened into comma-separated TEXT columns, so any code
 * reading this table has to split them back into ids.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues
import android.provider.BaseColumns
import jp.valnerio.entities.local.LocalBeaconGroup

class BeaconGroupTable {
    companion object {
        const val TABLE_NAME = "BeaconGroup"
        const val COLUMN_ID = BaseColumns._ID
        const val COLUMN_NAME = "name"
        const val COLUMN_TYPE = "type"
        const val COLUMN_EXTRA_INFO = "extra_info"
        const val COLUMN_CONTENT_ID_LIST= "content_id_list"
        const val COLUMN_USERGROUP_ID_LIST = "usergroup_id_list"
        const val COLUMN_CONDITONAL_CONTENT_ID_LIST = "conditional_content_id_list"

        const val SQL_CREATE_ENTRIES:String =
            "CREATE TABLE $TABLE_NAME ($COLUMN_ID INTEGER PRIMARY KEY," +
                    "$COLUMN_NAME TEXT," +
                    "$COLUMN_TYPE TEXT," +
                    "$COLUMN_EXTRA_INFO TEXT," +
                    "$COLUMN_CONTENT_ID_LIST TEXT," +
                    "$COLUMN_USERGROUP_ID_LIST TEXT," +
                    "$COLUMN_CONDITONAL_CONTENT_ID_LIST TEXT)"

        const val SQL_DELETE_ENTRIES: String =
            "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * _id is written from local.id, so the row key equals the entity's id. A plain insert of
         * an id already stored fails the primary key constraint unless the insert uses a conflict
         * strategy such as replace.
         */
        fun getContentValues(local: LocalBeaconGroup): ContentValues {
            val values = ContentValues()
            values.put(COLUMN_ID, local.id)
            values.put(COLUMN_NAME, local.name)
            values.put(COLUMN_TYPE, local.type)
            values.put(COLUMN_EXTRA_INFO, local.extraInfo)
            // A list such as [3, 7, 12] is stored as "3,7,12", with no brackets or spaces.
            values.put(COLUMN_CONTENT_ID_LIST, local.contentIdList.joinToString(","))
            values.put(COLUMN_USERGROUP_ID_LIST, local.userGroupIdList.joinToString(","))
            values.put(COLUMN_CONDITONAL_CONTENT_ID_LIST, local.conditionalContentIdList.joinToString(","))

            return values
        }
    }
}
