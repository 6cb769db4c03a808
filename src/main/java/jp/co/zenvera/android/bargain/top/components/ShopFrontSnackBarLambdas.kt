/*
 * Provides two composable lambdas with no arguments for the shop-front snack bar. The first is the
 * message text, read from a string resource and shown in body style with the snack bar text
 * colour. The second is the snack bar itself.
 */
package jp.co.zenvera.android.bargain.top.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

object ShopFrontSnackBarLambdas {
    /**
     * copy keeps every other attribute of the body style and replaces only the colour.
     */
    val snackBarTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.shop_front_snack_bar_message),
            style = ZenveraTypography.bodyStyle
                .copy(color = ZenveraPalette.snackBarTextColor),
        )
    }

    /**
     * onClickGotoSetting is a no-op, so tapping its action this snack bar runs nothing.
     */
    val snackBarActionLambda: @Composable () -> Unit = {
        ShopFrontSnackBar(
            modifier = Modifier,
            onClickGotoSetting = {},
        )
    }
}
