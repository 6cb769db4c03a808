/*
 * Shop-top view model for the featured first video. It reuses the playback state of
 * CommercialVideoViewModel and keeps the shop, so notifyClick can pass both itself and the shop to
 * the callback.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo

import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory
import jp.co.zenvera.android.bargain.data.model.CommercialVideo
import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * 店舗トップ用 動画
 */
class ShopTopCommercialVideoViewModel(
    commercialVideo: CommercialVideo,
    private val shop: ShopModel,
    dataSourceFactory: CommercialVideoDataSourceFactory,
    private val onClick: (CommercialVideoViewModel, ShopModel) -> Unit
) : CommercialVideoViewModel(
    shopId = shop.id,
    commercialVideo = commercialVideo,
    dataSourceFactory = dataSourceFactory
) {

    /**
     * Appends this.hashCode() in decimal; for example, a hash of 12345 gives
     * "commercial_video_12345".
     */
    val key = "commercial_video_" + this.hashCode()

    fun notifyClick() {
        onClick(this, shop)
    }
}
