/*
 * Lays out the leaflets' thumbnails in one full-width row through ModifiedTabRow, marking the one
 * at selectedIndex and reporting taps as the tapped leaflet. Empty divider and indicator lambdas
 * are passed, so each FooterThumbnail's own frame and overlay show the selection.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.thumbnaillist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTabRow

@Composable
fun FooterThumbnailListRow(
  selectedIndex: Int,
  leaflets: List<ViewerLeafletViewModel>,
  onClickLeafletThumbnail: (ViewerLeafletViewModel) -> Unit,
  modifier: Modifier = Modifier,
) {
  ModifiedTabRow(
    selectedTabIndex = selectedIndex,
    modifier = modifier.fillMaxWidth (),
    backgroundColor = Color.Unspecified,
    indicatorPadding = 12.dp,
    divider = {},
    indicator = {},
  ) {
    // Selection is matched by list position, so a selectedIndex outside 0 until leaflets.size
    // leaves every thumbnail unselected. The callback gets the leaflet object, not its index.
    leaflets.forEachIndexed { index, leaflet ->
      FooterThumbnail (
        isSelected = index == selectedIndex,
        thumbnailImageUrl = leaflet.thumbnailImageUrl,
        onClick = { onClickLeafletThumbnail(leaflet) },
        modifier = Modifier.padding(end = 16.dp),
      )
    }
  }
}
