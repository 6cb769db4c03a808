/*
 * Two Compose text-button overloads share one set of defaults: no content padding, warningColor
 * content and infoColor when disabled. The string overload passes all its values to the slot
 * overload, which hands them to Material's TextButton, and sets the label's style with
 * ProvideTextStyle around Text.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * The default style is the button typography made bold; a passed style replaces it entirely, so
 * the label is not bold unless that style sets it.
 */
@Composable
fun ZenveraTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = ZenveraTypography.button.copy(fontWeight = FontWeight.Bold),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = ZenveraColor.warningColor,
        disabledContentColor = ZenveraColor.infoColor,
    ),
) {
    ZenveraTextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
        colors = colors
    ) {
        // The label takes its color from colors, so enabled and disabled look different.
        ProvideTextStyle(style) {
            Text(text = text)
        }
    }
}

/**
 * These defaults repeat the string overload's, so changing only one set makes the overloads look
 * different when called without arguments.
 */
@Composable
fun ZenveraTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = ZenveraColor.warningColor,
        disabledContentColor = ZenveraColor.infoColor,
    ),
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // content runs inside TextButton's RowScope, so several children lay out side by side.
        content()
    }
}
