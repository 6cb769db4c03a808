/*
 * Decodes the ad slot configuration; both "top_page" and "shop_page" objects are required, so
 * decoding fails if either is absent.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LamSlotsEntity(
    @SerialName("top_page")
    val topPageEntity: LamTopPageEntity,
    @SerialName("shop_page")
    val shopPageEntity: LamShopPageEntity,
)
