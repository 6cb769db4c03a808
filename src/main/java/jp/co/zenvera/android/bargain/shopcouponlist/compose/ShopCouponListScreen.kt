/*
 * Shows a shop's coupon list as a three-way switch on a nullable result. While the view model's
 * flow has emitted nothing, a progress screen fills the scaffold. On success, a lazy column
 * renders header and row items. On failure, an error view offers retry. The public composable
 * starts the fetch once and turns the flow into state, while the private overload takes only plain
 * values and callbacks so it can render any state.
 */
package jp.co.zenvera.android.bargain.shopcouponlist.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import jp.co.zenvera.android.bargain.shopcouponlist.ShopCouponListViewModel
import jp.co.zenvera.android.bargain.shopcouponlist.compose.item.ShopCouponListRow
import jp.co.zenvera.android.bargain.shopcouponlist.viewstate.ShopCouponListHeaderViewState
import jp.co.zenvera.android.bargain.shopcouponlist.viewstate.ShopCouponListItemViewState
import jp.co.zenvera.android.bargain.shopcouponlist.viewstate.ShopCouponListRowViewState
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.ProgressScreen
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.row.CouponPostedShopRowHeader
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorView
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.ui.composable.util.SetItemVisibleListener
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.common.result.ZenveraResult

@Composable
fun ShopCouponListScreen(viewModel: ShopCouponListViewModel) {
    // Keyed on Unit, so the fetch starts once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchListItems()
    }

    // Stays null until the flow's first emission, and the private overload treats that null as
    // loading.
    val result by viewModel.itemsFlow.collectAsState(initial = null)
    ShopCouponListScreen(
        result = result,
        onBack = viewModel::onClickBack,
        onRetry = viewModel::onClickRetry,
    )
}

@Composable
private fun ShopCouponListScreen(
    result: ZenveraResult<List<ShopCouponListItemViewState>>?,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    Scaffold(
        topBar = {
            ZenveraAppBar(
                id = R.string.n,
                onBackClick = onBack,
            )
        },
        backgroundColor = colorResource(R.color.n)
    ) { paddingValues ->

        result?.getOrNull()?.let {
            ShopCouponListColumn(items = it)
        }

        result?.exceptionOrNull()?.let { e ->
            ErrorView(
                state = ErrorViewState.fromThrowable(e),
                onClickRetry = onRetry,
            )
        }

        // Null means nothing has arrived yet; once any result is emitted, the progress screen is
        // no longer drawn.
        if (result == null) {
            ProgressScreen(
                modifier = Modifier.padding(paddingValues = paddingValues)
            )
        }
    }

}

@Composable
private fun ShopCouponListColumn(items: List<ShopCouponListItemViewState>) {
    // Remembered, so the scroll position and visibility tracking survive recomposition.
    val listState = rememberLazyListState()
    // getOrNull lets an index outside the current list yield null instead of throwing. The key
    // uses itemType, the same value the LazyColumn uses as its item key.
    listState.SetItemVisibleListener(
        getItemFromIndex = { items.getOrNull(it) },
        getKeyFromItem = { it.itemType },
        onVisibleItem = { item ->
            if (item is ShopCouponListRowViewState) {
                // Only row items react when the listener reports them visible; headers are
                // ignored.
                item.refreshCards()
            }
        }
    )

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(
            bottom = dimensionResource(id = R.dimen.h),
        ),
    ) {
        // Keys come from itemType, so each item's itemType must be unique within the list, since
        // LazyColumn rejects duplicate keys.
        items(
            count = items.size,
            key = { items[it].itemType },
            itemContent = {
                when (val item = items[it]) {
                    is ShopCouponListHeaderViewState -> {
                        // An item that is neither a header nor a row view state renders nothing,
                        // because this when has no else branch.
                        CouponPostedShopRowHeader(state = item)
                    }
                    is ShopCouponListRowViewState -> {
                        ShopCouponListRow(state = item)
                    }
                }
            }
        )
    }
}
