/*
 * Click callbacks for coupons, images, shops and shop maps on the detail screen.
 */
package jp.co.zenvera.android.bargain.coupondetail

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface ItemClickListener {

    fun onCouponClick(coupon: Coupon)

    fun onCouponWithShopClick(coupon: Coupon, shop: ShopModel)

    /**
     * The image URL may be null.
     */
    fun onImageClick(imageUrl: String?)

    fun onClickUse(coupon: Coupon)

    fun onShopClick(shop: ShopModel)

    fun onShopMapClick(shop: ShopModel)
}
