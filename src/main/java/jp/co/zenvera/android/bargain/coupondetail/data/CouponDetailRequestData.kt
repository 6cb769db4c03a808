package jp.co.zenvera.android.bargain.coupondetail.data

import androidx.compose.ui.graphics.painter.BitmapPainter
import jp.co.zenvera.android.bargain.model.Coupon

/**
 * @property hasRelatedCoupon 関連クーポンがあるか
 */
data class CouponDetailRequestData(
    val coupon: Coupon,
    val otherCoupons: List<Coupon>,
    val isSubscribedShop: Boolean,
    val hasRelatedCoupon: Boolean,
    val barcodePainter: BitmapPainter?,
)
