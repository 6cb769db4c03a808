/*
 * Models one beacon record and builds it from a JSON object. The companion fromJson reads each
 * snake_case key through LibraryUtil helpers and passes the values positionally to the
 * constructor. The attributes key is kept twice: as an Attribute parsed from the nested object,
 * and as the string that getJsonString returns for the same key. A null input, or any exception
 * raised while reading the object, makes fromJson return null.
 */
package jp.valnerio.worker.api.beacon

import jp.valnerio.utils.LibraryUtil
import jp.valnerio.worker.api.Attribute
import org.json.JSONObject

/**
 * ビーコン.
 */
data class Beacon(
    val beaconId: Long,
    val name: String,
    val uuid: String,
    val major: Int,
    val minor: Int,
    val address: String,
    val wildcardId: Long,
    val priority: Int,
    val isTargetbeacon: Int,
    val longitude: Double,
    val latitude: Double,
    val altitude: Double,
    val proximity: Int,
    val horizontalAccuracy: Double,
    val isPopupNg: Int,
    val groups: String,
    val isVariable: Int,
    val attributes: Attribute?,
    val attributesJson: String
) {
    companion object {
        /**
         * Returns null for null input and for any exception while parsing, so callers get either a
         * full Beacon or nothing.
         */
        fun fromJson(json: JSONObject?): Beacon? {
            if (json == null) {
                return null
            }
            try {
                // The org.json isNull check is true for both a missing key and an explicit JSON
                // null, so either case leaves attributes null instead of calling getJSONObject,
                // which would throw.
                val attributes = if (!json.isNull("attributes")) Attribute.fromJson(json.getJSONObject("attributes")) else null
                // Arguments are positional, so their order must match the constructor's declared
                // field order exactly.
                return Beacon(
                    LibraryUtil.getJsonLong(json, "beacon_id"),
                    LibraryUtil.getJsonString(json, "name"),
                    LibraryUtil.getJsonString(json, "uuid"),
                    LibraryUtil.getJsonInt(json, "major"),
                    LibraryUtil.getJsonInt(json, "minor"),
                    LibraryUtil.getJsonString(json, "address"),
                    LibraryUtil.getJsonLong(json, "wildcard_id"),
                    LibraryUtil.getJsonInt(json, "priority"),
                    LibraryUtil.getJsonInt(json, "is_targetbeacon"),
                    LibraryUtil.getJsonDouble(json, "longitude"),
                    LibraryUtil.getJsonDouble(json, "latitude"),
                    LibraryUtil.getJsonDouble(json, "altitude"),
                    LibraryUtil.getJsonInt(json, "proximity"),
                    LibraryUtil.getJsonDouble(json, "horizontal_accuracy"),
                    LibraryUtil.getJsonInt(json, "is_popup_ng"),
                    LibraryUtil.getJsonString(json, "groups"),
                    LibraryUtil.getJsonInt(json, "is_variable"),
                    attributes,
                    LibraryUtil.getJsonString(json, "attributes")
                )
            } catch (e: Exception) {
                // The exception is only printed, then control falls through to return null.
                e.printStackTrace()
            }
            return null
        }
    }
}
