/*
 * Forwards each coupon passed to invoke unchanged to the listener's onClickCoupon.
 */
package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.model.Coupon

internal class TopSectionCouponClick(
    private val receiver: TopContract.TopSectionClickListener
) : (Coupon) -> Unit by { coupon: Coupon -> receiver.onClickCoupon(coupon) }
