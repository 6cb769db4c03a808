/*
 * Wraps a top-section coupon in the shared coupon card state. It adds an expiry label only for
 * on-sale coupons and a click log that records the coupon, its shop and the top group before the
 * inherited click handling runs.
 */
package jp.co.zenvera.android.bargain.top.section.coupon

import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCardViewState

class TopCouponViewState(
    topCoupon: TopSectionContent.TopCoupon,
    onImp: (Coupon, ShopModel) -> Unit,
    onClick: (Coupon, ShopModel) -> Unit,
    private val groupType: TopGroupDefinition.TopGroupType,
) : CouponCardViewState(topCoupon.coupon, onImp, onClick) {

    val couponId: String = coupon.id

    /**
     * Only an on-sale coupon gets a label resource; any other coupon gets null.
     */
    override val expiryLabelResId: Int? = when {
        topCoupon.onSale -> R.string.k
        else -> null
    }

    /**
     * Each click is logged under the COUPONS content type with this coupon's id and its shop id,
     * and only then does the inherited behaviour run.
     */
    override fun performClick() {
        TopContentsLog.logClick(
            sectionContentType = TopSectionContentType.COUPONS,
            groupType = groupType,
            contentId = couponId,
            shopId = shop.id,
        )
        super.performClick()
    }
}
