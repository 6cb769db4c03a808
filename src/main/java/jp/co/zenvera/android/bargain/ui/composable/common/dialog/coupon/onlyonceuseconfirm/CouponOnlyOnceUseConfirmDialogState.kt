/*
 * Binds one coupon to the confirm callback, so the dialog can confirm without handling the coupon
 * at all.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm

import androidx.compose.runtime.Stable

import jp.co.zenvera.android.bargain.model.Coupon

@Stable
class CouponOnlyOnceUseConfirmDialogState(
    private val coupon: Coupon,
    private val onConfirm: (coupon: Coupon) -> Unit,
    val onDismiss: () -> Unit
) {

    fun onConfirm() {
        onConfirm.invoke(coupon)
    }
}
