/*
 * Maps LocalContents onto the Contents table. The column constants build the CREATE statement, and
 * getContentValues fills one key per column, _id included. URLs, title, message, thumbnail rect
 * and the publish range are TEXT. The popup interval, popup event and expiry are INTEGER. The
 * database sees only the constants' string values as column names, never the constant identifiers.
 */
package jp.valnerio.entities.sqlite

import android.content.ContentValues
import android.provider.BaseColumns
import jp.valnerio.entities.local.LocalContents

class ContentsTable {
    companion object {
        const val TABLE_NAME = "Contents"
        const val COLUMN_ID = BaseColumns._ID
        const val COLUMN_CONTENT_URL = "content_url"
        const val COLUMN_CONTENT_RICH_URL = "content_rich_url"
        const val COLUMN_CONETNT_IMAGE_URL = "content_image_url"
        const val COLUMN_CONTENT_TITLE= "content_title"
        const val COLUMN_CONTENT_MESSAGE = "content_message"
        const val COLUMN_CONTENT_THUMBNAIL_RECT = "content_thumbnail_rect"
        const val COLUMN_CONTENT_POPUP_INTERVAL = "content_popup_interval"
        const val COLUMN_CONTENT_POPUP_EVENT = "content_popup_event"
        const val COLUMN_CONTENT_PUB_FROM = "content_pub_from"
        const val COLUMN_CONTENT_PUB_TO = "content_pub_to"
        const val COLUMN_CONDITIONAL_CONTENT_EXPIRES = "conditional_content_expires"

        /**
         * content_pub_from and content_pub_to are TEXT, so SQL comparisons on them are string
         * comparisons. These order correctly only if the stored format sorts the same way as the
         * dates.
         */
        const val SQL_CREATE_ENTRIES:String =
            "CREATE TABLE $TABLE_NAME ($COLUMN_ID INTEGER PRIMARY KEY," +
                    "$COLUMN_CONTENT_URL TEXT," +
                    "$COLUMN_CONTENT_RICH_URL TEXT," +
                    "$COLUMN_CONETNT_IMAGE_URL TEXT," +
                    "$COLUMN_CONTENT_TITLE TEXT," +
                    "$COLUMN_CONTENT_MESSAGE TEXT," +
                    "$COLUMN_CONTENT_THUMBNAIL_RECT TEXT," +
                    "$COLUMN_CONTENT_POPUP_INTERVAL INTEGER," +
                    "$COLUMN_CONTENT_POPUP_EVENT INTEGER," +
                    "$COLUMN_CONTENT_PUB_FROM TEXT," +
                    "$COLUMN_CONTENT_PUB_TO TEXT," +
                    "$COLUMN_CONDITIONAL_CONTENT_EXPIRES INTEGER)"

        const val SQL_DELETE_ENTRIES: String =
            "DROP TABLE IF EXISTS $TABLE_NAME"

        /**
         * local.id becomes the primary key, so inserting contents whose id is already stored
         * collides. A caller refreshing contents has to replace on conflict, update, or delete
         * first.
         */
        fun getContentValues(local: LocalContents): ContentValues {
            val values = ContentValues()
            values.put(COLUMN_ID, local.id)
            values.put(COLUMN_CONTENT_URL, local.contentUrl)
            values.put(COLUMN_CONTENT_RICH_URL, local.contentRichUrl)
            values.put(COLUMN_CONETNT_IMAGE_URL, local.contentImageUrl)
            values.put(COLUMN_CONTENT_TITLE, local.contentTitle)
            values.put(COLUMN_CONTENT_MESSAGE, local.contentMessage)
            values.put(COLUMN_CONTENT_THUMBNAIL_RECT, local.contentThumbnailRect)
            values.put(COLUMN_CONTENT_POPUP_INTERVAL, local.contentPopupInterval)
            values.put(COLUMN_CONTENT_POPUP_EVENT, local.contentPopupEvent)
            values.put(COLUMN_CONTENT_PUB_FROM, local.contentPubFrom)
            values.put(COLUMN_CONTENT_PUB_TO, local.contentPubTo)
            // conditional_content_expires is written exactly as the entity holds it; no conversion
            // happens here.
            values.put(COLUMN_CONDITIONAL_CONTENT_EXPIRES, local.conditionalContentExpires)

            return values
        }
    }
}
