/*
 * State for a two-column coupon row that is also a shop coupon list item. The caller supplies the
 * coupons and the impression and click callbacks.
 */
package jp.co.zenvera.android.bargain.shopcouponlist.viewstate

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponMultiColumnRowViewState

class ShopCouponListRowViewState(
    override val coupons: List<Coupon>,
    private val isHorizontalForSingleItem: Boolean,
    override val onImpCoupon: (coupon: Coupon, shop: ShopModel) -> Unit,
    override val onClickCoupon: (coupon: Coupon, shop: ShopModel) -> Unit,
) : CouponMultiColumnRowViewState(), ShopCouponListItemViewState {
    /**
     * Prefix used when building item keys for this row.
     */
    override val keyPrefix: String = "shop_coupons"

    override val columnCount: Int = 2

    /**
     * Mutable, so the list can mark a section's last row; ShopCouponListRow draws a bottom border
     * only for SECTION_BOTTOM.
     */
    override var bottomPaddingType: BottomPaddingType = BottomPaddingType.ITEM_SPACE

    override val isTopPaddingEnabled: Boolean
        get() = isHorizontalForSingleItem

    /**
     * Follows the private impressed flag, which starts false.
     */
    override val isSeparatorVisible: Boolean
        get() = impressed

    /**
     * The parent's titleSummary, read on first access and then cached as the item type.
     */
    private val lazyItemType = lazy {
        super.titleSummary
    }

    private var impressed = false

    override val itemType: String
        get() = lazyItemType.value

    companion object
}
