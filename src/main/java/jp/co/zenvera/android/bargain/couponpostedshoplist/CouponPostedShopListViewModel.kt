/*
 * This contract connects the shop list screen to its view model. data exposes load state as a
 * StateFlow, actions carries navigation requests, and loadShops, retry, coupon click and
 * impression calls drive it.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import kotlinx.coroutines.flow.StateFlow

interface CouponPostedShopListViewModel {
    val data: StateFlow<LoadData>
    val actions: LiveData<CouponPostedShopListNavigationProvider.Action>
    val pageType: CouponPostedShopListActivity.PageType

    suspend fun loadShops()

    fun onClickRetry()

    fun onCouponClick(coupon: Coupon, shop: ShopModel)

    fun onImpCoupon(coupon: Coupon, shop: ShopModel)
}
