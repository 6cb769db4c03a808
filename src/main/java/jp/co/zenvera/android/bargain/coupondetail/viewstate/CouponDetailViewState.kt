/*
 * Top-level state for the coupon detail screen, bundling the coupon, its row states and both
 * dialog states with a few values taken from the coupon.
 */
package jp.co.zenvera.android.bargain.coupondetail.viewstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponUseGraceState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm.CouponOnlyOnceUseConfirmDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use.CouponUseDialogState

class CouponDetailViewState(
    val coupon: Coupon,
    val itemViewStates: List<CouponDetailItemViewState>,
    val onlyOnceUseConfirmDialogViewState: CouponOnlyOnceUseConfirmDialogState,
    val useDialogViewState: CouponUseDialogState,
) {
    /**
     * Empty string when the coupon has no shop.
     */
    val shopName: String = coupon.shop?.displayName ?: ""

    /**
     * True only while the detail's grace state is Expired, and it updates as detailLiveData
     * changes.
     */
    val useGraceState: LiveData<Boolean> = coupon.detailLiveData.map { it is CouponUseGraceState.Expired }

    val hasUseGrace: Boolean = coupon.acceptableOnlyOnce
}
