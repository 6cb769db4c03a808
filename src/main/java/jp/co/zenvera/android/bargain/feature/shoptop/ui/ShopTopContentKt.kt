/*
 * Renders the shop top screen from a ShopTopViewModel, picking a loading, error or list layout
 * from the view model's state. Shop items come in through LiveData, and the same list feeds both
 * the list UI and a list state that reports product corner visibility back to the view model. A
 * pull gesture calls reloadShopTop, and its spinner follows isRefreshing. Each emission of
 * onTabSelectedFlow scrolls the list back to its first item.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.HeaderItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.ShopTopHeaderViewModel
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorView
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ShopTopContent(
    baseColor: ColorDrawable,
    viewModel: ShopTopViewModel,
    onTabSelectedFlow: Flow<Unit>,
    onClickCheckNormalBusinessHours: () -> Unit
) {
    val refreshing = viewModel.isRefreshing.value
    // Starts as an empty list until the LiveData emits, so list below is never null.
    val state = viewModel.shopItems.observeAsState(emptyList())
    val pullRefreshState = rememberPullRefreshState(refreshing, viewModel::reloadShopTop)

    // displays a progress indicator while processing (not refresh)
    if (viewModel.isProcessing.value) {
        // Drawn alongside whichever branch of the when below is chosen, not in place of it.
        ZenveraSmallProgress(null, ZenveraProgressState.Loading)
    }

    val list = state.value
    // Built from the current items; the tracker forwards corner visibility changes to the view
    // model's two callbacks.
    val listState = rememberShopTopListStateWithProductCornerVisibilityTracker(
        items = list,
        onVisibleCorner = viewModel::onProductCornerVisible,
        onInvisibleCorner = viewModel::onProductCornerInvisible
    )

    // scroll to the top each time the tab is selected
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the collector starts once and is not restarted on recomposition;
        // collectLatest drops an unfinished scroll when a newer tab selection arrives.
        onTabSelectedFlow.collectLatest {
            try {
                listState.scrollToItem(0)
            } catch (e: Exception) {
                // Scroll failures are only logged at debug level, so collection of later tab
                // selections carries on.
                Timber.tag("ShopTopContent")
                    .d(e)
            }
        }
    }
    val isLoading = viewModel.isLoading
    val errorState = viewModel.errorState.value

    // Branch order sets priority: loading beats error, and error beats the list. For example,
    // isLoading true with a non-null errorState still shows the header and loading screen.
    when {
        isLoading.value -> {
            Column {
                // Keeps the header on screen while loading, with AsyncInfo.NONE.
                HeaderItem(
                    asyncInfo = ShopTopHeaderViewModel.AsyncInfo.NONE,
                    headerViewModel = viewModel.headerViewModel
                )
                ZenveraLoadingScreen()
            }
        }
        errorState != null -> {
            ErrorView(
                state = errorState,
                onClickRetry = viewModel::retryLoad
            )
        }
        else -> Box {
            // Nested scroll interop lets the list scroll together with a View-based parent, and
            // pullRefresh hooks the pull gesture to pullRefreshState.
            ShopTopList(
                baseColor = baseColor,
                headerViewModel = viewModel.headerViewModel,
                items = list,
                listState = listState,
                onClickCheckNormalBusinessHours = onClickCheckNormalBusinessHours,
                onClickLeaflet = viewModel::onClickLeaflet,
                onClickOpenUrl = viewModel::onOpenUrlClick,
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .pullRefresh(
                        state = pullRefreshState,
                        enabled = true
                    )
            )
            // Placed after the list in the Box so it draws on top, centred at the top edge.
            PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                contentColor = ZenveraColor.successColor,
                scale = true
            )
        }
    }
}
