/*
 * Picks the ResultResponse subtype a JSON body is decoded as by checking which creative key its
 * top-level object holds, since the two payload shapes differ.
 */
package jp.co.zenvera.android.bargain.data.source.lam.serializer

import jp.co.zenvera.android.bargain.data.source.lam.response.ResultResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal object ResultResponseSerializer : JsonContentPolymorphicSerializer<ResultResponse>(ResultResponse::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ResultResponse> {
        return when {
            // MEMO: JSON のフォーマットが異なるのでレスポンスの種類を判定する
            element.jsonObject.contains("json_creative") -> ResultResponse.JsonResultResponse.serializer()
            element.jsonObject.contains("html_creative") -> ResultResponse.HtmlResultResponse.serializer()
            else -> ResultResponse.UnknownResultResponse.serializer()
        }
    }
}
