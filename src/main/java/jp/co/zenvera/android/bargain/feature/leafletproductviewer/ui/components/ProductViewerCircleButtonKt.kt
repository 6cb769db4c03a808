/*
 * Draws a round icon button: the caller's vector is tinted white on the palette's shade02 fill,
 * and clicks go straight to the caller's handler.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
internal fun ProductViewerCircleButton(
  imageVector: ImageVector,
  contentDescription: String?,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Clip comes before background, so the shade02 fill is cut to a circle. The caller's modifier
  // comes first in the chain, so a size it sets wins over the 40 dp.
  IconButton(
    onClick = onClick,
    modifier = modifier
      .clip(CircleShape)
      .background(ZenveraPalette.shade02)
      .size(40.dp),
  ) {
    // A 35 dp icon in a 40 dp button leaves 2.5 dp of fill on each side.
    Icon(
      imageVector = imageVector,
      contentDescription = contentDescription,
      modifier = Modifier.size(35.dp),
      tint = ZenveraPalette.white,
    )
  }
}
