/*
 * Shows up to four watched items in one horizontal row inside a titled section with a read-more
 * action, and hands the impression callback to SimpleOnResumeEventListener. Each slot gets an
 * equal share of the row's width, so any missing items leave blank gaps. Clicking an item passes
 * its underlying WatchItem to the caller. A sample lambda at the end builds the section from a
 * single item.
 */
package jp.co.zenvera.android.bargain.top.section.browseproducts

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithReadMore
import jp.co.zenvera.android.bargain.top.states.TopSectionState
import jp.co.zenvera.android.bargain.ui.composable.common.colors.KufuPalette
import jp.co.zenvera.android.bargain.ui.composable.common.listitem.browseproducts.BrowseProductsWatchItemListItem
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener

@Composable
internal fun TopBrowseProductsSections(
    watchItemStates: List<TopSectionState.BrowseProducts.WatchItemWithColor>,
    onClickReadMore: () -> Unit,
    onClickWatchItem: (WatchItem) -> Unit,
    onImp: () -> Unit,
    modifier: Modifier = Modifier
) {
    SimpleOnResumeEventListener(onImp)

    TopSectionWithReadMore(
        title = stringResource(R.string.top_browse_products_title),
        modifier = modifier,
        onReadMore = onClickReadMore
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
        ) {
            // With two items, for example, indexes 0 and 1 draw items and indexes 2 and 3 draw
            // spacers, so each item still takes a quarter of the row. Items past index 3 are never
            // drawn.
            repeat(4) { i ->
                // 最大件数は 4 件であり、それより少ない場合は Spacer で空白を入れる
                val item = watchItemStates.getOrNull(i)
                if (item != null) {
                    // isSelected is always false here. The click handler forwards only the
                    // WatchItem and drops the count and label color.
                    BrowseProductsWatchItemListItem(
                        isSelected = false,
                        watchItemImageUrl = item.watchItemWithCount.watchItem.imageUrl,
                        watchItemName = item.watchItemWithCount.watchItem.name,
                        color = item.labelColor,
                        watchCount = item.watchItemWithCount.count,
                        onClick = { onClickWatchItem(item.watchItemWithCount.watchItem) },
                        modifier = Modifier.weight(1f)
                    )
                } else {
                    // The spacer uses the same weight of 1f as an item, so an empty slot keeps the
                    // same width as a filled one.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Supplies one item with a count of 1 and no-op callbacks, so slots 1 to 3 render as spacers.
 */
internal val sampleBrowseProductsSection: @Composable () -> Unit = {
    TopBrowseProductsSections(
        watchItemStates = listOf(
            TopSectionState.BrowseProducts.WatchItemWithColor(
                watchItemWithCount = WatchItemWithCount(
                    watchItem = WatchItem.createSample(),
                    count = 1
                ),
                labelColor = KufuPalette.getCategory5And10Color()
            )
        ),
        onClickReadMore = { },
        onClickWatchItem = { },
        onImp = { }
    )
}
