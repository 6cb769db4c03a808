package jp.valnerio.worker.api.devicetoken

import org.json.JSONObject

/**
 * デバイストークン登録 API のメッセージレスポンスデータ。
 *
 * @property status API ステータス。成功時は "ok" が返ってくる。
 * @property message メッセージ。
 * @property data データ。fromJson では空文字列となる。
 */
data class ResponseBody(
    val status: String,
    val message: String,
    val data: String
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
                // Only status and message are read. data is always set to an empty string.
                val status = jp.valnerio.utils.LibraryUtil.getJsonString(json, "status")
                val message = jp.valnerio.utils.LibraryUtil.getJsonString(json, "message")

                return ResponseBody(
                    status = status,
                    message = message,
                    data = ""
                )
            } catch (e: Exception) {
                // Any exception returns null, which DeviceTokenWorker.onPostExecute treats as a
                // retry.
                e.printStackTrace()
                return null
            }
        }
    }
}
