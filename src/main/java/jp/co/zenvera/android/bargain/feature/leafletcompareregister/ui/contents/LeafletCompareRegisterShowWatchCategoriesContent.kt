/*
 * Renders the watch-list screen as one scrolling column with four parts in a fixed order: the
 * regular watch items row, a zero-height spacer, one row per watch category, and a button for
 * requesting a product. The public composable only sets up the outer Box and LazyColumn. The
 * LazyListScope extension emits the items, so it can also be called from another lazy list. All
 * clicks go straight to the caller's lambdas, and expansion comes only from the passed-in state,
 * so this code holds no state of its own.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.contents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.R
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components.RegularWatchItemsRow
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components.WatchCategoryRow
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchCategoryState
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * isRegularItemsExpanded is passed through unchanged to the regular items row only.
 */
@Composable
fun LeafletCompareRegisterShowWatchCategoriesContent(
    isRegularItemsExpanded: Boolean,
    regularWatchItemStates: List<WatchItemState>,
    watchCategories: List<WatchCategoryState>,
    onClickRegularProductTitle: () -> Unit,
    onClickWatchCategory: (WatchCategoryState) -> Unit,
    onClickWatchItem: (WatchItemState) -> Unit,
    onClickRequestProduct: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is combined with fillMaxSize, so this content always takes all the
    // space its parent allows.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The 144dp bottom content padding lets the request button scroll up to 144dp above the
        // bottom edge instead of stopping at it.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 144.dp),
            content = {
                renderWatchCategoriesSection(
                    watchCategories,
                    isRegularItemsExpanded,
                    regularWatchItemStates,
                    onClickRegularProductTitle,
                    onClickWatchItem,
                    onClickWatchCategory,
                    onClickRequestProduct
                )
            }
        )
    }
}

/**
 * Emits item keys in list order. Each category id must be unique and must not equal
 * "regular-items", "space-under-regular-items" or "request-button", because LazyColumn rejects
 * duplicate keys. The 8dp gap above a category shows only when that category is expanded and the
 * previous one exists and is collapsed; for index 0, getOrNull returns null, and null == false is
 * false. For example, with collapsed A followed by expanded B, B gets 8dp above and 8dp below.
 * With expanded A followed by expanded B, A's bottom gap is the only space between them. Each gap
 * grows and shrinks vertically as isExpanded changes.
 */
internal fun LazyListScope.renderWatchCategoriesSection(
    watchCategories: List<WatchCategoryState>,
    isRegularItemsExpanded: Boolean,
    regularWatchItemStates: List<WatchItemState>,
    onClickRegularProductTitle: () -> Unit,
    onClickWatchItem: (WatchItemState) -> Unit,
    onClickWatchCategory: (WatchCategoryState) -> Unit,
    onClickRequestProduct: () -> Unit
) {
    // Render regular watch items
    item(
        key = "regular-items"
    ) {
        // The background is applied after the top padding, so the 8dp strip above the row is not
        // filled with the palette background.
        RegularWatchItemsRow(
            expanded = isRegularItemsExpanded,
            watchItems = regularWatchItemStates,
            onClick = onClickRegularProductTitle,
            onClickWatchItem = onClickWatchItem,
            modifier = Modifier
                .padding(top = 8.dp)
                .background(ZenveraPalette.background),
        )
    }
    // Render space under regular watch items
    item(
        key = "space-under-regular-items",
        content = { Spacer(modifier = Modifier.height(0.dp)) }
    )
    // Render watch category items
    itemsIndexed(
        items = watchCategories,
        key = { _, item -> item.watchCategory.id },
        itemContent = { index, watchCategoryState ->
            // Show animated space above the category if previous category is not expanded
            val prevWatchCategoryState = watchCategories.getOrNull(index - 1)
            AnimatedVisibility(
                visible = watchCategoryState.isExpanded && prevWatchCategoryState?.isExpanded == false,
                enter = expandVertically(),
                exit = shrinkVertically(),
                content = { Spacer(modifier = Modifier.height(8.dp)) }
            )
            // Render watch category
            WatchCategoryRow(
                watchCategoryState = watchCategoryState,
                onClickWatchCategory = onClickWatchCategory,
                onClickWatchItem = onClickWatchItem,
                modifier = Modifier
                    .background(ZenveraPalette.background),
            )
            // Show animated space below the category if it is expanded
            AnimatedVisibility(
                visible = watchCategoryState.isExpanded,
                enter = expandVertically(),
                exit = shrinkVertically(),
                content = { Spacer(modifier = Modifier.height(8.dp)) }
            )
        }
    )
    // Render request new product button
    item(
        key = "request-button",
        content = {
            Spacer(Modifier.height(16.dp))

            ZenveraOutlinedButton(
                text = stringResource(R.string.request_product_button_title),
                onClick = onClickRequestProduct,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
            )
        }
    )
}
