/*
 * Supplies ready-made composable samples of the coach mark components, each stored as a lambda for
 * a caller to invoke during composition. One sample stacks three coach marks in a top-aligned
 * Column to contrast the White and Black options, content versus full width, and a leading image.
 * The other places a bottom-arrow coach mark just above a highlight circle near the bottom edge.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

object ZenveraCoachMarkSamples {
    val coachMarks: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding of 12.dp on every side insets this bubble, while its width follows the short
            // text.
            ZenveraCoachMarkText(
                text = "Hug contents",
                direction = ZenveraCoachMarkArrowDirection.Bottom(),
                colorOption = ZenveraCoachMarkColorOption.White,
                modifier = Modifier.padding(all = 12.dp)
            )
            ZenveraCoachMarkText(
                text = "wMaxWidth wMaxWidth wMaxWidth wMaxWidth wMaxWidth wMaxWidth",
                direction = ZenveraCoachMarkArrowDirection.Bottom(),
                colorOption = ZenveraCoachMarkColorOption.Black,
                modifier = Modifier.fillMaxWidth()
            )
            // The leading image is a plain 42.dp white square, enough to show where the slot sits
            // beside the long text.
            ZenveraCoachMarkWithLeadingImage(
                text = "wImage wImage wImage wImage wImage wImage wImage wImage wImage wImage",
                direction = ZenveraCoachMarkArrowDirection.Bottom(),
                colorOption = ZenveraCoachMarkColorOption.Black,
                modifier = Modifier.padding(all = 12.dp),
                leadingImage = {
                    Box(
                        modifier = Modifier
                            .size(42.dp)
                            .background(Color.White)
                    )
                }
            )
        }
    }

    val highlightCircle: @Composable () -> Unit = {
        val density = LocalDensity.current
        ZenveraHighlightCircle(
            {},
            { size ->
                // Circle of 28.dp radius, centered horizontally and 28.dp above the bottom edge
                Rect(
                    center = Offset(size.width / 2.0f, size.height - with(density) { 28.dp.toPx() }),
                    radius = with(density) { 28.dp.toPx() }
                )
            }
        ) {
            // Bottom padding of 60.dp lifts the bubble above the circle, whose top sits 28 + 28 =
            // 56.dp from the bottom edge, leaving 4.dp of clearance.
            ZenveraCoachMarkText(
                text = "\u30ec\u30b7\u30d4\u30bf\u30d6\u304c\u3067\u304d\u307e\u3057\u305f",
                direction = ZenveraCoachMarkArrowDirection.Bottom(),
                colorOption = ZenveraCoachMarkColorOption.White,
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .padding(bottom = 60.dp)
            )
        }
    }
}
