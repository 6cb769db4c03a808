/*
 * Parsed server reply to a log upload. fromJson reads status and message, always leaves data
 * empty, and returns null for null input or when reading throws.
 */
package jp.valnerio.worker.api.log

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class ResponseBody(
    val status: String,
    val message: String?,
    val data: String?
) {
    companion object {
        fun fromJson(json: JSONObject?): ResponseBody? {
            try {
                json ?: return null

                val status = LibraryUtil.getJsonString(json, "status")
                val message = LibraryUtil.getJsonString(json, "message")

                return ResponseBody(status, message, "")
            } catch (e: Exception) {
                return null
            }
        }
    }
}
