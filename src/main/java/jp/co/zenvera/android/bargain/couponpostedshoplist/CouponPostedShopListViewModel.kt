package jp.co.zenvera.android.bargain.couponpostedshoplist

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity observes actions and hands each one to the navigation provider. pageType also names
 * the page-view log.
 */
interface CouponPostedShopListViewModel {
    val data: StateFlow<CouponPostedShopListData>
    val actions: LiveData<CouponPostedShopListNavigationProvider.Action>
    val pageType: CouponPostedShopListActivity.PageType

    suspend fun loadShops()

    fun refresh()

    fun onCouponClick(coupon: Coupon, shop: ShopModel)

    fun onCouponDetailClick(coupon: Coupon, shop: ShopModel)
}
