/*
 * Holds three optional ad slots decoded from JSON by kotlinx.serialization, and maps each *_banner
 * key to a shorter property name.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every slot defaults to null, so a missing key decodes without error.
 */
@Serializable
data class TopAdNetworkSlotsEntity(
    @SerialName("header_banner") val header: AdNetworkSlotEntity? = null,
    @SerialName("middle_banner") val middle: AdNetworkSlotEntity? = null,
    @SerialName("bottom_banner") val bottom: AdNetworkSlotEntity? = null,
)
