/*
 * Defines a composable lambda that renders BrowseProductsList from one sample watch item, with a
 * fixed selection and a remembered grid state.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.listitem.WatchItemListItemState
import jp.co.zenvera.android.bargain.model.browseproducts.BrowseProductsGroupedWatchItems
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount

internal val listPreviewLambda =
    @Composable {
        // The sample is grouped with buildGroupedItems before rendering, and every callback is a
        // no-op, so taps and license links do nothing.
        val sample = WatchItemWithCount(WatchItem.createSample(), 1)
        // The same sample object goes into the first and third lists of the grouped model, while
        // the second list stays empty.
        val groupedItems =
            WatchItemListItemState.buildGroupedItems(
                model = BrowseProductsGroupedWatchItems(listOf(sample), emptyList(), listOf(sample))
            )
        // selectedWatchItemId is fixed at 1, and rememberLazyGridState keeps the grid's scroll
        // position across recompositions of this lambda.
        BrowseProductsList(
            gridState = rememberLazyGridState(),
            listItems = groupedItems,
            selectedWatchItemId = 1,
            onClickWatchItem = { _, _ -> },
            onClickFontAwesome = { },
            onClickCCBY = { },
            onFirstWatchItemGloballyPositioned = { }
        )
    }
