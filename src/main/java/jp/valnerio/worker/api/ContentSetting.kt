/*
 * Builds a ContentSetting from one JSON object by reading each field with LibraryUtil's typed
 * getters under fixed snake_case keys.
 */
package jp.valnerio.worker.api

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class ContentSetting(
    val contentSendSettingId: Long,
    val popupDay: String,
    val popupStartTime: String,
    val popupEndTime: String,
    val isNopopNatlholiday: Int,
    val nopopDate: String
) {
    companion object {
        fun fromJson(json: JSONObject?): ContentSetting? {
            // Null input returns null without any lookup.
            if (json == null) return null
            return try {
                ContentSetting(
                    contentSendSettingId = LibraryUtil.getJsonLong(json, "contentsendsetting_id"),
                    popupDay = LibraryUtil.getJsonString(json, "popup_day"),
                    popupStartTime = LibraryUtil.getJsonString(json, "popup_start_time"),
                    popupEndTime = LibraryUtil.getJsonString(json, "popup_end_time"),
                    isNopopNatlholiday = LibraryUtil.getJsonInt(json, "is_nopop_natlholiday"),
                    nopopDate = LibraryUtil.getJsonString(json, "nopop_date")
                )
            } catch (e: Exception) {
                // Any exception from a getter or the constructor is printed and turned into null,
                // so callers must handle null both for absent and for unreadable JSON.
                e.printStackTrace()
                null
            }
        }
    }
}
