/*
 * Builds a speech-bubble outline for a coach mark: a rounded rectangle plus a small triangular
 * arrow on one side. createOutline asks arrowOffset and arrowSize for the body rectangle, which
 * gives up half the arrow width on the arrow side. It then draws the triangle in that freed strip,
 * with its base on the body's edge and its tip on the outer edge. Both shapes go into one Path,
 * returned as a generic outline.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark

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
  override fun createOutline(
    size: Size,
    layoutDirection: LayoutDirection,
    density: Density,
  ): Outline {
    // The corner radius is fixed at 4dp, whatever the size or arrow width.
    val radius = with(density) { 4.dp.toPx() }
    val arrowWidthPx = with(density) { arrowWidth.toPx() }
    val path = Path()
    // The body is shifted and shrunk by half the arrow width on the arrow side; for example, size
    // 200x100 with a 16px arrow and Start gives left 8 and width 192.
    val rect = Rect(arrowOffset(direction, arrowWidthPx), arrowSize(direction, size, arrowWidthPx))
    path.addRoundRect(RoundRect(rect, CornerRadius(radius, radius)))

    when (direction) {
      ZenveraCoachMarkArrowDirection.Start -> {
        // The triangle has depth arrowWidth/2 and base arrowWidth, so its base rests on the body's
        // edge at x = temp.
        val temp = arrowWidthPx / 2
        path.moveTo(temp, size.height / 2 - temp)
        path.lineTo(0f, size.height / 2)
        path.lineTo(temp, size.height / 2 + temp)
        path.close()
      }

      is ZenveraCoachMarkArrowDirection.Top -> {
        // When offsetX is given, it is used unchanged as the tip's x in pixels; otherwise the tip
        // is centred horizontally.
        val midX: Float = direction.offsetX?.toFloat() ?: (size.width / 2)
        val temp = arrowWidthPx / 2
        path.moveTo(midX - temp, temp)
        path.lineTo(midX, 0f)
        path.lineTo(midX + temp, temp)
        path.close()
      }

      ZenveraCoachMarkArrowDirection.End -> {
        val temp = arrowWidthPx / 2
        // With width 200, height 100 and a 16px arrow, this gives the points (192,42), (200,50)
        // and (192,58).
        path.moveTo(size.width - temp, size.height / 2 - temp)
        path.lineTo(size.width, size.height / 2)
        path.lineTo(size.width - temp, size.height / 2 + temp)
        path.close()
      }

      is ZenveraCoachMarkArrowDirection.Bottom -> {
        val midX: Float = direction.offsetX?.toFloat() ?: (size.width / 2)
        val temp = arrowWidthPx / 2
        path.moveTo(midX - temp, size.height - temp)
        path.lineTo(midX, size.height)
        path.lineTo(midX + temp, size.height - temp)
        path.close()
      }
    }

    return Outline.Generic(path)
  }

  private fun arrowOffset(
    direction: ZenveraCoachMarkArrowDirection,
    arrowWidth: Float,
  ): Offset {
    return when (direction) {
      ZenveraCoachMarkArrowDirection.Start -> Offset(arrowWidth / 2, 0f)
      is ZenveraCoachMarkArrowDirection.Top -> Offset(0f, arrowWidth / 2)
      // End and Bottom keep the body at the origin; only its size shrinks, which leaves the strip
      // at the far edge.
      ZenveraCoachMarkArrowDirection.End -> Offset(0f, 0f)
      is ZenveraCoachMarkArrowDirection.Bottom -> Offset(0f, 0f)
    }
  }

  private fun arrowSize(
    direction: ZenveraCoachMarkArrowDirection,
    componentSize: Size,
    arrowWidth: Float,
  ): Size {
    return when (direction) {
      ZenveraCoachMarkArrowDirection.Start ->
        Size(componentSize.width - arrowWidth / 2, componentSize.height)

      is ZenveraCoachMarkArrowDirection.Top ->
        Size(componentSize.width, componentSize.height - arrowWidth / 2)

      ZenveraCoachMarkArrowDirection.End ->
        Size(componentSize.width - arrowWidth / 2, componentSize.height)

      is ZenveraCoachMarkArrowDirection.Bottom ->
        Size(componentSize.width, componentSize.height - arrowWidth / 2)
    }
  }
}
