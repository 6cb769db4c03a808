/*
 * Provides two flat, zero-elevation Material cards. One has 4 dp rounded corners and a full 1 dp
 * outline. The other is square and, instead of a border, draws horizontal lines at its top and/or
 * bottom edge. Those lines are painted in a drawWithContent block on the caller's modifier through
 * drawVerticalBorders, which draws the content first and the lines over it.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun RoundCornerCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        backgroundColor = ZenveraPalette.white,
        border = BorderStroke(color = ZenveraColor.onSurfaceColor, width = 1.dp),
        elevation = 0.dp,
        content = content
    )
}

@Composable
fun VerticalBorderCard(
    modifier: Modifier = Modifier,
    hasTopBorder: Boolean = true,
    hasBottomBorder: Boolean = true,
    backgroundColor: Color = colorResource(id = R.color.card_background),
    content: @Composable () -> Unit
) {
    val borderColor = colorResource(id = R.color.card_border)
    // Converts 1 dp to pixels with the current density, because drawLine takes its width in
    // pixels. For example, this gives 3 px at density 3.0.
    val strokeWidth: Float = with(LocalDensity.current) { 1.dp.toPx() }

    // The border is null because the edge lines come from the drawWithContent modifier instead.
    // Callers can turn either line off.
    Card(
        modifier = modifier.drawWithContent {
            drawVerticalBorders(strokeWidth, hasTopBorder, borderColor, hasBottomBorder)
        },
        shape = RectangleShape,
        backgroundColor = backgroundColor,
        border = null,
        elevation = 0.dp,
        content = content
    )
}

/**
 * drawLine centers its stroke on the given y value, so each line is shifted by half a stroke to
 * stay inside the bounds. With a 3 px stroke on a 100 px tall card, topY is 1.5 and bottomY is
 * 98.5, so the lines cover 0–3 and 97–100.
 */
private fun ContentDrawScope.drawVerticalBorders(
    strokeWidth: Float,
    hasTopBorder: Boolean,
    color: Color,
    hasBottomBorder: Boolean
) {
    val width = size.width
    val halfStrokeWidth = strokeWidth / 2
    val topY = 0f + halfStrokeWidth
    val bottomY = size.height - strokeWidth + halfStrokeWidth
    // Drawing the content before the lines keeps the card's background and content from covering
    // them.
    drawContent()
    if (hasTopBorder) {
        // top
        drawLine(
            color = color,
            start = Offset(0f, topY),
            end = Offset(width, topY),
            strokeWidth = strokeWidth
        )
    }
    if (hasBottomBorder) {
        // bottom
        drawLine(
            color = color,
            start = Offset(0f, bottomY),
            end = Offset(width, bottomY),
            strokeWidth = strokeWidth
        )
    }
}
