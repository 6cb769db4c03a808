package jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

object ComposableSingletonsZenveraHighlightCircle {
    /**
     * Aligned to the top centre of the highlight's box, with 60.dp of bottom padding.
     */
    val coachMarkBody: @Composable BoxScope.() -> Unit =
        @Composable {
            ZenveraCoachMark(
                text = "レシピタブができました",
                direction = ZenveraCoachMarkArrowDirection.Bottom(),
                colorOption = ZenveraCoachMarkColorOption.White,
                modifier =
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(bottom = 60.dp),
            )
        }

    val highlightCirclePreview: @Composable () -> Unit =
        @Composable {
            // Read here so the highlightRect lambda can turn dp into px. At density 2 on a 360×640
            // px area, the circle is centred at (180, 584) with radius 56.
            val density = LocalDensity.current
            ZenveraHighlightCircle(
                onTap = {},
                // Circle of 28dp radius centered horizontally, 28dp above the bottom edge
                highlightRect = { size ->
                    Rect(
                        Offset(size.width / 2, size.height - density.run { 28.dp.toPx() }),
                        radius = density.run { 28.dp.toPx() },
                    )
                },
                coachMark = coachMarkBody,
            )
        }
}
