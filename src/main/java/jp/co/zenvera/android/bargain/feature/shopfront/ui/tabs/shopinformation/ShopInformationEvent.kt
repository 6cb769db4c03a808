/*
 * Actions the shop information tab sends to its view model via onEvent. Using a coupon also
 * carries the Android context and a barcode-preview callback alongside the coupon itself.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation

import android.content.Context
import jp.co.zenvera.android.bargain.model.Coupon

sealed interface ShopInformationEvent {
    data class OnClickUseCoupon(
        val coupon: Coupon,
        val context: Context,
        val onClickBarcodePreview: (Coupon) -> Unit,
    ) : ShopInformationEvent

    data object OnClickCancelCouponUse : ShopInformationEvent
    data class OnConfirmedOnlyOnceCouponUse(val coupon: Coupon) : ShopInformationEvent

    object OnClickRetry : ShopInformationEvent
}
