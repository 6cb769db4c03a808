/*
 * Builds a Usergroup from one JSON object via LibraryUtil's typed getters; groupId is read from
 * the same group_id key that Group uses, and the content id lists stay raw strings.
 */
package jp.valnerio.worker.api

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class Usergroup(
    val usergroupId: Long,
    val name: String,
    val extraInfo: String,
    val groupId: Long,
    val contentIds: String,
    val conditionalContentIds: String
) {
    companion object {
        fun fromJson(json: JSONObject?): Usergroup? {
            // Null input returns null before any field is read.
            if (json == null) return null
            return try {
                Usergroup(
                    usergroupId = LibraryUtil.getJsonLong(json, "usergroup_id"),
                    name = LibraryUtil.getJsonString(json, "name"),
                    extraInfo = LibraryUtil.getJsonString(json, "extra_info"),
                    groupId = LibraryUtil.getJsonLong(json, "group_id"),
                    contentIds = LibraryUtil.getJsonString(json, "content_ids"),
                    conditionalContentIds = LibraryUtil.getJsonString(json, "conditional_content_ids")
                )
            } catch (e: Exception) {
                // A failing getter prints its stack trace and yields null, never a half-filled
                // record.
                e.printStackTrace()
                null
            }
        }
    }
}
