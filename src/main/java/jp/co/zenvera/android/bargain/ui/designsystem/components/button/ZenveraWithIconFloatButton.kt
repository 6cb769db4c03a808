/*
 * Draws a pill-shaped, raised white card with a leading icon, a gap and a bold label, all
 * clickable as one unit. The two public overloads differ only in where the icon comes from: one
 * uses an ImageVector sized to the icon text style, the other a CookpadSymbol at a fixed 14 dp.
 * Each wraps its icon in a lambda and passes it, with the other arguments, to the private
 * overload, which owns the layout.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ZenveraWithIconFloatButton(
    text: String,
    onClick: () -> Unit,
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    spacing: Dp = 2.dp
) {
    // Density turns the style's font size (sp) into dp, so the icon follows the user's font scale;
    // for example, 14 sp at a font scale of 1.3 gives 18.2 dp.
    val density = LocalDensity.current

    ZenveraWithIconFloatButton(
        text = text,
        onClick = onClick,
        icon = {
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier.size(
                    with(density) {
                        ZenveraTypography.iconStyle.fontSize.toDp()
                    }
                ),
                tint = ZenveraColor.successColor
            )
        },
        modifier = modifier,
        spacing = spacing
    )
}

/**
 * Unlike the ImageVector overload, this icon keeps its 14 dp size whatever the font scale.
 */
@Composable
fun ZenveraWithIconFloatButton(
    text: String,
    onClick: () -> Unit,
    cookpadSymbolType: CookpadSymbolType,
    modifier: Modifier = Modifier,
    spacing: Dp = 2.dp
) {
    ZenveraWithIconFloatButton(
        text = text,
        onClick = onClick,
        icon = {
            CookpadSymbol(cookpadSymbolType, 14.dp)
        },
        modifier = modifier,
        spacing = spacing
    )
}

@Composable
private fun ZenveraWithIconFloatButton(
    text: String,
    onClick: () -> Unit,
    icon: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    spacing: Dp
) {
    // RoundedCornerShape(50) sets each corner to 50 percent of the shorter side, which gives fully
    // round ends. Card clips its content to that shape.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        backgroundColor = ZenveraPalette.white,
        contentColor = ZenveraColor.successColor,
        elevation = 6.dp
    ) {
        // clickable comes before padding, so the padded area is part of the touch target.
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .padding(vertical = 8.dp, horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()
            // The spacing goes only between the icon and the label, so a value of zero places them
            // edge to edge.
            Spacer(modifier = Modifier.width(spacing))
            // The explicit color here overrides the card's contentColor for the label.
            Text(
                text = text,
                style = ZenveraTypography.labelStyle.copy(
                    color = ZenveraColor.warningColor,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
