package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * おすすめ店舗.
 */
@Serializable
data class RecommendedShopEntity(
    val id: String,
    val reason: String,
    @SerialName("bargain_shop") val shop: ShopEntity
)
