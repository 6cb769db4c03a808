package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem

/**
 * isDeletable is true here, unlike the other previews, so this one shows the deletable state.
 */
internal val watchItemRowPreview: @Composable () -> Unit = {
    val state = (WatchItemState(
            isDeletable = true,
            item = WatchItem.createSample(),
    ))
    WatchItemRow(state = state,
            onWatchItemStateChange = {})
}
