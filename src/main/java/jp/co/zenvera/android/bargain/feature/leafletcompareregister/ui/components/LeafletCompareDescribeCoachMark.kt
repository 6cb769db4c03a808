/*
 * Shows a white coach-mark bubble under a highlighted circle, and passes taps back through onTap.
 * The bubble's first measured size is stored in state and feeds the highlight rectangle's vertical
 * centre. The bubble stays invisible until that size is known.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMark
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraHighlightCircle
import kotlin.math.roundToInt

@Composable
internal fun LeafletCompareDescribeCoachMark(
    onTap: () -> Unit,
) {
    val density = LocalDensity.current
    // Null until the bubble has been laid out once. Its height is then added to the circle
    // centre's y, and while it is null the bubble's alpha stays at 0.
    var highlightSize by remember { mutableStateOf<IntSize?>(null) }
    val highlightCircleSize = 60.dp
    val xOffset = 12.dp
    // Twice the pixel size of 56dp. At density 2 that is 112px × 2 = 224px, which is used as both
    // the rectangle's radius and the bubble arrow's x offset.
    val highlightRadiusPx = with(density) { 56.dp.toPx() } * 2
    // Rebuilt only when density or the radius changes. With density 2 and a 40px bubble height,
    // the centre is x = 24 + 224 = 248 and y = 120 + 224 + 40 = 384.
    val createHighlightRect = remember(density, highlightRadiusPx) {
        { frameSize: Size ->
            Rect(
                center = Offset(
                    x = with(density) { xOffset.toPx() } + highlightRadiusPx,
                    y = with(density) { highlightCircleSize.toPx() } + highlightRadiusPx + (highlightSize?.height ?: 0),
                ),
                radius = highlightRadiusPx,
            )
        }
    }

    ZenveraHighlightCircle(
        onTap = onTap,
        highlightRect = createHighlightRect,
    ) {
        // The bubble is shifted right by xOffset and down by 56dp (60dp minus 4dp). Its arrow
        // points down, offset by the same pixel radius used for the highlight.
        ZenveraCoachMark(
            text = stringResource(R.string.registerString5),
            direction = ZenveraCoachMarkArrowDirection.Bottom(
                offsetX = highlightRadiusPx.roundToInt()
            ),
            colorOption = ZenveraCoachMarkColorOption.White,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .onGloballyPositioned {
                    // Writing this state triggers recomposition. That reveals the bubble and lets
                    // the rectangle lambda read the measured height.
                    highlightSize = it.size
                }
                .alpha(if (highlightSize == null) 0f else 1f)
                .offset(
                    x = xOffset,
                    y = highlightCircleSize + (-4).dp
                )
        )
    }
}
