/*
 * Builds a NotifiedContentInfo from one JSON object by mapping snake_case keys, several with an
 * _android suffix, onto named constructor arguments. A null object, or any exception while
 * reading, gives null.
 */
package jp.valnerio.worker.api.content

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class NotifiedContentInfo(
    val id: Long,
    val title: String,
    val contentMsg: String,
    val contentUrl: String,
    val contentRichUrl: String,
    val contentImageUrl: String,
    val contentThumbnailRect: String,

    val contentSendCategory: Int,
    val contentSendDatetime: String
) {
    companion object {
        fun fromJson(json: JSONObject?): NotifiedContentInfo? {
            if (json == null) {
                return null
            }
            try {
                // Named arguments let the order here differ from the constructor order without
                // mixing up the many String fields.
                return NotifiedContentInfo(
                    id = LibraryUtil.getJsonLong(json, "content_id"),
                    contentUrl = LibraryUtil.getJsonString(json, "content_url_android"),
                    contentRichUrl = LibraryUtil.getJsonString(json, "content_rich_url_android"),
                    contentImageUrl = LibraryUtil.getJsonString(json, "content_img_url_android"),
                    title = LibraryUtil.getJsonString(json, "content_title"),
                    contentMsg = LibraryUtil.getJsonString(json, "content_msg"),
                    contentThumbnailRect = LibraryUtil.getJsonString(json, "content_thumbnail_rect_android"),
                    contentSendCategory = LibraryUtil.getJsonInt(json, "content_send_category"),
                    contentSendDatetime = LibraryUtil.getJsonString(json, "content_send_datetime")
                )
            } catch (e: Exception) {
                // The stack trace is only printed and null is returned below, so each caller must
                // handle a missing item.
                e.printStackTrace()
            }
            return null
        }
    }
}
