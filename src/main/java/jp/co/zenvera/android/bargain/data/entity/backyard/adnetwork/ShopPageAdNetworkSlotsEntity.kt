/*
 * Holds the decoded slot settings for a shop page's middle and bottom banners; a missing JSON key
 * leaves that slot null.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopPageAdNetworkSlotsEntity(
        @SerialName("middle_banner") val middle: AdNetworkSlotEntity? = null,
        @SerialName("bottom_banner") val bottom: AdNetworkSlotEntity? = null
)
