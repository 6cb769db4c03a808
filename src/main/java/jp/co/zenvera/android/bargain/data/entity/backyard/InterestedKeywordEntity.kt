/*
 * Holds one interested keyword as an id and name pair, read through kotlinx.serialization.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InterestedKeywordEntity(
  @SerialName("id") private val id: Long,
  @SerialName("name") private val name: String,
)
