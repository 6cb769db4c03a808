/*
 * Header state for a shop's coupon row. It holds the shop and coupon count, maps the
 * subscribed-shop LiveData to whether any entry's shop id equals this shop's id, and keeps a
 * top-padding flag that only setTopPadding can change.
 */
package jp.co.zenvera.android.bargain.ui.state.coupon.row

import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * クーポン情報行のヘッダー内容
 */
@Stable
open class CouponPostedShopRowHeaderViewState(
    val shop: ShopModel,
    val couponCount: Int,
    subscribedShopData: LiveData<List<SubscribedShopEntity>>
) {

    /**
     * この店舗をフォローしている場合はtrue。
     * 店舗IDが一致するものがある場合のみフォロー中とみなす。
     */
    val subscribedShopData = subscribedShopData.map { subscribedShops ->
        subscribedShops.any { shop.id == it.shopEntity.id }
    }

    var isTopPadding: Boolean = true
        private set

    /** 上に余白をつけるか否か。 */
    fun setTopPadding(hasTopPadding: Boolean) {
        isTopPadding = hasTopPadding
    }
}
