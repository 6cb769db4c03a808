/*
 * Draws a tappable highlight circle around the edit button and a white coach-mark text bubble with
 * its arrow at the End side, placed so that it ends just left of the circle's right edge. The
 * circle's centre and radius come from the button's root position and size, with the status bar
 * height taken off. The bubble is laid out once invisibly to measure its width, and that width
 * then sets its horizontal offset. The caller must pass coordinates that have already been laid
 * out.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBars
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
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraHighlightCircle
import kotlin.math.max

@Composable
fun LeafletCompareEditDescribeCoachMark(
    editButtonLayoutCoordinates: LayoutCoordinates,
    onTap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val ratio = 3f
    // Radius is half the button's longer side times the ratio: a 40×30 px button gives 40 / 2 × 3
    // = 60 px, so the circle stays larger than the button whatever its aspect.
    val size =
        (max(
            editButtonLayoutCoordinates.size.width.toFloat(),
            editButtonLayoutCoordinates.size.height.toFloat(),
        ) / 2f) * ratio
    // Circle centered on the edit button, shifted up by the status bar height
    val summonRange =
        Rect(
            center =
                editButtonLayoutCoordinates.positionInRoot() -
                    Offset(0f, WindowInsets.statusBars.getTop(density).toFloat()) +
                    Offset(
                        editButtonLayoutCoordinates.size.width.toFloat() / 2f,
                        editButtonLayoutCoordinates.size.height.toFloat() / 2f,
                    ),
            radius = size,
        )
    // The highlight lambda returns the rect computed above, so the circle only moves when this
    // composable recomposes with new coordinates.
    ZenveraHighlightCircle(
        onTap = onTap,
        highlightRect = { summonRange },
        modifier = modifier,
    ) {
        // Holds the text's measured width in pixels, taken from size.width, and stays null until
        // the first layout pass reports it; setting it triggers the recomposition that applies the
        // offset.
        var leftSideWidthDp by remember { mutableStateOf<Int?>(null) }
        ZenveraCoachMarkText(
            text = stringResource(R.string.leaflet_compare_edit_describe_coach_mark),
            direction = ZenveraCoachMarkArrowDirection.End,
            colorOption = ZenveraCoachMarkColorOption.White,
            modifier =
                Modifier
                    .align(Alignment.TopStart)
                    .onGloballyPositioned { layoutCoordinates ->
                        leftSideWidthDp = layoutCoordinates.size.width
                    }.alpha(
                        // Hidden until its width has been measured
                        if (leftSideWidthDp == null) 0f else 1f,
                    ).then(
                        leftSideWidthDp?.let {
                            // The offset is computed in pixels and then converted to dp: with a
                            // circle right edge at 300 px and a 200 px wide text, x = 300 − 200 −
                            // 12 = 88 px, so the text ends 12 px inside the circle's right edge; y
                            // stays a fixed 4 dp.
                            Modifier.offset(
                                x = with(density) { (summonRange.right - it - 12).toDp() },
                                y = 4.dp,
                            )
                        } ?: Modifier,
                    ),
        )
    }
}
