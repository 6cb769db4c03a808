/*
 * Shows the viewer coach mark only while the data store's first emitted flag is false,
 * highlighting a circle-like area around the given element.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsCoachMarkState
import kotlinx.coroutines.flow.first

internal suspend fun BrowseProductsViewModel.showViewerCoachMarkIfNotYetShown(
    position: Offset,
    size: IntSize
) {
    val isViewerCoachMarkShown = browseProductsDataStore.howToUseCoachMarkFlow.first()

    if (!isViewerCoachMarkShown) {
        // Rect(center, radius) extends radius on every side, so a height of 48 gives radius 24 and
        // a 48-by-48 square.
        coachMarkMutable.value = BrowseProductsCoachMarkState
            .ShowViewerCoachMark(
                Rect(
                    center = getHighlightCenter(
                        position,
                        size
                    ),
                    radius = size.height / 2f
                )
            )
    }
}
