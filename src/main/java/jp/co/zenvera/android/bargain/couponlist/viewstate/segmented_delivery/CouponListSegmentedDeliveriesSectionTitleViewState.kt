/*
 * A fixed section title for segmented deliveries that passes a string resource to the base title
 * view state, overrides its color and drawable, and uses a constant key.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate.segmented_delivery

import androidx.compose.runtime.Stable
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListSectionTitleViewState
import jp.co.zenvera.android.bargain.ui.R

@Stable
class CouponListSegmentedDeliveriesSectionTitleViewState :
    CouponListSectionTitleViewState(textResId = R.string.z0) {
    override val key: String = "CouponListSegmentedDeliveriesSectionTitleViewState"

    override val colorResId = R.color.A

    override val optionalResId = R.drawable.t
}
