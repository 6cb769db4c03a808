package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark

import android.view.WindowManager
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * Full-screen, undimmed dialog. A tap anywhere and any dismiss request both call onTap.
 * highlightRect receives the drawing size and returns the bounds of the circle to leave uncovered.
 */
@Composable
fun ZenveraHighlightCircle(
  onTap: () -> Unit,
  highlightRect: (Size) -> Rect,
  modifier: Modifier = Modifier,
  coachMark: @Composable BoxScope.() -> Unit,
) {
  Dialog(
    onDismissRequest = onTap,
    properties = DialogProperties(
      usePlatformDefaultWidth = false,
      decorFitsSystemWindows = false,
    )
  ) {
    // The dialog's own dim is switched off, so only drawHighlight darkens the screen.
    val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
    dialogWindowProvider.window.apply {
      setDimAmount(0f)
      clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    Box(
      modifier = modifier
        .fillMaxSize()
        .pointerInput(Unit) { detectTapGestures { onTap() } }
        .drawBehind {
          drawHighlight(highlightRect, this)
        },
    ) {
      coachMark()
    }
  }
}

// Covers the whole area with the overlay colour, leaving the circle in the highlighted rect cut out.
private fun drawHighlight(
  highlightRect: (Size) -> Rect,
  drawScope: DrawScope,
) {
  // With even-odd fill, an area covered twice stays unfilled, which is what cuts the hole.
  val backPath = Path().apply {
    moveTo(0f, 0f)
    lineTo(0f, drawScope.size.height)
    lineTo(drawScope.size.width, drawScope.size.height)
    lineTo(drawScope.size.width, 0f)
    fillType = PathFillType.EvenOdd
  }
  Path().apply {
    addOval(highlightRect(drawScope.size))
    // The circle is clipped to the full-area path, so only its on-screen part becomes a hole. A circle
    // lying fully outside cuts nothing.
    op(this, backPath, PathOperation.Intersect)
  }.let {
    backPath.addPath(it)
  }
  drawScope.drawPath(backPath, color = ZenveraPalette.tint12)
}
