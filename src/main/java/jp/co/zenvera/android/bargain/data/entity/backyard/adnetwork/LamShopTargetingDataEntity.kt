/*
 * Holds targeting key/value lists under the same three slot keys that LamShopPageEntity uses, so
 * each slot's settings and targeting match by name.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An empty JSON array decodes to an empty list, but a missing key fails decoding.
 */
@Serializable
data class LamShopTargetingDataEntity(
    @SerialName("top_maker_select") val topMakerSelect: List<LamTargetingKeyValuesEntity>,
    @SerialName("bottom_maker_campaign") val bottomMakerCampaign: List<LamTargetingKeyValuesEntity>,
    @SerialName("top_shop_promotion") val topShopPromotion: List<LamTargetingKeyValuesEntity>
)
