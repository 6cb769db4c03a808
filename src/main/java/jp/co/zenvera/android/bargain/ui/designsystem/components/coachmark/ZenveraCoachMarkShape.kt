/*
 * Outlines a coach-mark bubble as a rounded rectangle with a triangular arrow on the side chosen
 * by direction. createOutline converts the arrow width and a fixed 4dp corner radius to pixels and
 * passes them to buildOutlinePath. That method shrinks the body with arrowOffset and arrowSize by
 * half the arrow width on the arrow's side. It then adds a triangle whose tip touches that edge of
 * the full size.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal class ZenveraCoachMarkShape(
    private val direction: ZenveraCoachMarkArrowDirection,
    private val arrowWidth: Dp,
) : Shape {
    /**
     * Density is read on each outline request, so the pixel values follow the current screen
     * density.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = Outline.Generic(
        path = buildOutlinePath(
            size = size,
            cornerRadius = with(density) { 4.dp.toPx() },
            arrowWidth = with(density) { arrowWidth.toPx() },
        ),
    )

    private fun buildOutlinePath(
        size: Size,
        cornerRadius: Float,
        arrowWidth: Float,
    ): Path = Path().apply {
        // The body is the full size minus a strip of arrowWidth / 2 on the arrow's side, which
        // leaves room for the triangle inside the shape's bounds.
        addRoundRect(
            roundRect = RoundRect(
                rect = Rect(
                    offset = arrowOffset(
                        direction = direction,
                        arrowWidth = arrowWidth,
                    ),
                    size = arrowSize(
                        direction = direction,
                        size = size,
                        arrowWidth = arrowWidth,
                    ),
                ),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            ),
        )
        // Each triangle has a base of arrowWidth on the body's edge and a height of arrowWidth /
        // 2, so its base lines up with the strip removed from the body. For Start with size
        // 200x100 and arrowWidth 16, the body spans x 8..200 and the triangle is (8,42), (0,50),
        // (8,58).
        when (direction) {
            ZenveraCoachMarkArrowDirection.Start -> {
                moveTo(arrowWidth / 2, size.height / 2 - arrowWidth / 2)
                lineTo(0f, size.height / 2)
                lineTo(arrowWidth / 2, size.height / 2 + arrowWidth / 2)
                close()
            }
            is ZenveraCoachMarkArrowDirection.Top -> {
                // offsetX is used directly as the pixel x of the tip. When it is null, the
                // arrow is centred horizontally.
                val x = direction.offsetX?.toFloat() ?: (size.width / 2)
                moveTo(x - arrowWidth / 2, arrowWidth / 2)
                lineTo(x, 0f)
                lineTo(x + arrowWidth / 2, arrowWidth / 2)
                close()
            }
            ZenveraCoachMarkArrowDirection.End -> {
                // End is centred vertically like Start, with the tip on the right edge at
                // size.width.
                moveTo(size.width - arrowWidth / 2, size.height / 2 - arrowWidth / 2)
                lineTo(size.width, size.height / 2)
                lineTo(size.width - arrowWidth / 2, size.height / 2 + arrowWidth / 2)
                close()
            }
            is ZenveraCoachMarkArrowDirection.Bottom -> {
                val x = direction.offsetX?.toFloat() ?: (size.width / 2)
                // Bottom mirrors Top: it picks x the same way, puts the base at size.height -
                // arrowWidth / 2 and the tip on the bottom edge.
                moveTo(x - arrowWidth / 2, size.height - arrowWidth / 2)
                lineTo(x, size.height)
                lineTo(x + arrowWidth / 2, size.height - arrowWidth / 2)
                close()
            }
        }
    }

    /**
     * Start and Top move the body away from the left or top edge by half the arrow width. End and
     * Bottom keep the origin because arrowSize removes their strip on the far side.
     */
    private fun arrowOffset(
        direction: ZenveraCoachMarkArrowDirection,
        arrowWidth: Float,
    ): Offset = when (direction) {
        ZenveraCoachMarkArrowDirection.Start -> Offset(
            x = arrowWidth / 2,
            y = 0f,
        )
        is ZenveraCoachMarkArrowDirection.Top -> Offset(
            x = 0f,
            y = arrowWidth / 2,
        )
        ZenveraCoachMarkArrowDirection.End -> Offset(
            x = 0f,
            y = 0f,
        )
        is ZenveraCoachMarkArrowDirection.Bottom -> Offset.Zero
    }

    /**
     * Subtracts arrowWidth / 2 from one dimension only: the width for Start and End, the height
     * for Top and Bottom.
     */
    private fun arrowSize(
        direction: ZenveraCoachMarkArrowDirection,
        size: Size,
        arrowWidth: Float,
    ): Size = when (direction) {
        ZenveraCoachMarkArrowDirection.Start -> Size(
            width = size.width - arrowWidth / 2,
            height = size.height,
        )
        is ZenveraCoachMarkArrowDirection.Top -> Size(
            width = size.width,
            height = size.height - arrowWidth / 2,
        )
        ZenveraCoachMarkArrowDirection.End -> Size(
            width = size.width - arrowWidth / 2,
            height = size.height,
        )
        is ZenveraCoachMarkArrowDirection.Bottom -> Size(
            width = size.width,
            height = size.height - arrowWidth / 2,
        )
    }
}
