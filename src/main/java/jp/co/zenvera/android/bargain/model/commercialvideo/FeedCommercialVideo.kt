package jp.co.zenvera.android.bargain.model.commercialvideo

import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * フィード内に表示する動画CMデータモデル
 */
data class FeedCommercialVideo(
    val commercialVideo: CommercialVideo,
    val shop: ShopModel
)
