/*
 * Offers an outlined button in two forms: the text form wraps a bold label in a Text and passes it
 * to the slot form. The slot form wraps Material's OutlinedButton with a white background and a
 * border color chosen from the enabled flag. Both forms default to 14dp padding.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ZenveraOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp),
) {
    ZenveraOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        // The label sets its own color, which overrides the button's content colors: warningColor
        // when enabled, infoColor when disabled.
        Text(
            text = text,
            color = if (enabled) ZenveraColor.warningColor else ZenveraColor.infoColor,
            style = style
        )
    }
}

@Composable
fun ZenveraOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    content: @Composable RowScope.() -> Unit,
) {
    // The border follows the same enabled flag and falls back to infoColor, so a disabled outline
    // matches the disabled label color.
    val border = BorderStroke(1.dp, if (enabled) ZenveraPalette.primary else ZenveraColor.infoColor)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = border,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = ZenveraPalette.white,
            contentColor = ZenveraPalette.gray,
            disabledContentColor = ZenveraColor.infoColor
        ),
        contentPadding = contentPadding,
        content = content
    )
}
