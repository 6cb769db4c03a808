/*
 * Builds a beacon record from JSON: its id, name, position, proximity, group ids and raw
 * attributes, plus three lists. The lists are the groups, user groups and contents, each parsed
 * item by item. Any exception thrown while parsing turns the whole result into null.
 */
package jp.valnerio.worker.api.wildcardbeacon

import jp.valnerio.utils.LibraryUtil
import jp.valnerio.worker.api.Content
import jp.valnerio.worker.api.Group
import jp.valnerio.worker.api.Usergroup
import org.json.JSONObject

data class ResponseData(
    val beaconId: Long,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val proximity: Int,
    val groupIds: String,

    val groups: List<Group>,
    val usergroups: List<Usergroup>,
    val contents: List<Content>,
    val attributesJson: String
) {
    companion object {
        fun fromJson(json: JSONObject?): ResponseData? {
            if (json == null) return null
            return try {
                val contents = mutableListOf<Content>()
                // isNull is true both when the key is absent and when it holds JSON null, and
                // either case leaves the list empty.
                if(!json.isNull("contents")) {
                    val array = json.getJSONArray("contents")
                    // getJSONArray or getJSONObject throws if the value is not an array or an
                    // element is not an object, and the catch then returns null.
                    for (item in (0 until array.length()).map { array.getJSONObject(it) }) {
                        // Items whose fromJson returns null are skipped, so a 3-element array with
                        // one bad entry gives a 2-item list.
                        contents.add(Content.fromJson(item) ?: continue)
                    }
                }

                val usergroups = mutableListOf<Usergroup>()
                if(!json.isNull("usergroups")) {
                    val array = json.getJSONArray("usergroups")
                    for (item in (0 until array.length()).map { array.getJSONObject(it) }) {
                        usergroups.add(Usergroup.fromJson(item) ?: continue)
                    }
                }

                val groups = mutableListOf<Group>()
                if(!json.isNull("groups")) {
                    val array = json.getJSONArray("groups")
                    for (item in (0 until array.length()).map { array.getJSONObject(it) }) {
                        groups.add(Group.fromJson(item) ?: continue)
                    }
                }

                // JSON names differ from field names: "id" fills beaconId, "group_ids" fills
                // groupIds and "attributes" fills attributesJson.
                return ResponseData(
                    LibraryUtil.getJsonLong(json, "id"),
                    LibraryUtil.getJsonString(json, "name"),
                    LibraryUtil.getJsonDouble(json, "latitude"),
                    LibraryUtil.getJsonDouble(json, "longitude"),
                    LibraryUtil.getJsonDouble(json, "altitude"),
                    LibraryUtil.getJsonInt(json, "proximity"),
                    LibraryUtil.getJsonString(json, "group_ids"),
                    groups, usergroups, contents,
                    LibraryUtil.getJsonString(json, "attributes")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
