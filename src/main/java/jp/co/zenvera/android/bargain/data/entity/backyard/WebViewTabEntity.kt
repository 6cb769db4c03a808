/*
 * Describes one web view tab decoded with kotlinx.serialization; only media may be missing from
 * the input, and it then defaults to null.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebViewTabEntity(
    val id: Long,
    val name: String,
    val media: MediaEntity? = null,
    val pr: Boolean,
    val url: String,
    @SerialName("authorization_header_required") val authorizationHeaderRequired: Boolean
)
