/*
 * Shop-top view model for each video after the first. It inherits playback state from
 * CommercialVideoViewModel and adds a key and a click listener that passes itself and the shop to
 * the callback.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo

import android.view.View
import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory
import jp.co.zenvera.android.bargain.data.model.CommercialVideo
import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * 店舗トップ用 動画
 */
class ShopTopCommercialVideoOtherViewModel(
    commercialVideo: CommercialVideo,
    shop: ShopModel,
    dataSourceFactory: CommercialVideoDataSourceFactory,
    onClick: (CommercialVideoViewModel, ShopModel) -> Unit
) : CommercialVideoViewModel(
    shopId = shop.id,
    commercialVideo = commercialVideo,
    dataSourceFactory = dataSourceFactory
) {

    /**
     * startMs comes from the base class; for example, 1500 gives "commercial_video_other_1500".
     */
    val key = "commercial_video_other_" + startMs


    val clickListener = View.OnClickListener {
        onClick(this, shop)
    }
}
