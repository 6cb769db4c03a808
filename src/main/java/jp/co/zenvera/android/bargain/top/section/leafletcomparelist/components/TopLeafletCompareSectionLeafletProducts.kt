/*
 * Renders a titled section with a read-more action that contains a horizontal lazy row of product
 * cards, each paired with its watch item, then a trailing card, and optionally a warning-colored
 * text below the row. The read-more action and the trailing card both invoke
 * onClickLookLeafletCompareList. Each product card writes its window x-position into shared
 * remembered state.
 */
package jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithReadMore
import jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components.cards.TopLeafletProductCard
import jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components.cards.TopLookLeafletCompareListCard
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun TopLeafletCompareSectionLeafletProducts(
    watchItemAndLeafletProducts: List<Pair<WatchItemWithCount, LeafletProduct>>,
    showLookText: Boolean,
    onClickWatchItem: (WatchItem) -> Unit,
    onClickLookLeafletCompareList: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Density is read here, during composition, because the positioning callback runs later and
    // must convert pixels to dp.
    val density = LocalDensity.current
    TopSectionWithReadMore(
        stringResource(R.string.J),
        modifier,
        onReadMore = onClickLookLeafletCompareList,
    ) {
        // Starts at 0.dp and is overwritten by every positioned card, so it holds the x-position
        // of whichever card was laid out last.
        var scrollOffset by remember { mutableStateOf(0.dp) }
        LazyRow(
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Keys come from the product id, so item state follows the product when the list
            // reorders; Compose rejects duplicate keys, so ids must be unique within the list.
            items(
                watchItemAndLeafletProducts,
                key = { (_, leafletProduct) -> leafletProduct.id },
            ) { (watchItemWithAreaCount, leafletProduct) ->
                // カードの配置位置を記録し、もっと見るカードに渡す
                val onGloballyPositioned = remember(density) { { layoutCoordinates: LayoutCoordinates ->
                    scrollOffset = with(density) { layoutCoordinates.positionInWindow().x.toDp() }
                } }
                // The callback is rebuilt only when density changes. positionInWindow gives
                // pixels, so an x of 300px at density 2.0 becomes 150.dp.
                TopLeafletProductCard(
                    leafletProduct,
                    watchItemWithAreaCount,
                    onClickWatchItem,
                    Modifier
                        .onGloballyPositioned(onGloballyPositioned)
                )
            }

            // The trailing card has its own content type, so the lazy row never reuses a product
            // card's composition for it.
            item(contentType = "more_card") {
                TopLookLeafletCompareListCard(
                    onClickLookLeafletCompareList,
                )
            }
        }

        // When false, only the row is shown.
        if (showLookText) {
            Text(
                text = stringResource(R.string.s),
                modifier = Modifier.padding(horizontal = 12.dp),
                style = ZenveraTypography.body.copy(
                    color = ZenveraColor.warningColor,
                ),
            )
        }
    }
}
