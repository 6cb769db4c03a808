/*
 * Parses the conditional content API reply into a status, an optional message and optional nested
 * data. fromJson returns null instead of throwing, so callers only need a null check.
 */
package jp.valnerio.worker.api.conditionalcontent

import jp.valnerio.utils.LibraryUtil

import org.json.JSONObject

/**
 * コンテンツ取得APIレスポンス
 */
data class ResponseBody(
    val status: String,
    val message: String?,
    val data: ResponseData?
) {
    companion object {
        /**
         * Returns null for null input or when reading throws. An absent "data" leaves data null.
         */
        fun fromJson(json: JSONObject?): ResponseBody? {

            if( json == null ) return null

            return try {
                ResponseBody(
                    status = LibraryUtil.getJsonString(json, "status"),
                    message = LibraryUtil.getJsonString(json, "message"),
                    data = ResponseData.fromJson(json.optJSONObject("data"))
                )
            } catch (e: Exception) {
                // A null return makes the worker treat this the same as a missing response.
                e.printStackTrace()
                return null
            }
        }
    }
}
