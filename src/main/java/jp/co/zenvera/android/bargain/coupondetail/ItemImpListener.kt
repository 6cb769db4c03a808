/*
 * Single callback taking a coupon together with its shop.
 */
package jp.co.zenvera.android.bargain.coupondetail

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface ItemImpListener {
    fun onItemImp(coupon: Coupon, shop: ShopModel)
}
