/*
 * Draws a pill-shaped tab: a ModifiedTab wrapper whose content is a rounded Material3 Button with
 * a single line of bold text. The selected flag picks every visual: when selected, the fill is
 * containerColor, the text is contentColor and there is no border; when not selected, the fill is
 * borderColor, the text is disabledColor and there is a 1dp outline in ZenveraColor.info. The
 * modifier parameter goes to the outer tab, and indicatorModifier goes to the inner button.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTab
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * JvmName makes this function appear to Java callers as ZenveraOvalTabDelegate.
 */
@Composable
@JvmName("ZenveraOvalTabDelegate")
fun ZenveraOvalTab(
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    indicatorModifier: Modifier = Modifier,
    containerColor: Color = ZenveraColor.background,
    contentColor: Color = ZenveraPalette.white,
    borderColor: Color = ZenveraPalette.white,
    disabledColor: Color = ZenveraColor.disabled,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
) {
    // The color is computed once so the button's contentColor and the Text color always match. For
    // example, selected = false gives disabledColor for both.
    val currentContentColor = if (selected) contentColor else disabledColor
    // The tab itself ignores clicks; the inner button handles them.
    ModifiedTab(
        selected = selected,
        onClick = {},
        modifier = modifier,
    ) {
        val style = ZenveraTypography.button.copy(fontWeight = FontWeight.Bold)
        // RoundedCornerShape(50) sets each corner radius to 50 percent, so the ends are fully
        // round at any size. A default elevation of zero keeps the button flat.
        Button(
            onClick = onClick,
            modifier = indicatorModifier,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (selected) containerColor else borderColor,
                contentColor = currentContentColor
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 0.dp
            ),
            border = if (selected) null else BorderStroke(width = 1.dp, color = ZenveraColor.info),
            contentPadding = contentPadding
        ) {
            // With softWrap off and maxLines set to 1, the label stays on one line. A label wider
            // than the button is cut off with an ellipsis.
            Text(
                text = text,
                color = currentContentColor,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = style
            )
        }
    }
}
