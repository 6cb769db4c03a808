package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem

/**
 * isSelected is true here, unlike the other previews, so this one shows the selected state.
 */
internal val watchItemRowPreview: @Composable () -> Unit = {
    val state = (WatchItemState(
            isSelected = true,
            watchItem = WatchItem.createSample(),
    ))
    WatchItemRow(state = state,
            onClickWatchItem = {})
}
