/*
 * Parses a JSON object into an immutable ResponseData that holds a condition flag, an expiry value
 * and optional nested content. Malformed input yields null instead of throwing.
 */
package jp.valnerio.worker.api.conditionalcontent

import jp.valnerio.utils.LibraryUtil
import jp.valnerio.worker.api.Content
import org.json.JSONObject

data class ResponseData(
    val conditionSatisfied: Boolean,
    val expires: Long,
    val content: Content?
) {
    companion object {
        fun fromJson(json: JSONObject?): ResponseData? {
            if (json == null) {
                return null
            }
            try {
                // A missing or JSON-null "content" key leaves content null instead of failing the
                // whole parse.
                val content = if (!json.isNull("content")) {
                    Content.fromJson(json.getJSONObject("content"))
                } else {
                    null
                }

                return ResponseData(
                    LibraryUtil.getJsonBoolean(json, "condition_satisfied"),
                    LibraryUtil.getJsonLong(json, "expires"),
                    content,
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
