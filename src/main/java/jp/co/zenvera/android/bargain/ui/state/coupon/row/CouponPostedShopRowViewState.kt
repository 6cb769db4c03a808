/*
 * Builds the view state for a row showing one shop's posted coupons, with a header for the shop
 * and a coupon carousel held in a Multiple. Subclasses supply the coupons, shop, callbacks, key
 * prefix and a LiveData. The header, the carousel and the title are created from these on first
 * read. Impression and click events and the header's top padding are passed on to those lazily
 * created parts.
 */
package jp.co.zenvera.android.bargain.ui.state.coupon.row

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel

abstract class CouponPostedShopRowViewState {

    abstract val keyPrefix: String

    abstract val coupons: List<Coupon>

    abstract val onImpCouponCard: (Coupon, ShopModel) -> Unit

    abstract val onClickCouponCard: (Coupon, ShopModel) -> Unit

    abstract val shop: ShopModel

    abstract val liveData: LiveData<*>

    /**
     * Lazy so the abstract members are read on first use, after the subclass is constructed; the
     * count is fixed at that moment. liveData carries the followed shops' list.
     */
    @Suppress("UNCHECKED_CAST")
    val header: CouponPostedShopRowHeaderViewState by lazy {
        CouponPostedShopRowHeaderViewState(
            shop = shop,
            couponCount = coupons.size,
            subscribedShopData = liveData as LiveData<List<SubscribedShopEntity>>
        )
    }

    /**
     * Reading title also creates multiple, so the carousel state exists from that point on.
     */
    val title: String by lazy { multiple.titleText }

    val multiple: Multiple by lazy {
        Multiple(
            coupons = coupons,
            keyPrefix = keyPrefix,
            onImpCoupon = onImpCouponCard,
            onClickCoupon = onClickCouponCard
        )
    }

    /**
     * Starts as FULL, and only subclasses can change it.
     */
    var borderType: VerticalBorderType = VerticalBorderType.FULL
        protected set

    enum class VerticalBorderType {
        NONE, ONLY_BOTTOM, FULL
    }

    /**
     * The carousel's refresh methods are reached only through this method and onClickCoupons.
     */
    fun onImpCoupons() {
        multiple.refreshCarouselState()
    }

    fun onClickCoupons() {
        multiple.refreshRowState()
    }

    fun setHeaderTopPadding(hasTopPadding: Boolean) {
        header.setTopPadding(hasTopPadding)
    }

    /**
     * Fixes the carousel items to the PER_44 width type and hides the author shop. The coupons and
     * callbacks are taken unchanged from the outer row.
     */
    class Multiple(
        override val coupons: List<Coupon>,
        override val keyPrefix: String,
        override val onImpCoupon: (Coupon, ShopModel) -> Unit,
        override val onClickCoupon: (Coupon, ShopModel) -> Unit
    ) : CouponMultipleRowViewState() {

        override val itemWidthType: CouponCarouselRowViewState.ItemWidthType =
            CouponCarouselRowViewState.ItemWidthType.PER_44

        override val isVisibleAuthorShop = false
    }
}
