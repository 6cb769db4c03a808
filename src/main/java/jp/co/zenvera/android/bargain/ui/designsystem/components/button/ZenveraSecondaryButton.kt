/*
 * Draws an outlined button with a white background whose border and text use the primary color
 * when enabled and the info color when disabled. The text overload chooses the text color and
 * passes a Text into the slot overload, which wraps a Material Button with a 1dp border and fixed
 * enabled and disabled colors.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ZenveraSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = ZenveraTypography.button,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    maxLines: Int = Int.MAX_VALUE
) {
    // An explicit Text color takes precedence over the button's content color, so this must follow
    // the same enabled rule as the border.
    val color = if (enabled) ZenveraColor.primaryColor else ZenveraColor.infoColor
    ZenveraSecondaryButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding
    ) {
        // With the default maxLines of Int.MAX_VALUE, long labels wrap with no line limit.
        Text(
            text = text,
            color = color,
            maxLines = maxLines,
            style = style
        )
    }
}

/**
 * For example, when enabled is false, the border becomes infoColor, and content that does not set
 * its own color is drawn in disabledContentColor, also infoColor.
 */
@Composable
fun ZenveraSecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    content: @Composable RowScope.() -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    border = BorderStroke(1.dp, if (enabled) ZenveraColor.primaryColor else ZenveraColor.infoColor),
    colors = ButtonDefaults.buttonColors(
        backgroundColor = ZenveraPalette.white,
        contentColor = ZenveraColor.primaryColor,
        disabledBackgroundColor = ZenveraPalette.white,
        disabledContentColor = ZenveraColor.infoColor
    ),
    contentPadding = contentPadding,
    content = content
)
