/*
 * Shows a coupon-posted shop list screen. shopListScreen starts loading once, watches the view
 * model's data and passes the current value to shopListScaffold. shopListScaffold picks a progress
 * view, an error view or the list for that value. The list draws one row per item in a LazyColumn
 * keyed by keyPrefix and reports rows entering and leaving view through the shared lazy list
 * state.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListActivity
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListViewModel
import jp.co.zenvera.android.bargain.couponpostedshoplist.LoadData
import jp.co.zenvera.android.bargain.couponpostedshoplist.viewstate.CouponPostedShopListItemViewState
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.ProgressScreen
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.row.CouponPostedShopRow
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorView
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.ui.composable.util.SetItemVisibilityListener
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

/**
 * Draws rows 12dp apart with bottom padding. The visibility callbacks read items by index through
 * getOrNull, so an index outside the list gives null.
 */
@Composable
private fun columnContent(list: List<CouponPostedShopListItemViewState>) {
    // The LazyColumn and the visibility listener share this one state, so both work from the same
    // scroll position across recompositions.
    val state = rememberLazyListState()

    // Notifies each row when it enters or leaves the visible area of the list.
    state.SetItemVisibilityListener(
        getItemFromIndex = { index -> list.getOrNull(index) },
        getKeyFromItem = { it.keyPrefix },
        onVisibleItem = { row -> row.onClickCoupons() },
        onInVisibleItem = { row -> row.onImpCoupons() },
    )

    val contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.h))
    LazyColumn(
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Keys come from keyPrefix, so two items with the same keyPrefix make LazyColumn throw.
        // Unique keys let rows keep their state when the list changes.
        items(list.size, key = { list[it].keyPrefix }) { i ->
            CouponPostedShopRow(list[i])
        }
    }
}


/**
 * Holds no state of its own and draws only the LoadData it is given; back and retry are just
 * passed through.
 */
@Composable
internal fun shopListScaffold(
    type: CouponPostedShopListActivity.PageType,
    data: LoadData,
    onClickBack: () -> Unit,
    onRetry: () -> Unit,
) {

    ZenveraTheme {
        Scaffold(
            topBar = { ZenveraAppBar(stringResource(id = type.titleResId), onBackClick = onClickBack) },
            backgroundColor = colorResource(R.color.n),
        ) {
            // Only the Loading branch applies the scaffold's inner padding.
            when (data) {
                is LoadData.Loading -> ProgressScreen(Modifier.padding(it))
                is LoadData.Error -> ErrorView(state = ErrorViewState.fromThrowable(data.e), onClickRetry = onRetry)
                is LoadData.Loaded -> columnContent(data.itemViewStates)
            }
        }
    }
}


@Composable
fun shopListScreen(
    viewModel: CouponPostedShopListViewModel,
    onClickBack: () -> Unit
) {

    // With a Unit key, loadShops runs once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadShops()
    }

    // Called without an initial value, so data must be a StateFlow; each new value recomposes the
    // screen.
    val data = viewModel.data.collectAsState()
    val type = viewModel.pageType

    shopListScaffold(type, data.value, onClickBack, viewModel::onClickRetry)
}
