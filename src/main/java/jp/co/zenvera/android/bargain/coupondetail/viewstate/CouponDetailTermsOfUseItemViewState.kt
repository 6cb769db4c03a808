/*
 * Terms-of-use row built through create; buildTermsText gathers the terms that apply and joins
 * them one per line.
 */
package jp.co.zenvera.android.bargain.coupondetail.viewstate

import android.content.Context
import androidx.compose.runtime.Stable
import jp.co.zenvera.android.bargain.coupondetail.R
import jp.co.zenvera.android.bargain.model.Coupon

@Stable
internal class CouponDetailTermsOfUseItemViewState private constructor(
    private val coupon: Coupon,
    private val isSubscribedShop: Boolean,
) : CouponDetailItemViewState {

    override val itemKey: String = "terms_of_use"

    /**
     * The order is fixed: once-only notice, coupon condition, non-subscribed-shop notice,
     * new-install notice. For example, a once-only coupon with a condition at a subscribed shop
     * gives two lines, and a coupon where no term applies gives an empty string.
     */
    fun buildTermsText(context: Context): String = buildList {
        if (coupon.acceptableOnlyOnce) {
            val text = context.getString(R.string.acceptable_only_once)
            add(text)
        }
        // An empty condition is skipped so it leaves no blank line.
        if (coupon.condition.isNotEmpty()) {
            add(coupon.condition)
        }
        if (!isSubscribedShop) {
            val text = context.getString(R.string.not_subscribed_shop)
            add(text)
        }
        if (coupon.isNewInstalledOnly) {
            val text = context.getString(R.string.new_app_install_only)
            add(text)
        }
    }.joinToString(separator = "\n")

    companion object {
        fun create(
            coupon: Coupon,
            isSubscribedShop: Boolean,
        ): CouponDetailTermsOfUseItemViewState = CouponDetailTermsOfUseItemViewState(
            coupon = coupon,
            isSubscribedShop = isSubscribedShop
        )
    }
}
