/*
 * Holds a composable lambda that renders LeafletCompareWatchingItemListContent with fixed sample
 * rows, so the list layout can be viewed without loading real data.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.listitems.WatchingItemListItemState
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount

// プレビュー用のサンプルデータで一覧画面を表示する
internal val previewContent = @Composable {
    // The rows follow the order the view model builds for each category: a title, then its watch
    // items with counts, then a 16 dp spacer whose key is "space_" plus the category name. Clicks
    // are ignored.
    LeafletCompareWatchingItemListContent(
        list = listOf(
            WatchingItemListItemState.WatchCategoryTitleListItem("カテゴリ1"),
            WatchingItemListItemState.WatchItemListItem(
                WatchItemWithCount(
                    watchItem = WatchItem.createSample(0),
                    count = 10
                )
            ),
            WatchingItemListItemState.WatchItemListItem(
                WatchItemWithCount(
                    watchItem = WatchItem.createSample(1),
                    count = 20
                )
            ),
            WatchingItemListItemState.VerticalSpace(
                key = "space_カテゴリ1",
                heightDp = 16,
            ),
        ),
        state = rememberLazyListState(),
        onClickWatchItem = {},
    )
}
