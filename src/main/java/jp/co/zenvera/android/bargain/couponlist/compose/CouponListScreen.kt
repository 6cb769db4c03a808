/*
 * Shows a paged coupon list. CouponListScreen collects the view model's paging flow into
 * LazyPagingItems and uses its refresh load state to pick a full-screen loading indicator, an
 * error view with retry, or the list. CouponListContent puts a LazyColumn inside swipe-to-refresh,
 * registers impression and click tracking by item key, and sends each view state subtype to its
 * own composable. Both functions share the same LazyPagingItems, so a retry from the error view
 * and a pull gesture both reload through items.refresh.
 */
package jp.co.zenvera.android.bargain.couponlist.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import jp.co.zenvera.android.bargain.common.ui.ad.AdSection
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.couponlist.CouponListViewModel
import jp.co.zenvera.android.bargain.couponlist.compose.item.CouponListAddRequest
import jp.co.zenvera.android.bargain.couponlist.compose.item.CouponListMultipleRow
import jp.co.zenvera.android.bargain.couponlist.compose.item.CouponListReadMoreButton
import jp.co.zenvera.android.bargain.couponlist.compose.item.CouponListRecommendedChainShops
import jp.co.zenvera.android.bargain.couponlist.compose.item.CouponListSectionTitle
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListAdViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListItemViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListRecommendedChainShopsViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListSectionTitleViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListMultipleRowViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListPostedShopRowViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.common.CouponListReadMoreButtonViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.empty.CouponListEmptyViewState
import jp.co.zenvera.android.bargain.couponlist.viewstate.postrequest.CouponListAddRequestViewState
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.row.CouponPostedShopRow
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorView
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.ui.composable.util.extension.getItem
import jp.co.zenvera.android.bargain.ui.composable.util.SetItemVisibilityListener
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContentType
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.ui.R

/**
 * Entry composable: the Scaffold supplies the title bar and a bottom margin, and the when block
 * below fills its body.
 */
@Composable
fun CouponListScreen(viewModel: CouponListViewModel) {
    // The collected items recompose this screen whenever their item count or load states change,
    // which drives the branch choice below.
    val items = viewModel.eventFlow.collectAsLazyPagingItems()
    Scaffold(
        modifier = Modifier.padding(
            bottom = dimensionResource(id = R.dimen.a)
        ),
        topBar = {
            TopAppBar(title = { Text(text = stringResource(id = R.string.coupon_list_title)) })
        },
        backgroundColor = colorResource(id = R.color.n)
    ) { paddingValues ->
        val refreshState = items.loadState.refresh
        when {
            // The full-screen loader appears only when a refresh runs with nothing shown yet. If
            // items are already loaded, the else branch keeps the list visible and the swipe
            // indicator spins instead.
            items.itemCount == 0 && refreshState is LoadState.Loading -> ZenveraLoadingScreen(
                modifier = Modifier.padding(paddingValues),
            )
            // An error during refresh replaces the whole list, even when earlier pages were shown.
            // Retry calls items.refresh, which reloads from the first page.
            refreshState is LoadState.Error -> {
                val errorState = ErrorViewState.fromThrowable(refreshState.error)
                ErrorView(
                    state = errorState,
                    onClickRetry = items::refresh,
                )
            }
            else -> {
                // Reached when refresh is not loading, or when it is loading while items are
                // already present.
                CouponListContent(items)
            }
        }
    }
}

/**
 * Renders the loaded items. Every item type, including ads and the empty state, is one entry in
 * the same lazy list.
 */
@Composable
@Suppress("LongMethod")
private fun CouponListContent(items: LazyPagingItems<CouponListItemViewState>) {

    // The visibility listener and the LazyColumn share this one list state, so impression tracking
    // follows the actual scroll position.
    val lazyListState = rememberLazyListState()

    // Passes lambdas that look up an item by index, identify it by its key, and call onImpression
    // or onClick on it.
    lazyListState.SetItemVisibilityListener(
        { index -> items.getItem(index) },
        CouponListItemViewState::key,
        { it.onImpression() },
        { it.onClick() },
    )

    // The itemCount check keeps the swipe indicator from spinning alongside the full-screen loader
    // on a first load with no items.
    val isRefreshing =
        items.itemCount > 0 && items.loadState.refresh is LoadState.Loading
    // The remembered swipe state is kept in step with isRefreshing from this recomposition.
    val refreshState = rememberSwipeRefreshState(isRefreshing = isRefreshing)
    SwipeRefresh(
        state = refreshState,
        onRefresh = { items.refresh() },
        modifier = Modifier.fillMaxSize()
    ) {
        // BoxWithConstraints provides the maxHeight that the empty-state entry uses to fill the
        // visible area.
        BoxWithConstraints {
            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.h))
            ) {
                // The list shows only the loaded, non-null snapshot entries. Keys must be unique
                // across the whole list, because duplicate LazyColumn keys fail at runtime. The
                // items[index - 1] read goes through LazyPagingItems, which also reports that
                // index to Paging and can trigger the next page load.
                itemsIndexed(
                    items = items.itemSnapshotList.filterNotNull(),
                    key = { _, item -> item.key }
                ) { index, item ->
                    val showDivider =
                        index > 0 && items[index - 1] !is CouponListAdViewState

                    // Only section titles and add-request rows take showDivider. For example,
                    // index 0 never gets a divider, and an entry directly after an ad gets none
                    // either. Any subtype not listed here renders nothing.
                    when (item) {
                        is CouponListSectionTitleViewState -> CouponListSectionTitle(item, showDivider)
                        is CouponListRecommendedChainShopsViewState -> CouponListRecommendedChainShops(item)
                        is CouponListPostedShopRowViewState -> CouponPostedShopRow(item)
                        is CouponListMultipleRowViewState -> CouponListMultipleRow(item)
                        is CouponListReadMoreButtonViewState -> CouponListReadMoreButton(item)
                        is CouponListAddRequestViewState -> CouponListAddRequest(item, showDivider)
                        is CouponListAdViewState -> {
                            // The ad is wrapped as a normal ad, and its type's dp value sets the
                            // fixed height of the section.
                            val adViewState = AdViewState.NormalAd(item.ad)
                            Box(
                                modifier = Modifier.padding(vertical = 30.dp)
                            ) {
                                AdSection(
                                    state = adViewState,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(adViewState.type.dp)
                                )
                            }
                        }

                        is CouponListEmptyViewState -> {
                            // The empty content is sized to the viewport height, so it fills the
                            // screen. Clicking it calls the item's requestPost.
                            ZenveraEmptyContent(
                                type = ZenveraEmptyContentType.COUPON_LIST,
                                onClick = item::requestPost,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(maxHeight)
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
