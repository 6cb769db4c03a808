/*
 * Provides two composable text buttons built on Material 3 TextButton with the same design-system
 * defaults: warning-colored content, a transparent disabled container, error-colored disabled
 * content and no padding. The string overload wraps its label in a text style and hands everything
 * to the slot overload, which passes every argument straight to TextButton. The defaults are
 * written out in both overloads, so a change to one must be copied to the other.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The default style is the body typography made bold. A caller who passes colors replaces all
 * three default colors at once.
 */
@Composable
fun ZenveraTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = ZenveraColor.warning,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = ZenveraColor.error
    )
) {
    // No text argument is given and the trailing lambda fills content, so this call resolves to
    // the slot overload below.
    ZenveraTextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
        colors = colors
    ) {
        // The label takes its color from colors, so enabled and disabled look different.
        ProvideTextStyle(style) {
            // No style or color is set here, so Text reads the provided style and the button's
            // current content color.
            Text(text = text)
        }
    }
}

/**
 * The content lambda runs in RowScope, so several children are laid out side by side.
 */
@Composable
fun ZenveraTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = ZenveraColor.warning,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = ZenveraColor.error
    ),
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}
