/*
 * Draws one watch category as a header row with an expandable list of its items below it. Tapping
 * the header passes the whole category state to onClickWatchCategory. The row never changes
 * isExpanded itself, so the arrow and the list only change when the caller recomposes it with new
 * state. Each item is drawn by WatchItemRow, and every item gets the same onClickWatchItem
 * callback.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.R
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchCategoryState
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
internal fun WatchCategoryRow(
    watchCategoryState: WatchCategoryState,
    onClickWatchCategory: (WatchCategoryState) -> Unit,
    onClickWatchItem: (WatchItemState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon follows the current isExpanded value: an up arrow while the list is open and a down
    // arrow while it is closed.
    val symbolType = if (watchCategoryState.isExpanded) {
        CookpadSymbolType.ARROW_UP
    } else {
        CookpadSymbolType.ARROW_DOWN
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClickWatchCategory.invoke(
                        watchCategoryState
                    )
                }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = watchCategoryState.watchCategory.name,
                style = ZenveraTypography.bodyStyle,
            )
            // The weighted spacer takes all leftover width, which pushes the count, the arrow and
            // the trailing spacer to the end of the row whatever the name's length.
            Spacer(modifier = Modifier.weight(1f))
            // The count is the size of the watchItems list, passed as the format argument of
            // watch_item_count. For example, a category with 3 items passes 3, and an empty list
            // passes 0.
            Text(
                text = stringResource(
                    id = R.string.watch_item_count,
                    watchCategoryState.watchItems.size,
                ),
                style = ZenveraTypography.captionStyle.copy(
                    color = ZenveraColor.warningColor,
                ),
            )
            Spacer(modifier = Modifier.width(16.dp))
            CookpadSymbol(
                type = symbolType,
                size = 20.dp,
                color = ZenveraPalette.iconColor,
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // When isExpanded turns true the item list grows from zero height. When it turns false the
        // list shrinks away before it leaves the composition.
        AnimatedVisibility(
            visible = watchCategoryState.isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Column {
                // Rows appear in list order with no stable keys, so the position of each row in
                // the list decides which composition it reuses.
                watchCategoryState.watchItems.forEach {
                    WatchItemRow(
                        it,
                        onClickWatchItem,
                    )
                }
            }
        }
    }
}
