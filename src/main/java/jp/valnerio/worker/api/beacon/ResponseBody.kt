/*
 * Models the top-level reply: status and message are read directly, and the nested data object is
 * handed to ResponseData.fromJson.
 */
package jp.valnerio.worker.api.beacon

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class ResponseBody(
    val status: String,
    val message: String?,
    val data: ResponseData?
) {
    companion object {
        fun fromJson(json: JSONObject?): ResponseBody? {
            json ?: return null
            return try {
                ResponseBody(
                    LibraryUtil.getJsonString(json, "status"),
                    LibraryUtil.getJsonString(json, "message"),
                        ResponseData.fromJson(json.optJSONObject("data"))
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
