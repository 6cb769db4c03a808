/*
 * Provides a white, outlined Material 3 button in two overloads. The text overload picks a text
 * color from the enabled flag and hands a Text to the slot overload, which draws the 1 dp border
 * and 4 dp rounded shape around any row content. Both use ZenveraColor.background when enabled and
 * ZenveraColor.error when disabled, so text, border and content colors stay in step.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ZenveraSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    maxLines: Int = Int.MAX_VALUE,
) {
    // Copying this color into the style overrides any color the caller's style carried, so the
    // text always matches the border state.
    val textColor = if (enabled) ZenveraColor.background else ZenveraColor.error
    // The trailing lambda selects the content-slot overload below.
    ZenveraSecondaryButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        // With maxLines left at Int.MAX_VALUE the label wraps freely and is never cut off.
        Text(
            text = text,
            maxLines = maxLines,
            style = style.copy(
                color = textColor
            )
        )
    }
}

@Composable
fun ZenveraSecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    content: @Composable RowScope.() -> Unit,
) {
    // Mirrors contentColor and disabledContentColor below, so the outline tracks the content in
    // both states.
    val borderColor = if (enabled) ZenveraColor.background else ZenveraColor.error
    val shape = RoundedCornerShape(4.dp)
    val stroke = BorderStroke(1.dp, borderColor)
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = ZenveraPalette.white,
            contentColor = ZenveraColor.background,
            disabledContainerColor = ZenveraPalette.white,
            disabledContentColor = ZenveraColor.error,
        ),
        border = stroke,
        contentPadding = contentPadding,
        content = content
    )
}
