/*
 * Callbacks for image taps, coupon taps and dismissal in coupon dialogs.
 */
package jp.co.zenvera.android.bargain.coupondetail

import jp.co.zenvera.android.bargain.model.Coupon

interface DialogListener {

    fun onDialogImageClick(imageUrl: String)

    fun onCouponDialogClick(coupon: Coupon)

    fun onDialogDismiss()
}
