/*
 * Lists the four cases that CouponDialogsWrapper switches on. Being sealed, they let its when
 * cover every case without an else branch.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper

sealed class CouponDialogsWrapperState {
    data object OnlyOneUseConfirm : CouponDialogsWrapperState()
    data object Use : CouponDialogsWrapperState()
    data object Expired : CouponDialogsWrapperState()
    data object None : CouponDialogsWrapperState()
}
