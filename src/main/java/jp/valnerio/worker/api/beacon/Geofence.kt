/*
 * Holds one geofence record read from the server's JSON; fromJson maps the snake_case keys to
 * fields through the LibraryUtil getters.
 */
package jp.valnerio.worker.api.beacon

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class Geofence(
    val geofenceId: Long, // ジオフェンスID
    val name: String, // ジオフェンス名
    val latitude: Double, // 緯度
    val longitude: Double, // 経度
    val altitude: Double, // 高度
    val radius: Double, // 半径
    val groups: String // グループ
) {

    companion object {
        /**
         * Null input gives null, and any exception while building is printed and also gives null,
         * so callers get a nullable result instead of an exception.
         */
        fun fromJson(json: JSONObject?): Geofence? {
            if (json == null) return null
            return try {
                Geofence(
                    geofenceId = LibraryUtil.getJsonLong(json, "geofence_id"),
                    name = LibraryUtil.getJsonString(json, "name"),
                    latitude = LibraryUtil.getJsonDouble(json, "latitude"),
                    longitude = LibraryUtil.getJsonDouble(json, "longitude"),
                    altitude = LibraryUtil.getJsonDouble(json, "altitude"),
                    radius = LibraryUtil.getJsonDouble(json, "radius"),
                    groups = LibraryUtil.getJsonString(json, "groups")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
