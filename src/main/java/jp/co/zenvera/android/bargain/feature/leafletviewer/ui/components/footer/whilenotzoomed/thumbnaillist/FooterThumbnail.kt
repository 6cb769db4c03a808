/*
 * Draws one tappable leaflet thumbnail as a 56dp square, with the remote image inset by 4dp and
 * cropped to fill its area. A selected thumbnail gets a primary-colored frame in that inset, and
 * an unselected one gets a dimming overlay instead.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.thumbnaillist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun FooterThumbnail(
  isSelected: Boolean,
  thumbnailImageUrl: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The 4dp padding around the 48dp image (4 + 48 + 4 = 56) leaves a ring of this background
  // showing, and that ring is the selection border.
  val borderColor = if (isSelected) ZenveraColor.primaryColor else Color.Unspecified
  Box (
    modifier = modifier
      .size(56.dp)
      .clickable(onClick = onClick)
      .background(borderColor),
    contentAlignment = Alignment.Center,
  ) {
    AsyncImage(
      modifier = Modifier
        .padding(4.dp)
        .size(48.dp),
      model = thumbnailImageUrl,
      contentDescription = null,
      contentScale = ContentScale.Crop,
      clipToBounds = false,
    )
    // The overlay is declared after the image, so it draws on top. matchParentSize with the same
    // 4dp padding makes it cover just the 48dp image area and not the ring.
    if (! isSelected) {
      Box (
        modifier = Modifier
          .padding(4.dp)
          .background(ZenveraPalette.overlayColor)
          .matchParentSize ()
      )
    }
  }
}
