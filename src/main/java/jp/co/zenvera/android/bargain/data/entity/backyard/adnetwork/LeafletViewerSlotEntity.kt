package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.Serializable

/**
 * チラシビューアにおける広告スロット情報
 *
 * @property overlay
 *   オーバーレイ広告
 */
@Serializable
data class LeafletViewerSlotEntity(
    val overlay: AdNetworkSlotEntity? = null,
)
