/*
 * Shows watch-item search results as a scrolling list, or an empty-result header when there are
 * none. The public composable picks between the two. The private LazyListScope extension emits one
 * WatchItemRow per state and passes the click callback through unchanged.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.contents

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components.EmptySearchResultHeader
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components.WatchItemRow
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState

@Composable
fun LeafletCompareRegisterShowSearchResultContent(
    watchItemStates: List<WatchItemState>,
    onClickWatchItem: (WatchItemState) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (watchItemStates.isEmpty()) {
        EmptySearchResultHeader(modifier = modifier)
    } else {
        // The padding sits inside the scrollable content, so the first row starts 12 dp down and
        // the last row can scroll 144 dp clear of the bottom edge.
        val contentPadding = PaddingValues(top = 12.dp, bottom = 144.dp)

        LazyColumn(
            modifier = modifier,
            contentPadding = contentPadding,
        ) {
            addWatchItems(
                onClickWatchItem = onClickWatchItem,
                watchItemStates = watchItemStates,
            )
        }
    }
}

private fun LazyListScope.addWatchItems(
    watchItemStates: List<WatchItemState>,
    onClickWatchItem: (WatchItemState) -> Unit,
) {
    // Keys come from watchItem.id, so a row keeps its state when the list changes. Compose throws
    // if two states share an id.
    items(
        items = watchItemStates,
        key = { it.watchItem.id },
    ) { item ->
        WatchItemRow(
            state = item,
            onClickWatchItem = onClickWatchItem,
        )
    }
}
