/*
 * Holds one region entry (uuid, major, minor) read from a JSON object, used by ResponseData when
 * it builds its region list.
 */
package jp.valnerio.worker.api.beacon

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class Region(
    val uuid: String,
    val major: Int,
    val minor: Int
) {
    companion object {
        fun fromJson(json: JSONObject?): Region? {
            json ?: return null
            // A null input or any failed field read gives null instead of a Region; the stack
            // trace is printed first.
            return try {
                Region(
                        LibraryUtil.getJsonString(json, "uuid"),
                        LibraryUtil.getJsonInt(json, "major"),
                        LibraryUtil.getJsonInt(json, "minor")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
