/*
 * Holds one stored composable lambda that renders the circle button with a click handler that does
 * nothing.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable

object ComposableSingletonsProductViewerCircleButtonKt {
  /**
   * Passing null as the content description marks the arrow icon as decorative, so it gets no
   * spoken label.
   */
  val circleButtonContent: @Composable () -> Unit = {
    ProductViewerCircleButton(Icons.AutoMirrored.Rounded.KeyboardArrowRight,
        contentDescription = null, onClick = { })
  }
}
