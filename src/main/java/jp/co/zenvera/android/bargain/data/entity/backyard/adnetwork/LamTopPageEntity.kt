package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * LAMによる広告枠情報データ
 *
 * @property tieUpArticleBannerEntity
 *   タイアップ記事バナー
 * @property bottomCampaignEntity
 *   ボトムキャンペーン
 */
@Serializable
data class LamTopPageEntity(
    @SerialName("middle_tieup_article")
    val tieUpArticleBannerEntity: LamSlotEntity,
    @SerialName("bottom_campaign")
    val bottomCampaignEntity: LamSlotEntity,
)
