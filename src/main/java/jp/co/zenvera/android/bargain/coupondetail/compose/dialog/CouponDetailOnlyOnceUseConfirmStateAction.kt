package jp.co.zenvera.android.bargain.coupondetail.compose.dialog

import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm.CouponOnlyOnceUseConfirmDialogState

// Callback bound to the dialog state's confirm action.
internal class CouponDetailOnlyOnceUseConfirmStateAction(private val state: CouponOnlyOnceUseConfirmDialogState) :
    () -> Unit {

    /**
     * Lets the state's confirm be passed wherever a plain () -> Unit callback is expected.
     */
    override operator fun invoke() = state.onConfirm()
}
