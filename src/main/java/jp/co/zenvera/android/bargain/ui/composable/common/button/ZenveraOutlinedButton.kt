/*
 * Wraps Material's OutlinedButton as a full-width bordered text button that stays flat and shows
 * bold text. The content colours, padding and elevation are built from resources first and then
 * handed to OutlinedButton. The enabled flag decides which of the two content colours is shown.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.co.zenvera.android.bargain.ui.R

/**
 * 枠線付きの文字列ボタン.
 *
 * @param text ボタン内に表示する文字列
 * @param onClick クリック時の処理
 * @param modifier modifier
 * @param enabled 有効かどうかの設定
 */
@Composable
fun ZenveraOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Only the content colours are overridden, so the background stays the outlined-button
    // default.
    val buttonColors = ButtonDefaults.outlinedButtonColors(
        contentColor = colorResource(id = R.color.N),
        disabledContentColor = colorResource(id = R.color.v)
    )
    // A single dimension resource pads all four sides by the same amount.
    val contentPadding = PaddingValues(all = dimensionResource(id = R.dimen.r))

    // All three states are set to 0dp, so the button never rises or casts a shadow, even while
    // pressed.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp,
    )

    // fillMaxWidth is added after the caller's modifier, so the button takes the full width that
    // the caller's modifier leaves it.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        elevation = elevation,
        colors = buttonColors,
        contentPadding = contentPadding
    ) {
        // A letter spacing of 0.sp overrides any spacing from the theme's button text style.
        Text(
            text = text,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp
        )
    }
}
