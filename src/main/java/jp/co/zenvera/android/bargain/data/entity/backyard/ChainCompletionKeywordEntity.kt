/*
 * Serializable holder for one completion keyword, read from the JSON key content.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChainCompletionKeywordEntity(
    @SerialName("content")
    val completionKeyword: String,
)
