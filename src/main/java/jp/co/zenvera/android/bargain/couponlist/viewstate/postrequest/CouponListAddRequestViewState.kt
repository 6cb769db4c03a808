/*
 * A coupon-list row that hands its stored location to the add-request click callback and calls its
 * impression callback at most once per instance, tracked by impressionSent.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate.postrequest

import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation

class CouponListAddRequestViewState(
    private val location: UserEstimatedLocation,
    private val onImp: () -> Unit,
    private val onClickAddRequest: (UserEstimatedLocation) -> Unit
) : CouponListItemViewState {

    /**
     * The key includes this instance's hashCode, so two rows built for the same location normally
     * still get different keys.
     */
    override val key: String = "CouponListPostRequestViewState_${this.hashCode()}"

    private var impressionSent: Boolean = false
    override fun onImpression() {
        if (!impressionSent) {
            onImp()
            impressionSent = true
        }
    }

    fun onClickAddRequest() {
        onClickAddRequest.invoke(location)
    }
}
