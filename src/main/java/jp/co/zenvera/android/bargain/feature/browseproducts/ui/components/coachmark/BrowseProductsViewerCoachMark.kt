/*
 * Draws a white caption under the highlighted rectangle from state.highlightRect. It is aligned
 * top-centre in the highlight component's content, not over the rectangle, with its top 16 dp
 * below the rectangle's bottom. onTap is passed straight to the highlight component.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.coachmark

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.browseproducts.R
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsCoachMarkState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraHighlightCircle

@Composable
fun BrowseProductsViewerCoachMark(
    state: BrowseProductsCoachMarkState.ShowViewerCoachMark,
    onTap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current

    // The rectangle lambda is remembered per state object, so it is rebuilt only when state
    // changes.
    ZenveraHighlightCircle(
        modifier = modifier,
        onTap = onTap,
        highlightRect = remember(state) {
            { state.highlightRect }
        },
    ) {
        // Unlike the notes coach mark, this caption needs no measuring pass: it passes null to Top
        // instead of an arrow position. Only its vertical offset depends on the rectangle,
        // converted from pixels to dp with the current density.
        ZenveraCoachMarkText(
            text = stringResource(R.string.browse_products_viewer_coach_mark_text),
            direction = ZenveraCoachMarkArrowDirection.Top(null),
            colorOption = ZenveraCoachMarkColorOption.White,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(
                    x = 0.dp,
                    y = with(density) { state.highlightRect.bottom.toDp() } + 16.dp,
                ),
        )
    }
}
