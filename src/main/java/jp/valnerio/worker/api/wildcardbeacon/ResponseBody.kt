/*
 * Turns a JSON reply into status, message and a nested ResponseData. It returns null when the
 * input is null or any read throws.
 */
package jp.valnerio.worker.api.wildcardbeacon

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class ResponseBody(
    val status: String,
    val message: String?,
    val data: ResponseData?
) {
    companion object {
        fun fromJson(json: JSONObject?): ResponseBody? {
            if (json == null) return null
            return try {
                val status = LibraryUtil.getJsonString(json, "status")
                val message = LibraryUtil.getJsonString(json, "message")
                // An absent "data" leaves data null; status and message are kept.
                val data = ResponseData.fromJson(json.optJSONObject("data"))

                return ResponseBody(
                    status, message, data
                )
            } catch (e: Exception) {
                // Catching the exception gives a parse error the same null as a missing body, so
                // callers cannot tell the two apart.
                e.printStackTrace()
                null
            }
        }
    }
}
