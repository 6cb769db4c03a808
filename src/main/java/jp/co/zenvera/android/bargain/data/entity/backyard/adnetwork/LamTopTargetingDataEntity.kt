/*
 * Holds per-slot ad targeting key-value lists decoded from the JSON keys bottom_campaign and
 * middle_tieup_article.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so decoding fails when either key is missing.
 */
@Serializable
data class LamTopTargetingDataEntity(
    @SerialName("bottom_campaign")
    val bottomCampaign: List<LamTargetingKeyValuesEntity>,
    @SerialName("middle_tieup_article")
    val tieUpArticleBanner: List<LamTargetingKeyValuesEntity>,
)
