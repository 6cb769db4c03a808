package jp.co.zenvera.android.bargain.feature.browseproducts.ui.sections

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.listitem.WatchItemListItemState
import jp.co.zenvera.android.bargain.model.browseproducts.BrowseProductsGroupedWatchItems

internal val listPreviewLambda =
    @Composable {
        // The sample is grouped with buildGroupedItems before rendering, and every callback is a
        // no-op, so taps, refresh and load-more do nothing.
        val groupedItems =
            WatchItemListItemState.buildGroupedItems(
                products = BrowseProductsGroupedWatchItems.createSample()
            )
        BrowseProductsList(
            gridState = rememberLazyGridState(),
            products = groupedItems,
            sectionIndex = 1,
            itemContent = { _, _ -> },
            onRefresh = { },
            onLoadMore = { },
            onItemClick = { }
        )
    }
