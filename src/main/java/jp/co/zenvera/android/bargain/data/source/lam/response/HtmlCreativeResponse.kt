/*
 * Creative carrying an id, a type label and content, serialized under CreativeResponse.
 */
package jp.co.zenvera.android.bargain.data.source.lam.response

import kotlinx.serialization.Serializable

@Serializable
data class HtmlCreativeResponse(
    val id: Long,
    val type: String,
    val content: String
) : CreativeResponse()
