/*
 * Holds a vector image and a size, and draws them as an Icon with no content description; icon
 * must be assigned before content() is composed.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class ZenveraExtendedFloatingActionButtonIcon {

  lateinit var icon: ImageVector

  /**
   * Zero by default, so the icon takes no space until a size is set.
   */
  var iconSize: Dp = 0.dp

  @Composable
  fun content() {
    Icon(
      imageVector = icon,
      contentDescription = null,
      modifier = Modifier.size(iconSize),
    )
  }
}
