package jp.valnerio.worker.api.content

import org.json.JSONObject

/**
 * content API のメッセージレスポンスBodyデータ。
 *
 * @property status API ステータス。成功時は "ok" が返ってくる。
 * @property message メッセージ。
 * @property data 取得したデータ。
 */
data class ResponseBody(
    val status: String,
    val message: String?,
    val data: ResponseData?
) {
    companion object {
        /**
         * JSONデータから本クラスを生成する。
         * 不正なJSONの場合はnullが返る。
         *
         * @param json JSONデータ。
         *
         * @return ResponseBodyまたはnull
         */
        fun fromJson(json: JSONObject?): ResponseBody? {
            if (json == null) return null

            try {
                val status = jp.valnerio.utils.LibraryUtil.getJsonString(json, "status")
                val message = jp.valnerio.utils.LibraryUtil.getJsonString(json, "message")

                // A missing or non-object "data", like ResponseData.fromJson returning null, only
                // leaves data null.
                val data = ResponseData.fromJson(json.optJSONObject("data"))

                return ResponseBody(
                    status = status,
                    message = message,
                    data = data
                )
            } catch (e: Exception) {
                // Unlike ResponseData, the exception is not logged here.
                return null
            }
        }
    }
}
