/*
 * Builds a shop's storefront screen: an app bar and tab row above a horizontal pager with one page
 * per ShopFrontTabType entry, opening on the tab given by initialTab. The tab row and the pager
 * share one pager state, so tapping a tab scrolls the pager and swiping moves the highlighted tab.
 * Both view models are fetched for the shop id at screen level and handed into the pages. Clicks,
 * focus changes and fab taps go out through the caller's callbacks, and the screen keeps no
 * navigation state of its own.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.fab.MemoFabsRow
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.AllMemoTabContent
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.getAllMemoTabViewModel
import jp.co.zenvera.android.bargain.feature.shopfront.R
import jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.ShopInformationContent
import jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.ShopInformationViewModel
import jp.co.zenvera.android.bargain.model.ShopFrontTabType
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.composable.common.textfield.ClearFocusOnPageChanged
import jp.co.zenvera.android.bargain.ui.composable.common.textfield.ClearFocusOnSoftwareKeyboardClosed
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.generic.ZenveraTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.generic.ZenveraTabRow
import jp.co.zenvera.android.bargain.ui.state.ProductViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun ShopFrontScreen(
    shopId: Long,
    initialTab: ShopFrontTabType,
    focusingShopId: Long?,
    focusToShopUnspecifiedTextField: Flow<Unit>,
    isMemoFabEnabled: Boolean,
    onClickArrowBack: () -> Unit,
    onClickAddMeoFab: () -> Unit,
    onClickDeleteMemoFab: () -> Unit,
    onClickProductDetail: (ProductViewState) -> Unit,
    onClickShop: (ShopModel) -> Unit,
    onClickBarcodePreview: (Coupon) -> Unit,
    onClickCouponDetail: (Long, String) -> Unit,
    onClickGoToShopPreviewFromEmpty: (Long) -> Unit,
    onClickLeafletMemo: (LeafletMemo) -> Unit,
    onTextFieldFocusChanged: (Long?) -> Unit,
) {
    val view = LocalView.current
    val focusManager = LocalFocusManager.current

    // Pages are indexed by enum ordinal: initialTab.ordinal picks the starting page and pageCount
    // reads entries.size, so page i always shows the entry whose ordinal is i.
    val pagerState = rememberPagerState(
        initialPage = initialTab.ordinal,
        pageCount = { ShopFrontTabType.entries.size },
    )

    // Tab clicks arrive in a plain callback, so this composition-bound scope runs the suspending
    // page animation and is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Fetched outside the pager so the memo page can also use this model's memoDisplayStyle, and
    // each page gets an instance that stays the same while the pager composes and disposes pages.
    val viewModel = getInformationViewModel(shopId = shopId)
    val allMemoTabViewModel = getAllMemoTabViewModel(shopId = shopId)
    // The leaflet memo display style comes from the information view model but is only passed to
    // the memo page, which links the two tabs.
    val memoDisplayStyle by viewModel.memoDisplayStyle.collectAsState()

    Scaffold(
        topBar = {
            Column(modifier = Modifier.shadow(elevation = 6.dp)) {
                ZenveraAppBar(
                    title = stringResource(id = R.string.shopfront_navigation_bar_title),
                    onBackClick = onClickArrowBack,
                )
                ZenveraTabRow(
                    selectedIndex = pagerState.currentPage,
                ) {
                    // The when below is an exhaustive expression with no else, so a new
                    // ShopFrontTabType entry will not compile until it gets a tab label.
                    ShopFrontTabType.entries.forEach { item ->
                        val tabName = when (item) {
                            ShopFrontTabType.INFORMATION -> stringResource(id = R.string.shopfront_tab_item_information)
                            ShopFrontTabType.MEMO -> stringResource(id = R.string.shopfront_tab_item_memo)
                        }
                        // Derived from currentPage, so the highlight follows swipes as well as
                        // taps on the tab row.
                        val selected = pagerState.currentPage == item.ordinal
                        ZenveraTab(
                            isSelected = selected,
                            text = tabName,
                            onClick = {
                                scope.launch {
                                    // Scrolls to the tapped tab's ordinal, which is the same index
                                    // the pager uses for that tab's page.
                                    pagerState.animateScrollToPage(item.ordinal)
                                }
                            }
                        )
                    }
                }
            }
        },
        floatingActionButton = {
            // Memo fabs appear only on the memo tab while no shop is focused
            if (focusingShopId == null && pagerState.currentPage == ShopFrontTabType.MEMO.ordinal) {
                // The add fab is always enabled here, while the delete fab depends on
                // isMemoFabEnabled from the caller.
                MemoFabsRow(
                    enableDeleteMemoFab = isMemoFabEnabled,
                    onDeleteMemoClick = onClickDeleteMemoFab,
                    onAddMemoClick = onClickAddMeoFab
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End
    ) {
        // Both helpers are composed inside the Scaffold content and get the pager state, view and
        // focus manager read at the top of the screen.
        ClearFocusOnPageChanged(pagerState)
        ClearFocusOnSoftwareKeyboardClosed(view, focusManager)
        // padding(it) applies the Scaffold's inner padding so the pages start below the top bar,
        // and Top alignment pins shorter pages to the top.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalAlignment = Alignment.Top
        ) { index ->
            when (index) {
                // Page indices are matched against the enum ordinals, and with the two entries
                // that the exhaustive when above proves, every page index has a branch.
                ShopFrontTabType.INFORMATION.ordinal -> {
                    ShopInformationContent(
                        viewModel = viewModel,
                        shopId = shopId,
                        onClickProductDetail = onClickProductDetail,
                        onClickShop = onClickShop,
                        onClickBarcodePreview = onClickBarcodePreview,
                        onClickCouponDetail = onClickCouponDetail,
                        onClickGoToShopPreviewFromEmpty = onClickGoToShopPreviewFromEmpty,
                    )
                }

                ShopFrontTabType.MEMO.ordinal -> {
                    // NormalMode carries the focused shop id, and no fab-specific mode is used.
                    // Text memo focus changes are dropped here, while other text field focus
                    // changes go to onTextFieldFocusChanged.
                    AllMemoTabContent(
                        shopId = shopId,
                        memoMode = MemoMode.NormalMode(focusingShopId = focusingShopId),
                        leafletMemoDisplayState = memoDisplayStyle,
                        focusToShopUnspecifiedTextField = focusToShopUnspecifiedTextField,
                        onClickLeafletMemo = onClickLeafletMemo,
                        onTextFieldFocusChanged = onTextFieldFocusChanged,
                        onTextMemoFocusChanged = {},
                        modifier = Modifier,
                        viewModel = allMemoTabViewModel,
                    )
                }
            }
        }
    }
}

// Keyed by shop id so each shop gets its own view model, with the shop id passed as default args
@Composable
private fun getInformationViewModel(shopId: Long): ShopInformationViewModel {
    // The owner decides both where the view model is stored and which factory creates it.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // Starts from the owner's default creation extras when it supplies them and falls back to
    // empty extras otherwise, so existing defaults are kept and only the args key below is
    // overridden.
    val defaultExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    // For shopId 42 the key is "42" and the default args hold "shop_id" mapped to 42L, so
    // returning to the same shop under the same owner reuses that instance.
    return viewModel(
        key = shopId.toString(),
        extras = MutableCreationExtras(defaultExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("shop_id" to shopId))
        },
        factory = if (viewModelStoreOwner is NavBackStackEntry) {
            // A Hilt factory is built only when the owner is a navigation back stack entry. The
            // null below makes viewModel use the owner's default factory.
            HiltViewModelFactory(LocalContext.current, viewModelStoreOwner)
        } else {
            null
        },
    )
}
