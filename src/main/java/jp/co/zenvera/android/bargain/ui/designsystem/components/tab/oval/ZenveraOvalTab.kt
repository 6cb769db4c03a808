/*
 * Draws an oval tab as a Material Button placed in ModifiedTab's text slot, so clicks reach the
 * caller through the button rather than the tab. The selected flag picks every color. When
 * selected, the tab uses containerColor as background, contentColor for text and no border. When
 * not selected, it uses borderColor as background, disabledColor for text and a 1dp outline. The
 * label is one bold line, cut with an ellipsis when it is too long.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab.oval

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTab
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * The JvmName gives the compiled method the JVM name ZenveraOvalTabAdapter, while Kotlin callers
 * still call ZenveraOvalTab.
 */
@Composable
@JvmName("ZenveraOvalTabAdapter")
fun ZenveraOvalTab(
    selected: Boolean,
    text: String,
    // called when the button is clicked
    onClick: () -> Unit,
    // modifier for the tab
    modifier: Modifier = Modifier,
    // modifier for the button
    textModifier: Modifier = Modifier,
    // button background when selected
    containerColor: Color = ZenveraColor.primaryColor,
    // text color when selected
    contentColor: Color = ZenveraPalette.baseColor,
    // button background when not selected
    borderColor: Color = ZenveraPalette.baseColor,
    // text color when not selected
    disabledColor: Color = ZenveraColor.onBackgroundColor,
    // content padding of button
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 12.dp,
        vertical = 8.dp
    )
) {

    val clickItem : () -> Unit = {
        // the tab itself does nothing; clicks are handled by the button
    }

    // This one value feeds both the button's contentColor and the Text's explicit color, so the
    // label always follows selection. For example, selected = false gives onBackgroundColor.
    val color = if (selected) contentColor else disabledColor

    // The whole button is passed as ModifiedTab's text content. The tab only gets selected and the
    // empty click handler.
    ModifiedTab(
        selected = selected,
        onClick = clickItem,
        modifier = modifier,
        text = {
            val buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = if (selected) containerColor else borderColor,
                contentColor = color
            )
            Button(
                onClick = onClick,
                modifier = textModifier,
                shape = RoundedCornerShape(50),
                colors = buttonColors,
                border = if (selected) {
                    // A selected tab is drawn with its fill alone. RoundedCornerShape(50) means a
                    // 50 percent corner radius, which gives fully rounded ends.
                    null
                } else {
                    // The outline color is always onSurfaceColor. The borderColor parameter sets
                    // only the unselected background.
                    BorderStroke(1.dp, ZenveraColor.onSurfaceColor)
                },
                contentPadding = contentPadding,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp
                )
            ) {
                // maxLines = 1 together with Ellipsis keeps a long label from growing the pill's
                // height.
                Text(
                    text = text,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZenveraTypography.labelStyle.copy(fontWeight = FontWeight.Bold)
                )
            }
        },
    )
}
