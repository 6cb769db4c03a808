/*
 * Holds what a coupon-use dialog needs, on top of a grace-state view state built with the pattern
 * "mm:ss". It requires the shop at construction, forwards barcode taps with the image URL, and
 * assembles the description text.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use

import android.content.Context

import androidx.compose.ui.graphics.painter.BitmapPainter

import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponHasUseGraceStateViewState

class CouponUseDialogState(
    coupon: Coupon,
    val barcodePainter: BitmapPainter?,
    private val onClickBarcode: (barcodeImageUrl: String) -> Unit,
    val onDismiss: () -> Unit,
) : CouponHasUseGraceStateViewState(coupon, "mm:ss") {

    /**
     * Throws IllegalStateException during construction when the coupon has no shop, so shop is
     * never null afterwards.
     */
    val shop: ShopModel = checkNotNull(coupon.shop) { "Shop is null." }

    fun clickBarcode() {
        // Returns silently if there is no barcode or no image URL.
        val barcodeImageUrl = coupon.barcode?.imageUrl ?: return
        onClickBarcode(barcodeImageUrl)
    }

    /**
     * Lines join with "\n" in fixed order, and an empty list yields "". For example, an only-once
     * coupon with an empty condition at a subscribed shop gives only R.string.r's text.
     */
    fun buildDescription(context: Context, isSubscribedShop: Boolean): String = buildList {
        if (coupon.acceptableOnlyOnce) {
            add(context.getString(R.string.r))
        }
        if (coupon.condition.isNotEmpty()) {
            add(coupon.condition)
        }

        if (!isSubscribedShop) {
            add(context.getString(R.string.y))
        }

        if (coupon.isNewInstalledOnly) {
            add(context.getString(R.string.t))
        }
    }.joinToString("\n")
}
