/*
 * Renders the viewer coach mark in the IDE preview. It builds a ShowViewerCoachMark state from the
 * current screen size and passes a tap handler that does nothing.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.coachmark

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsCoachMarkState

@Preview
@Composable
private fun ViewerCoachMarkPreview() {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Holds the screen width in pixels. Used for both right and bottom, it makes the highlight
    // rect a square whose side spans the whole screen width.
    val screenHeight = LocalDensity.current.run { screenWidth.toPx() }
    val coachMarkState = BrowseProductsCoachMarkState.ShowViewerCoachMark(
        highlightRect = Rect(
            left = 0f,
            top = 0f,
            right = screenHeight,
            bottom = screenHeight,
        ),
    )

    BrowseProductsViewerCoachMark(
        state = coachMarkState,
        onTap = {},
    )
}
