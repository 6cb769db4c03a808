/*
 * Turns the shop's commercial videos into one item of type COMMERCIAL_VIDEO. The first video
 * becomes the featured ShopTopCommercialVideoViewModel, and the rest become
 * ShopTopCommercialVideoOtherViewModel entries. All of them share the same shop, data source
 * factory and click callback.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo

import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory
import jp.co.zenvera.android.bargain.data.model.CommercialVideo
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * 店舗トップのコンテンツ商材動画 RecyclerView ViewModel
 */
class ShopTopCommercialVideosViewModel(
    commercialVideos: List<CommercialVideo>,
    shop: ShopModel,
    dataSourceFactory: CommercialVideoDataSourceFactory,
    onClickItem: (CommercialVideoViewModel, ShopModel) -> Unit
) :
    ShopTopItem {

    override val type: ShopTopItem.Type =
        ShopTopItem.Type.COMMERCIAL_VIDEO

    /**
     * This is null when the list is empty; for example, three videos give one featured model plus
     * two others.
     */
    val featuredVideo = commercialVideos.firstOrNull()
        ?.let {
            ShopTopCommercialVideoViewModel(
                it,
                shop,
                dataSourceFactory,
                onClickItem
            )
        }

    /**
     * drop(1) yields an empty list when there are zero videos or only one.
     */
    val otherVideos = commercialVideos.drop(1)
        .map {
            ShopTopCommercialVideoOtherViewModel(
                it,
                shop,
                dataSourceFactory,
                onClickItem
            )
        }
}
