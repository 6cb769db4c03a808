/*
 * Shows the watch-item-select coach mark: a highlight circle around the state's highlightRect,
 * plus a white text bubble whose arrow points to the start side. The bubble sits 16dp to the right
 * of that rect. After layout, the bubble's measured height is fed back into its offset so it is
 * vertically centred on the rect's middle.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components.coachmark

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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

@Composable
fun BrowseProductsWatchItemSelectCoachMark(
    coachMarkState: BrowseProductsCoachMarkState.ShowWatchItemSelectCoachMark,
    onTap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Null until the first layout pass reports the text's size. Writing it recomposes the bubble
    // with the real height, which also makes the bubble visible.
    val size = remember { mutableStateOf<IntSize?>(null) }

    ZenveraHighlightCircle(
        onTap = onTap,
        highlightRect = { coachMarkState.highlightRect },
        modifier = modifier,
    ) {
        ZenveraCoachMarkText(
            text = stringResource(id = R.string.watch_item_select_coach_mark_text),
            direction = ZenveraCoachMarkArrowDirection.Start,
            colorOption = ZenveraCoachMarkColorOption.White,
            modifier = Modifier
                .onGloballyPositioned { size.value = it.size }
                // Hidden until the text has been measured
                .alpha(
                    alpha = if (size.value == null) 0f else 1f,
                )
                .offset(
                    x = with(density) { coachMarkState.highlightRect.right.toDp() } + 16.dp,
                    y = with(density) { coachMarkState.highlightRect.center.y.toDp() } - with(density) {
                        (size.value?.height?.div(2) ?: 0).toDp()
                    },
                ),
        )
    }
}
