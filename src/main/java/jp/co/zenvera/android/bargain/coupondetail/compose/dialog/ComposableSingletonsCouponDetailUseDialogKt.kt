/*
 * Defines sample composables that fill CouponDetailUseDialogContent with fixed text, null image
 * URLs and empty callbacks. One variant has no selected coupon image, and the other supplies a
 * drawable painter for it. Each variant passes its own discount label lambda as the bottom slot.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import jp.co.zenvera.android.bargain.coupondetail.R

/**
 * Sample label, passed as the bottom content of CouponDetailUseDialogContent.
 */
private val sampleDiscountLabel = @Composable {
    Text("200円引")
}
/**
 * Both URLs and the bitmap are null, and the lambdas are empty, so neither the transfer request
 * nor the dismiss request does anything.
 */
private val sampleUseDialog = @Composable {
    CouponDetailUseDialogContent(
        title = "サンプルクーポン",
        imageUrl = null,
        logoName = "サンプルチェーン",
        shopName = "サンプルチェーン サンプル店",
        shopLogoUrl = null,
        timerText = "10:00",
        currentSelectedCouponImageBitmap = null,
        requestTransferCoupon = {},
        onDismissRequest = {},
        bottom = sampleDiscountLabel
    )
}
/**
 * A separate copy of the label, used only as the bottom slot of the icon variant.
 */
private val sampleDiscountLabelForIconDialog = @Composable {
    Text("200円引")
}
/**
 * Same sample data as sampleUseDialog, except an icon painter replaces null in the seventh
 * argument.
 */
private val sampleUseDialogWithIcon = @Composable {
    CouponDetailUseDialogContent(
        title = "サンプルクーポン",
        imageUrl = null,
        logoName = "サンプルチェーン",
        shopName = "サンプルチェーン サンプル店",
        shopLogoUrl = null,
        timerText = "10:00",
        currentSelectedCouponImageBitmap = painterResource(R.drawable.only_once_use_confirm_icon),
        requestTransferCoupon = {},
        onDismissRequest = {},
        bottom = sampleDiscountLabelForIconDialog
    )
}
