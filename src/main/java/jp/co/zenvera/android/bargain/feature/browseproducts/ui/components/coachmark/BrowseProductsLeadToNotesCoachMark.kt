/*
 * Draws a white caption under a highlighted area from coachMarkState.highlightRect, with the
 * caption's right edge lined up with the rectangle's right edge. The caption's width is only known
 * after layout. The first pass therefore measures it while transparent, and storing the size
 * recomposes the caption with its real width in both the offset and the arrow position. onTap goes
 * straight to the highlight component.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.coachmark

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.browseproducts.R
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsCoachMarkState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraHighlightCircle
import kotlin.math.roundToInt

@Composable
fun BrowseProductsLeadToNotesCoachMark(
    coachMarkState: BrowseProductsCoachMarkState.ShowLeadToNotesCoachMark,
    onTap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Despite its name, this holds the measured pixel size of the caption text, not of the
    // highlight. It stays null until the caption's first layout.
    var highlightSize by remember { mutableStateOf<IntSize?>(null) }

    // Keying remember on coachMarkState rebuilds the rectangle lambda only when the state object
    // changes.
    ZenveraHighlightCircle(
        onTap = onTap,
        modifier = modifier,
        highlightRect = remember(coachMarkState) {
            { coachMarkState.highlightRect }
        },
    ) {
        // Because of the right-edge alignment, the arrow value is the distance from the caption's
        // left edge to the highlight's horizontal centre. A 300 px caption and an 81 px highlight
        // give 300 - 81/2 = 260 with integer division. The value is negative until the caption is
        // measured. In the y offset, the centre plus half the height is the rectangle's bottom, so
        // the caption sits 10 dp below it.
        ZenveraCoachMarkText(
            text = stringResource(R.string.browse_products_lead_to_notes_coach_mark_text),
            direction = ZenveraCoachMarkArrowDirection.Top(
                (highlightSize?.width ?: 0) - coachMarkState.highlightRect.width.roundToInt() / 2,
            ),
            colorOption = ZenveraCoachMarkColorOption.White,
            modifier = Modifier
                .onGloballyPositioned { highlightSize = it.size }
                // Hidden until the coach mark has been measured.
                .alpha(if (highlightSize == null) 0f else 1f)
                .offset(
                    // Right edge of the coach mark aligned with the right edge of the highlight.
                    x = with(density) { coachMarkState.highlightRect.right.toDp() } -
                        with(density) { (highlightSize?.width ?: 0).toDp() },
                    y = with(density) { coachMarkState.highlightRect.center.y.toDp() } +
                        with(density) { (coachMarkState.highlightRect.size.height / 2).toDp() } + 10.dp,
                ),
        )
    }
}
