/*
 * Models the three states of the shop list load: loading, loaded with item view states, or failed
 * with the thrown error.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist

import jp.co.zenvera.android.bargain.couponpostedshoplist.viewstate.CouponPostedShopListItemViewState

sealed class LoadData {
    object Loading : LoadData()
    class Loaded(val itemViewStates: List<CouponPostedShopListItemViewState>) : LoadData()
    class Error(val e: Throwable) : LoadData()
}
