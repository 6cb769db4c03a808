/*
 * Groups the booklet card models into a single shop-top item of type BOOKLET, so they are listed
 * together.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.booklet


import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem

/**
 * 店舗トップのチラシツリー ViewModel
 */
class ShopTopBookletsViewModel(
    val booklets: List<ShopTopBookletViewModel>
) : ShopTopItem {
    override val type: ShopTopItem.Type =
        ShopTopItem.Type.BOOKLET

}
