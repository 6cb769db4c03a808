/*
 * Holds a shop page's targeting data for each banner, with one list each for the header, middle
 * and bottom banners.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import jp.co.zenvera.android.bargain.data.model.adnetwork.AdNetworkSlot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key decodes to null, which is distinct from an empty list sent as [].
 */
@Serializable
data class ShopPageAdNetworkTargetingDataEntity(
    @SerialName("header_banner") val header: List<AdNetworkSlot.GooglePublisherAdTargetingData>? = null,
    @SerialName("middle_banner") val middle: List<AdNetworkSlot.GooglePublisherAdTargetingData>? = null,
    @SerialName("bottom_banner") val bottom: List<AdNetworkSlot.GooglePublisherAdTargetingData>? = null
)
