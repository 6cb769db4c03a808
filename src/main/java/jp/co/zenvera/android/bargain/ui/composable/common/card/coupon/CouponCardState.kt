/*
 * Holds display data for a coupon card on top of CouponViewState, adding layout and price-size
 * choices. At construction it reads the coupon's shop and picks an expiry label by comparing the
 * current date with the coupon's end date, exposing only the label's string resource id.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card.coupon

import androidx.annotation.StringRes
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponViewState

class CouponCardState(
    coupon: Coupon,
    private val isVisibleAuthorShop: Boolean = true,
    val layoutType: CouponCardViewState.LayoutType = CouponCardViewState.LayoutType.DEFAULT,
    val priceTextSize: CouponCardViewState.PriceTextSize = CouponCardViewState.PriceTextSize.DEFAULT,
) : CouponViewState(coupon) {
    private val cardKey = "${coupon.id}_${hashCode()}"

    /**
     * Throws IllegalStateException during construction if the coupon has no shop, so callers must
     * pass coupons with a shop set.
     */
    val shop = coupon.shop ?: throw IllegalStateException("Shop is null.")

    private val expiryLabel = ExpiryLabel.fromState(this)
    val expiryLabelResId = expiryLabel?.textResId

    enum class ExpiryLabel(
        @StringRes val textResId: Int,
    ) {
        TODAY(textResId = R.string.C),
        TOMORROW(textResId = R.string.D),
        DAY_AFTER_TOMORROW(textResId = R.string.B),
        ;

        companion object {
            // Picks a label from how today's date relates to the coupon's end date.
            fun fromState(state: CouponViewState): ExpiryLabel? {
                val endDate = state.coupon.endDate ?: return null
                // Only exact matches count: with an end date of the 10th, the 9th gives TOMORROW,
                // while the 7th or the 11th gives null.
                return when (state.now) {
                    endDate -> TODAY
                    endDate.minusDays(1) -> TOMORROW
                    endDate.minusDays(2) -> DAY_AFTER_TOMORROW
                    else -> null
                }
            }
        }
    }
}
