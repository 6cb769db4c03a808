/*
 * Groups the two dialog states for one coupon and derives an expired flag from the coupon's detail
 * LiveData.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponUseGraceState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm.CouponOnlyOnceUseConfirmDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use.CouponUseDialogState

class CouponDialogStates(
    private val coupon: Coupon,
    val onlyOnceUseConfirmDialogViewState: CouponOnlyOnceUseConfirmDialogState,
    val useDialogViewState: CouponUseDialogState
) {
    /**
     * Recomputed on each detail emission, this is true only for CouponUseGraceState.Expired, and
     * it holds no value until detailLiveData emits.
     */
    val expiredState: LiveData<Boolean> = coupon.detailLiveData.map { it is CouponUseGraceState.Expired }
}
