package jp.co.zenvera.android.bargain.garaponcampaign.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog.ZenveraSystemDialog

/**
 * Asks to follow the advertiser shop before the lottery; confirming goes on to the lottery page.
 */
@Composable
fun ShopSubscribeRequestDialog(
    subscribedShop: AdvertiserShop?,
    onDismiss: () -> Unit,
    onClickGoToCampaignIcon: () -> Unit,
) {
    ZenveraSystemDialog(
        text = stringResource(
            R.string.garapon_shop_subscribe_request,
            subscribedShop?.chainName.orEmpty(),
            subscribedShop?.name.orEmpty(),
        ),
        confirmButtonText = stringResource(R.string.garapon_shop_subscribe_request_confirm),
        onDismiss = onDismiss,
        onConfirm = onClickGoToCampaignIcon,
        extraButtonText = stringResource(android.R.string.cancel),
    )
}

/**
 * Offers to leave the lottery for the coupon list, where the won coupon is.
 */
@Composable
fun GoToCouponListRequestDialog(
    onDismiss: () -> Unit,
    onClickGoToCouponList: () -> Unit,
) {
    ZenveraSystemDialog(
        text = stringResource(R.string.garapon_go_to_coupon_list_request),
        confirmButtonText = stringResource(R.string.garapon_go_to_coupon_list_request_confirm),
        onDismiss = onDismiss,
        onConfirm = onClickGoToCouponList,
        extraButtonText = stringResource(android.R.string.cancel),
    )
}
