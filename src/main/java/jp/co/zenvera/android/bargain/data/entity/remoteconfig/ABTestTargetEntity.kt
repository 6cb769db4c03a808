/*
 * One A/B target from remote config: the target key gives its type and rate its percentage, and
 * decoding needs both keys.
 */
package jp.co.zenvera.android.bargain.data.entity.remoteconfig

import jp.co.zenvera.android.bargain.data.enums.abtest.ABTargetType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ABTestTargetEntity(
    @SerialName("target")
    val type: ABTargetType,
    @SerialName("rate")
    val ratePercentage: Int
)
