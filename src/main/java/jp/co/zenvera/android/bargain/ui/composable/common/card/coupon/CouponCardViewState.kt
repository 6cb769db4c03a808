/*
 * Wraps a coupon for a clickable card, pairing it with its shop and with click and impression
 * callbacks supplied by the caller. performClick forwards every click, while trackImpressionOnce
 * forwards only the first visibility report, remembered by a flag on this instance. It also
 * derives an expiry label resource id from the coupon's end date and carries enums for layout and
 * price text size.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card.coupon

import androidx.annotation.StringRes
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponViewState
import timber.log.Timber

open class CouponCardViewState(
    coupon: Coupon,
    private val onImp: (Coupon, ShopModel) -> Unit,
    private val onClick: (Coupon, ShopModel) -> Unit,
    val isVisibleAuthorShop: Boolean = true,
    val layoutType: LayoutType = LayoutType.DEFAULT,
    val priceTextSize: PriceTextSize = PriceTextSize.DEFAULT,
) : CouponViewState(coupon) {
    private var impressionSent = false
    /**
     * Built once at construction from the coupon id and this instance's hashCode(), so two states
     * for the same coupon can get different keys.
     */
    val cardKey = "${coupon.id}_${hashCode()}"

    val shop = coupon.shop ?: throw IllegalStateException("Shop is null.")

    /**
     * Runs during construction, after the superclass constructor has set coupon and now, which
     * fromState reads from this instance.
     */
    private val expiryLabel = ExpiryLabel.fromState(this)
    open val expiryLabelResId = expiryLabel?.textResId

    open fun performClick() {
        onClick(coupon, shop)
    }

    // Reports the impression only on the first call.
    fun trackImpressionOnce() {
        Timber.tag("CouponCardViewState").d("onVisible_${imageUrl}")
        if (!impressionSent) {
            onImp(coupon, shop)
            impressionSent = true
        }
    }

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
                return when (state.now) {
                    endDate -> TODAY
                    endDate.minusDays(1) -> TOMORROW
                    endDate.minusDays(2) -> DAY_AFTER_TOMORROW
                    else -> null
                }
            }
        }
    }

    enum class LayoutType {
        DEFAULT,
        HORIZONTAL
    }

    enum class PriceTextSize {
        DEFAULT,
        SMALL
    }
}
