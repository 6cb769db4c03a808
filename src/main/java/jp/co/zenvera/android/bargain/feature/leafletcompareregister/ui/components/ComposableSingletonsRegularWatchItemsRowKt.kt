package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem

/**
 * Expanded row with one unselected sample item. Both callbacks are no-ops, so nothing changes
 * in preview.
 */
internal val regularWatchItemsRowPreview: @Composable () -> Unit = {
    RegularWatchItemsRow(expanded = true, watchItems = listOf(
            WatchItemState(isSelected = false, watchItem = WatchItem.createSample()),
    ),
            onClick = {},
            onClickWatchItem = {})
}
