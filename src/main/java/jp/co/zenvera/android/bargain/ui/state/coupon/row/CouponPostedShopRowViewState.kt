package jp.co.zenvera.android.bargain.ui.state.coupon.row

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.shop.ShopModel

abstract class CouponPostedShopRowViewState {

    abstract val keyPrefix: String

    abstract val coupons: List<CouponCardViewState>

    abstract val onImpCouponCard: (Int, CouponCardViewState) -> Unit

    abstract val onClickCouponCard: (Int, CouponCardViewState) -> Unit

    abstract val shop: ShopModel

    abstract val liveData: LiveData<*>

    /**
     * Lazy so the abstract members are read on first use, after the subclass is constructed; the
     * count is fixed at that moment.
     */
    val header: CouponPostedShopRowHeaderViewState by lazy {
        CouponPostedShopRowHeaderViewState(
            shop = shop,
            count = coupons.size,
            liveData = liveData
        )
    }

    val title: String by lazy { multiple.key }

    /**
     * Built once and shared by title and both refresh calls, so they all act on the same instance.
     */
    val multiple: Multiple by lazy {
        Multiple(
            coupons = coupons,
            keyPrefix = keyPrefix,
            onImpCouponCard = onImpCouponCard,
            onClickCouponCard = onClickCouponCard
        )
    }

    /**
     * Starts as FULL; only subclasses can change it.
     */
    var borderType: VerticalBorderType = VerticalBorderType.FULL
        protected set

    enum class VerticalBorderType {
        NONE, ONLY_BOTTOM, FULL
    }

    fun onImpCoupons() {
        multiple.refreshCarouselState()
    }

    fun onClickCoupons() {
        multiple.refreshRowState()
    }

    fun setHeaderTopPadding(hasTopPadding: Boolean) {
        header.topPadding = hasTopPadding
    }

    class Multiple(
        override val coupons: List<CouponCardViewState>,
        override val keyPrefix: String,
        override val onImpCouponCard: (Int, CouponCardViewState) -> Unit,
        override val onClickCouponCard: (Int, CouponCardViewState) -> Unit
    ) : CouponMultipleRowViewState() {

        /**
         * Items are fixed at the PER_44 width. The author shop is hidden because the row header
         * already shows the shop.
         */
        override val itemWidthType: CouponCarouselRowViewState.ItemWidthType =
            CouponCarouselRowViewState.ItemWidthType.PER_44

        override val isAuthorShopVisible = false
    }
}
