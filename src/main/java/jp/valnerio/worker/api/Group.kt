/*
 * Builds a Group from one JSON object through LibraryUtil's typed getters; the three id lists are
 * kept as the raw strings read, not split or parsed here.
 */
package jp.valnerio.worker.api

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class Group(
    val groupId: Long,
    val name: String,
    val groupType: Int,
    val extraInfo: String,
    val contentIds: String,
    val conditionalContentIds: String,
    val usergroupIds: String
) {
    companion object {
        fun fromJson(json: JSONObject?): Group? {
            // Null input returns null before any field is read.
            if (json == null) return null
            return try {
                Group(
                    groupId = LibraryUtil.getJsonLong(json, "group_id"),
                    name = LibraryUtil.getJsonString(json, "name"),
                    groupType = LibraryUtil.getJsonInt(json, "group_type"),
                    extraInfo = LibraryUtil.getJsonString(json, "extra_info"),
                    contentIds = LibraryUtil.getJsonString(json, "content_ids"),
                    conditionalContentIds = LibraryUtil.getJsonString(json, "conditional_content_ids"),
                    usergroupIds = LibraryUtil.getJsonString(json, "usergroup_ids")
                )
            } catch (e: Exception) {
                // Any exception while reading fields is printed and swallowed, returning null
                // instead of a partly built Group.
                e.printStackTrace()
                null
            }
        }
    }
}
