/*
 * Gathers the inputs of a coupon-list load into one immutable value: two coupon lists, five
 * CouponPostedShops groups, an ad, the user's estimated location and observable subscribed-shop
 * data. Coupon and shop fields are nullable, so any of them may be absent. The ad, location and
 * LiveData are always required.
 */
package jp.co.zenvera.android.bargain.couponlist.data

import androidx.lifecycle.LiveData

import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.data.model.CouponPostedShops
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation

data class CouponListRequestData(
    val segmentedDeliveryCoupons: List<Coupon>?,
    val garaponCoupons: List<Coupon>?,
    val newArrivalsPostedShops: CouponPostedShops?,
    val dailyCategoriesShops: CouponPostedShops?,
    val recommendedChainShops: CouponPostedShops?,
    val foodCategoriesShops: CouponPostedShops?,
    val otherCategoriesShops: CouponPostedShops?,
    val ad: PublisherAd,
    val location: UserEstimatedLocation,
    val subscribedShopData: LiveData<List<SubscribedShopEntity>?>
)
