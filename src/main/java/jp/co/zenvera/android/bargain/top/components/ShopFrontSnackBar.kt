/*
 * Shows a snackbar with a fixed message and an accent-coloured action text that calls
 * onClickGotoSetting when tapped. There is no dismiss, timeout or show/hide state here, so the bar
 * is visible whenever the caller composes it.
 */
package jp.co.zenvera.android.bargain.top.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ShopFrontSnackBar(
    modifier: Modifier,
    onClickGotoSetting: () -> Unit,
) {
    // The 16dp padding is appended to the caller's modifier, so it sits inside any size or
    // position the caller set.
    Snackbar(
        modifier = modifier.padding(16.dp),
        action = {
            Text(
                text = stringResource(R.string.shop_front_snack_bar_goto_setting),
                modifier = Modifier.clickable(onClick = onClickGotoSetting),
                style = ZenveraTypography.caption.copy(
                    color = ZenveraPalette.accent
                ),
            )
        },
    ) {
        // The message uses the snackbar's default text style, unlike the action, which uses the
        // caption style.
        Text(text = stringResource(R.string.shop_front_snack_bar_message))
    }
}
