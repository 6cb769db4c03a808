/*
 * Receives a tapped coupon and its shop, which may be null.
 */
package jp.co.zenvera.android.bargain.shopcouponlist

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface ItemClickListener {
    fun onItemClick(coupon: Coupon, shop: ShopModel?)
}
