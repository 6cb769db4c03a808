/*
 * Shop-top image card for an announcement. It satisfies ShopTopImageCardViewModel through members
 * inherited from ImageAnnounceListItemViewModel (imageUrl, title, description, labelFor,
 * periodFor, onClick) and adds the shop style's background and text colors. Only announce and
 * onClick are passed up, so the parent's onClickReadMore stays a no-op.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.feature.shoptop.item.common.ShopTopImageCardViewModel

/**
 * ショップトップ上部の画像お知らせアイテム用 ViewModel
 *
 * 親クラスとして ImageAnnounceListItemViewModel を使い、コンストラクタで [BargainShopStyle] も受け取ります。
 */
class ShopTopImageAnnounceViewModel(
    announce: BargainShopImageAnnounceEntity,
    shopStyle: BargainShopStyle,
    onClick: (BargainShopImageAnnounceEntity) -> Unit,
) : ImageAnnounceListItemViewModel(announce, onClick),
    ShopTopImageCardViewModel {

    private val cacheKey = "shop_announce_${announce.id}"

    private val isVisible: Boolean = true


    /**
     * アイテムの背景色
     */
    val primaryColor: Int? = shopStyle.backgroundColor

    /**
     * アイテムの文字色
     */
    private val secondaryColor: Int = shopStyle.textColor

}
