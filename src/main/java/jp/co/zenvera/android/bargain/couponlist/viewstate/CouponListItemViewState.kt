/*
 * Contract for list items: a key, plus impression and click hooks that do nothing by default.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate

interface CouponListItemViewState {
    val key: String
    fun onImpression() {
        // nop
    }

    fun onClick() {
        // nop
    }
}
