/*
 * Parses one content record from a JSON object into an immutable Content value, including its
 * nested list of ContentSetting entries. The companion's fromJson reads each field by its
 * snake_case key through LibraryUtil helpers and converts each settings element through
 * ContentSetting.fromJson. Any exception raised while parsing is printed and turned into a null
 * result, so callers get either a complete Content or null.
 */
package jp.valnerio.worker.api

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class Content (
    val contentId: Long,
    val contentTitle: String,
    val contentMsg: String,
    val contentUrlAndroid: String,
    val contentUrlIos: String,
    val contentRichUrlAndroid: String,
    val contentRichUrlIos: String,
    val contentImgUrlAndroid: String,
    val contentImgUrlIos: String,
    val contentMovieUrlIos: String,
    val contentAudioUrlIos: String,
    val contentThumbnailRectAndroid: String,
    val contentThumbnailRectIos: String,
    val contentPopupInterval: Int?,
    val contentPopupEvent: Int,
    val contentPubFrom: String,
    val contentPubTo: String,
    val contentSettings: List<ContentSetting>?
){
    companion object {
        /**
         * Returns null for null input; a content_settings element that is not a JSON object
         * throws, which makes the whole record null rather than just dropping that entry.
         */
        fun fromJson(json: JSONObject?): Content? {
            if (json == null) return null
            try {
                val settingList = mutableListOf<ContentSetting>()
                // A missing or JSON-null content_settings key yields an empty list, so
                // contentSettings is never null when built here.
                if (!json.isNull("content_settings")) {
                    val settings = json.getJSONArray("content_settings")
                    (0 until settings.length()).map { settings.getJSONObject(it) }.forEach {
                        val setting = ContentSetting.fromJson(it)
                        // Settings that ContentSetting.fromJson returns null for are silently
                        // skipped.
                        if (setting != null) settingList.add(setting)
                    }
                }
                // Arguments are positional, so their order must match the constructor's parameter
                // order exactly.
                return Content(
                    LibraryUtil.getJsonLong(json, "content_id"),
                    LibraryUtil.getJsonString(json, "content_title"),
                    LibraryUtil.getJsonString(json, "content_msg"),
                    LibraryUtil.getJsonString(json, "content_url_android"),
                    LibraryUtil.getJsonString(json, "content_url_ios"),
                    LibraryUtil.getJsonString(json, "content_rich_url_android"),
                    LibraryUtil.getJsonString(json, "content_rich_url_ios"),
                    LibraryUtil.getJsonString(json, "content_img_url_android"),
                    LibraryUtil.getJsonString(json, "content_img_url_ios"),
                    LibraryUtil.getJsonString(json, "content_movie_url_ios"),
                    LibraryUtil.getJsonString(json, "content_audio_url_ios"),
                    LibraryUtil.getJsonString(json, "content_thumbnail_rect_android"),
                    LibraryUtil.getJsonString(json, "content_thumbnail_rect_ios"),
                    LibraryUtil.getJsonInt(json, "content_popup_interval"),
                    LibraryUtil.getJsonInt(json, "content_popup_event"),
                    LibraryUtil.getJsonString(json, "content_pub_from"),
                    LibraryUtil.getJsonString(json, "content_pub_to"),
                    settingList
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
