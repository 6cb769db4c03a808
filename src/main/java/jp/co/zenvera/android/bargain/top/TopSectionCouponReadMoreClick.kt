/*
 * A no-argument callback, and each call triggers the listener's onClickCouponReadMore.
 */
package jp.co.zenvera.android.bargain.top

internal class TopSectionCouponReadMoreClick(
    private val receiver: TopContract.TopSectionClickListener
) : () -> Unit by { receiver.onClickCouponReadMore() }
