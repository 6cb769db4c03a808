package jp.co.zenvera.android.bargain.coupondetail.compose.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import jp.co.zenvera.android.bargain.coupondetail.R

/**
 * Sample label, passed as the bottom content of CouponDetailUseDialogContent.
 */
private val useDialogLambda1 = @Composable {
    Text("200円引")
}
private val useDialogLambda2 = @Composable {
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
        bottom = useDialogLambda1
    )
}
private val useDialogLambda3 = @Composable {
    Text("200円引")
}
/**
 * Same sample data as useDialogLambda2, except an icon painter replaces null in the seventh
 * argument.
 */
private val useDialogLambda4 = @Composable {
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
        bottom = useDialogLambda3
    )
}
