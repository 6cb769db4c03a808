/*
 * Header item of the shop coupon list. It reuses the posted-shop header state and is tagged with a
 * fixed item type. The subscribed-shop LiveData is mapped so that a null list arrives as an empty
 * list.
 */
package jp.co.zenvera.android.bargain.shopcouponlist.viewstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponPostedShopRowHeaderViewState

class ShopCouponListHeaderViewState(
    shop: ShopModel,
    couponCount: Int,
    subscribedShopData: LiveData<List<SubscribedShopEntity>?>,
) : CouponPostedShopRowHeaderViewState(
    shop = shop,
    couponCount = couponCount,
    subscribedShopData = subscribedShopData.map { it.orEmpty() }
), ShopCouponListItemViewState {
    // Every header instance reports this same item type.
    override val itemType: String = "header"
}
