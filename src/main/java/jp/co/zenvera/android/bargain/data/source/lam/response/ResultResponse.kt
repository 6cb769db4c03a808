/*
 * Models one result item as a sealed set of three variants that each carry an id and a
 * creative_type, differing in which creative payload, if any, they hold, so callers can branch
 * exhaustively with when.
 */
package jp.co.zenvera.android.bargain.data.source.lam.response

import jp.co.zenvera.android.bargain.data.source.lam.serializer.ResultResponseSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding the base type goes through ResultResponseSerializer instead of kotlinx's default
 * polymorphic handling.
 */
@Serializable(with = ResultResponseSerializer::class)
sealed class ResultResponse {
    @Serializable
    data class JsonResultResponse(
        val id: Long,
        @SerialName("creative_type")
        val creativeType: String,
        @SerialName("json_creative")
        val jsonCreative: JsonCreativeResponse,
    ) : ResultResponse()

    @Serializable
    data class HtmlResultResponse(
        val id: Long,
        @SerialName("creative_type")
        val creativeType: String,
        @SerialName("html_creative")
        val htmlCreative: HtmlCreativeResponse
    ) : ResultResponse()

    /**
     * This variant has no creative field, so it only keeps the id and creative type.
     */
    @Serializable
    data class UnknownResultResponse(
        val id: Long, @SerialName("creative_type") val creativeType: String
    ) : ResultResponse()
}
