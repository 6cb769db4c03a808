/*
 * Parses the paged content payload that the content ResponseBody.fromJson passes in from its
 * "data" object, turning snake_case JSON keys into an immutable ResponseData. The contents array
 * is parsed first, one element at a time through NotifiedContentInfo.fromJson, and then the scalar
 * fields are read through LibraryUtil. Any exception thrown along the way turns the whole result
 * into null.
 */
package jp.valnerio.worker.api.content

import org.json.JSONObject

/**
 * content API のメッセージレスポンスDataデータ。
 *
 * @property hasNext 次ページが存在するかを示すフラグ。
 * @property page 現在のページ
 * @property pageSize ページサイズ
 * @property from 取得範囲の開始
 * @property to 取得範囲の終了
 * @property sendCategory 配信カテゴリ
 * @property contents 配信データ配列
 */
data class ResponseData(
    val hasNext: Boolean,
    val page: Int,
    val pageSize: Int,
    val from: String,
    val to: String,
    val sendCategory: Int,
    val contents: List<NotifiedContentInfo>
) {
    companion object {
        /**
         * JSONデータから本クラスを生成する。
         * 不正なJSONの場合はnullが返る。
         *
         * @param json JSONデータ。
         *
         * @return ResponseDataまたはnull
         */
        fun fromJson(json: JSONObject?): ResponseData? {
            if (json == null) return null

            try {
                val contentList = mutableListOf<NotifiedContentInfo>()
                // A missing or JSON-null "contents" gives an empty list. A non-array value, or any
                // element that is not an object, throws instead, and then the whole parse returns
                // null.
                if (!json.isNull("contents")) {
                    val contents = json.getJSONArray("contents")
                    contentList.addAll(contents.let {
                        (0 until it.length()).map { contents.getJSONObject(it) }
                    }.mapNotNull {
                        // Elements for which NotifiedContentInfo.fromJson returns null are
                        // dropped, so three array elements with one rejected give a two-item
                        // contents list.
                        NotifiedContentInfo.fromJson(it)
                    })
                }
                val hasNext =
                    jp.valnerio.utils.LibraryUtil.getJsonBoolean(json, "has_next")

                val page = jp.valnerio.utils.LibraryUtil.getJsonInt(json, "page")
                val pageSize =
                    jp.valnerio.utils.LibraryUtil.getJsonInt(json, "page_size")

                val from = jp.valnerio.utils.LibraryUtil.getJsonString(json, "from")
                val to = jp.valnerio.utils.LibraryUtil.getJsonString(json, "to")
                val sendCategory =
                    jp.valnerio.utils.LibraryUtil.getJsonInt(json, "send_category")

                return ResponseData(
                    hasNext = hasNext,
                    page = page,
                    pageSize = pageSize,
                    from = from,
                    to = to,
                    sendCategory = sendCategory,
                    contents = contentList
                )
            } catch (e: Exception) {
                // Unlike the content ResponseBody.fromJson, which returns null silently, this path
                // prints the stack trace before returning null.
                e.printStackTrace()
                return null
            }
        }
    }
}
