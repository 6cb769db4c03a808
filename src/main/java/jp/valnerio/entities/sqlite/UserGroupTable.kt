/*
 * Defines the SQLite UserGroup table, a temporary twin used to rebuild it, and the mapping from
 * LocalUserGroup to ContentValues. Rows are keyed by the pair of _id and group_id, and the two id
 * lists are flattened into comma-separated text. The V4 statements copy rows into UserGroup_temp,
 * which has the same columns but no primary key, and back into a table created by
 * SQL_CREATE_ENTRIES_V4, whose text is the same as SQL_CREATE_ENTRIES.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues

import jp.valnerio.entities.local.LocalUserGroup

class UserGroupTable {
    companion object {
        const val TABLE_NAME = "UserGroup"
        const val TABLE_NAME_TEMP = "UserGroup_temp"
        const val COLUMN_ID = "_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_EXTRA_INFO = "extra_info"
        const val COLUMN_GROUP_ID = "group_id"
        const val COLUMN_CONTENT_ID_LIST = "content_id_list"
        const val COLUMN_CONDITONAL_CONTENT_ID_LIST = "conditional_content_id_list"

        // SQL for creating the UserGroup table
        const val SQL_CREATE_ENTRIES = "CREATE TABLE " +
                "${TABLE_NAME} (" +
                "${COLUMN_ID} INTEGER," +
                "$COLUMN_NAME TEXT," +
                "$COLUMN_EXTRA_INFO TEXT," +
                "$COLUMN_GROUP_ID INTEGER," +
                "$COLUMN_CONTENT_ID_LIST TEXT," +
                "$COLUMN_CONDITONAL_CONTENT_ID_LIST TEXT," +
                "PRIMARY KEY($COLUMN_ID, $COLUMN_GROUP_ID))"
        const val SQL_CREATE_ENTRIES_V4 = "CREATE TABLE " +
                "${TABLE_NAME} (" +
                "${COLUMN_ID} INTEGER," +
                "$COLUMN_NAME TEXT," +
                "$COLUMN_EXTRA_INFO TEXT," +
                "$COLUMN_GROUP_ID INTEGER," +
                "$COLUMN_CONTENT_ID_LIST TEXT," +
                "$COLUMN_CONDITONAL_CONTENT_ID_LIST TEXT," +
                "PRIMARY KEY($COLUMN_ID, $COLUMN_GROUP_ID))"
        const val SQL_CREATE_ENTRIES_TEMP_V4 = "CREATE TABLE " +
                "${TABLE_NAME_TEMP} (" +
                "${COLUMN_ID} INTEGER," +
                "$COLUMN_NAME TEXT," +
                "$COLUMN_EXTRA_INFO TEXT," +
                "$COLUMN_GROUP_ID INTEGER," +
                "$COLUMN_CONTENT_ID_LIST TEXT," +
                "$COLUMN_CONDITONAL_CONTENT_ID_LIST TEXT)"
        /**
         * UserGroup_temp must exist before this runs. INSERT without a column list fills columns
         * by position, so the SELECT names the columns in the same order the temp table declares
         * them.
         */
        const val SQL_COPY_ORG_TO_TEMP_V4 = "INSERT INTO ${TABLE_NAME_TEMP} " +
                "SELECT ${COLUMN_ID}, $COLUMN_NAME, $COLUMN_EXTRA_INFO," +
                " $COLUMN_GROUP_ID, $COLUMN_CONTENT_ID_LIST," +
                " $COLUMN_CONDITONAL_CONTENT_ID_LIST FROM $TABLE_NAME"
        /**
         * This runs only after UserGroup has been created again. Since the temp table has no key,
         * any duplicate (_id, group_id) pairs copied into it make this insert fail against the
         * restored primary key.
         */
        const val SQL_COPY_TEMP_TO_ORG_V4 = "INSERT INTO ${TABLE_NAME} " +
                "SELECT ${COLUMN_ID}, $COLUMN_NAME, $COLUMN_EXTRA_INFO," +
                " $COLUMN_GROUP_ID, $COLUMN_CONTENT_ID_LIST," +
                " $COLUMN_CONDITONAL_CONTENT_ID_LIST FROM $TABLE_NAME_TEMP"

        // SQL for deleting the UserGroup table
        const val SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS $TABLE_NAME"
        const val SQL_DELETE_TEMP_ENTRIES = "DROP TABLE IF EXISTS $TABLE_NAME_TEMP"

        fun getContentValues(local: LocalUserGroup): ContentValues {
            return ContentValues().apply {
                put(COLUMN_ID, local.id)
                put(COLUMN_NAME, local.name)
                put(COLUMN_EXTRA_INFO, local.extraInfo)
                put(COLUMN_GROUP_ID, local.groupId)
                // Each list is joined with commas and no spaces, so [3, 7, 12] becomes 3,7,12.
                put(COLUMN_CONTENT_ID_LIST, local.contentIdList
                    .joinToString(","))
                put(COLUMN_CONDITONAL_CONTENT_ID_LIST,
                    local.conditionalContentIdList.joinToString(","))
            }
        }
    }
}
