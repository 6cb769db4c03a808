/*
 * Groups the optional ad slot settings for each page decoded from JSON, and nests
 * TopAdNetworkSlotsEntity under the top_page key.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key leaves its property null instead of failing decoding.
 */
@Serializable
data class ZenveraAndroidAdNetworkSlotsEntity(
    @SerialName("top_page") val top: TopAdNetworkSlotsEntity? = null,
    @SerialName("shop_page") val shopPage: ShopPageAdNetworkSlotsEntity? = null,
    @SerialName("leaflet_viewer") val leafletViewer: LeafletViewerSlotEntity? = null
)
