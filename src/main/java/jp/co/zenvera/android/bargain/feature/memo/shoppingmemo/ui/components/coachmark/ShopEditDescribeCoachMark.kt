/*
 * Draws a coach mark that spotlights a circle centred on a given position, with a white tooltip on
 * its left carrying an end-side arrow. The spotlight rectangle is handed to ZenveraHighlightCircle
 * as a lambda, and onTap is passed straight through to it. The tooltip reports its measured size
 * into state on layout. That size then sets the tooltip's position and its visibility, so the
 * first frame lays it out and a later one shows it in place.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.coachmark

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraHighlightCircle

@Composable
fun ShopEditDescribeCoachMark(
    offset: Offset,
    onTap: () -> Unit
) {
    // Density converts the pixel offset to dp for placement and the dp radius to pixels for the
    // rectangle.
    val density = LocalDensity.current
    val coachMarkSpacing = 5.dp
    val circleRadius = 50.dp
    // Stays null until the tooltip's first layout reports its size in pixels.
    val tooltipSize = remember { mutableStateOf<IntSize?>(null) }
    // Keyed on density and offset so the rectangle is rebuilt when either changes. The size
    // argument is ignored, giving a square with sides of twice circleRadius in pixels, centred on
    // offset.
    val highlightedRect = remember(density, offset) { { size: Size ->
        Rect(
            center = Offset(
                x = offset.x,
                y = offset.y
            ),
            radius = with(density) { circleRadius.toPx() }
        )
    }}
    ZenveraHighlightCircle(
        onTap = onTap,
        highlightRect = highlightedRect
    ) {
        // Remembered so the same callback instance is kept across recompositions.
        val onGloballyPositioned = remember {
            {
                    layoutCoordinates: LayoutCoordinates ->
                tooltipSize.value = layoutCoordinates.size
            }
        }
        // tooltip: hidden until measured, then placed left of the highlight circle
        ZenveraCoachMarkText(
            text = stringResource(id = R.string.memo_shop_edit_describe_coach_mark),
            direction = ZenveraCoachMarkArrowDirection.End,
            colorOption = ZenveraCoachMarkColorOption.White,
            modifier =
                Modifier
                    .align(alignment = Alignment.TopStart)
                    .onGloballyPositioned(onGloballyPositioned)
                    .alpha(
                        if (
                            tooltipSize.value == null
                        ) {
                            // The tooltip is fully transparent while unmeasured, because its
                            // position is first computed with a size of zero.
                            0f
                        } else {
                            // Once measured, x = offset.x − width − 50dp − 5dp, e.g. 300 − 200 −
                            // 50 − 5 = 45dp, leaving the right edge 5dp short of the circle. y
                            // centres the tooltip on offset.y but never goes above 4dp.
                            1f
                        }
                    )
                    .offset(
                        x = with(density) { offset.x.toDp() } -
                            with(density) { tooltipSize.value?.width?.toDp() ?: 0.dp } -
                            circleRadius -
                            coachMarkSpacing,
                        y = maxOf(
                            with(density) { offset.y.toDp() } -
                                with(density) { ((tooltipSize.value?.height ?: 0) / 2).toDp() },
                            4.dp
                        )
                    )
        )
    }
}
