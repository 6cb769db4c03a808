/*
 * Offers a filled primary button in two forms: the text form wraps a bold label in a Text and
 * passes it to the slot form. The slot form configures Material's Button with no elevation and
 * fixed Zenvera colors. Enabled and disabled buttons differ only in background color, because the
 * content stays white in both states.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
fun ZenveraPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp),
) {
    ZenveraPrimaryButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        // The label is white whatever the enabled flag is, so a disabled button shows only through
        // its background turning infoColor.
        Text(
            text = text,
            color = ZenveraPalette.white,
            style = style
        )
    }
}

@Composable
fun ZenveraPrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ZenveraColor.primaryColor,
            contentColor = ZenveraPalette.white,
            disabledBackgroundColor = ZenveraColor.infoColor,
            disabledContentColor = ZenveraPalette.white
        ),
        contentPadding = contentPadding,
        content = content
    )
}
