package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchCategoryState
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchCategory
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem

/**
 * The leading false is passed by position, so reordering WatchCategoryState's constructor
 * parameters would change what it sets. The category holds one unselected sample item.
 */
internal val watchCategoryRowPreview: @Composable () -> Unit = {
    val state = WatchCategoryState(
            false,
            watchCategory = WatchCategory.createSample(),
            watchItems = listOf(
                    WatchItemState(
                            isSelected = false,
                            watchItem = WatchItem.createSample(),
                    ),
            ),
    )
    WatchCategoryRow(watchCategoryState = state,
            onClickWatchCategory = {},
            onClickWatchItem = {})
}
