/*
 * Holds the shop-page and ad-manager targeting data decoded with kotlinx.serialization; both parts
 * default to null, so the JSON may omit either key.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopAdNetworkTargetingDataEntity(
        @SerialName("shop_page") val shopPage: ShopPageAdNetworkTargetingDataEntity? = null,
        @SerialName("locoguide_ad_manager") val lam: LamTargetingDataEntity? = null
)
