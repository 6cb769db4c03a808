/*
 * Draws pill-shaped answer buttons whose background shows whether that option is the chosen one.
 * The text overload wraps the string in a white Text and hands it as content to the slot overload.
 * Only the slot overload maps selected and enabled onto Button colors. Both overloads share the
 * same padding and shape defaults, so they look alike unless a caller overrides them.
 */
package jp.co.zenvera.android.bargain.feature.netpromoterscore.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun NetPromoterScoreOvalButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = ZenveraTypography.label.copy(
        fontWeight = FontWeight.Bold,
    ),
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    shape: Shape = RoundedCornerShape(50)
) {
    NetPromoterScoreOvalButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
        shape = shape,
    ) {
        Text(
            text = text,
            style = style.copy(
                color = ZenveraPalette.white,
            )
        )
    }
}

@Composable
fun NetPromoterScoreOvalButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    shape: Shape = RoundedCornerShape(50),
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) ZenveraColor.background else ZenveraPalette.tint03,
            contentColor = ZenveraPalette.white,
            disabledContainerColor = ZenveraColor.error,
            disabledContentColor = ZenveraPalette.white,
        ),
        contentPadding = contentPadding,
        content = content
    )
}
