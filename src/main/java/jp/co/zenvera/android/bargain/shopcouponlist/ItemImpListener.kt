/*
 * Receives a coupon shown on screen and its shop, which may be null.
 */
package jp.co.zenvera.android.bargain.shopcouponlist

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface ItemImpListener {
    fun onItemImpression(coupon: Coupon, shop: ShopModel?)
}
