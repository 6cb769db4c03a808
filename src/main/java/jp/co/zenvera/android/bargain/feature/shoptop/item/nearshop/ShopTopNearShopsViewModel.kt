package jp.co.zenvera.android.bargain.feature.shoptop.item.nearshop

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem

/**
 * The shops near this one, usable directly as the list of their view models.
 */
class ShopTopNearShopsViewModel(
    nearShops: List<ShopTopNearShopViewModel>
) : ShopTopItem, List<ShopTopNearShopViewModel> by nearShops {
    override val type: ShopTopItem.Type = ShopTopItem.Type.NEAR_SHOPS
}
