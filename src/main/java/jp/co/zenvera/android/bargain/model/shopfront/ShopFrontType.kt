/*
 * Tags a shop with the kind of front it shows (daily special, coupon or memo). Only the coupon
 * variant carries extra data: a nullable coupon count.
 */
package jp.co.zenvera.android.bargain.model.shopfront

import jp.co.zenvera.android.bargain.model.shop.ShopModel

sealed class ShopFrontType(val shop: ShopModel) {
    class ShopFrontDailySpecial(
        availableShop: ShopModel
    ) : ShopFrontType(shop = availableShop)
    class ShopFrontCoupon(availableShop: ShopModel, val couponCount: Int?) :
        ShopFrontType(shop = availableShop)
    class ShopFrontMemo(
        availableShop: ShopModel
    ) : ShopFrontType(shop = availableShop)
}
