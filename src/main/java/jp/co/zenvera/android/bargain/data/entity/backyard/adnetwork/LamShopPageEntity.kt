/*
 * Maps the three slot settings of a shop page, each under its snake_case JSON key, onto
 * LamSlotEntity values.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the three keys is missing.
 */
@Serializable
data class LamShopPageEntity(
    @SerialName("top_maker_select") val topMakerSelect: LamSlotEntity,
    @SerialName("bottom_maker_campaign") val bottomMakerCampaign: LamSlotEntity,
    @SerialName("top_shop_promotion") val topShopPromotion: LamSlotEntity
)
