/*
 * Draws a single-line bold card label on a coloured background with only the bottom-end corner
 * rounded. The LabelViewState overload forwards that state's text and colour to the string-based
 * overload, which does all the drawing.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ZenveraCardLabel(label: LabelViewState, modifier: Modifier = Modifier) {
    // labelColor is an ARGB int, which Color(Int) reads directly. Size falls back to SMALL here.
    ZenveraCardLabel(label.labelText, modifier, Color(label.labelColor))
}

@Composable
fun ZenveraCardLabel(
        labelText: String,
        modifier: Modifier = Modifier,
        color: Color = ZenveraColor.secondaryColor,
        size: ZenveraLabelSize = ZenveraLabelSize.SMALL
) {
    // Background comes before padding in the modifier chain, so the coloured, rounded area
    // includes the padding from the chosen size. The text colour stays the same whatever
    // background is passed, and longer text ends in an ellipsis.
    Text(
            modifier =
                    modifier
                            .background(
                                    color = color,
                                    shape = RoundedCornerShape(bottomEnd = 4.dp)
                            )
                            .padding(size.padding),
            text = labelText,
            style = ZenveraTypography.cardLabelStyle,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = ZenveraPalette.cardLabelTextColor)
}
