/*
 * Decodes optional per-page targeting data; a missing or null "top_page" or "shop_page" key yields
 * null instead of failing.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LamTargetingDataEntity(
    @SerialName("top_page")
    val top: LamTopTargetingDataEntity? = null,
    @SerialName("shop_page")
    val shop: LamShopTargetingDataEntity? = null,
)
