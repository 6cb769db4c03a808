/*
 * Builds the shopping memo screen, which shows a loading view or a pager with one page for
 * shop-less memos plus one page per shop tab. All state comes from ShoppingMemoViewModel, and
 * every user action goes back to it as a ShoppingMemoEvent passed to onEvent. The view model's
 * message and share-intent flows are collected for the screen's lifetime, turning each emission
 * into a Toast or a call to onShareIntentCreated. A lifecycle observer reports the visible shop on
 * pause and scrolls back to the paused shop on resume. Coach marks are drawn last, over the
 * Scaffold, and only while shops are shown.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import jp.co.zenvera.android.bargain.common.ui.textfields.ClearFocusOnPageChanged
import jp.co.zenvera.android.bargain.common.ui.textfields.ClearFocusOnSoftwareKeyboardClosed
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.coachmark.ShopEditDescribeCoachMark
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.coachmark.TextFieldCoachMark
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.ConfirmDeleteMemoHistoriesDialog
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share.ShareMemosDialog
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share.ShareMemosDialogViewModel
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share.getShareMemosDialogViewModel
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.fab.MemoFabsRow
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.ShoppingMemoDialogState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab.ZenveraOvalTabRow
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Reads the model's state holders directly, so any change to dialogState, state, memoModeState or
 * the coach mark flags recomposes the matching part of the screen. Navigation and sharing are not
 * done here; they are handed to the caller through the lambda parameters.
 */
@Composable
fun ShoppingMemoScreen(
    onClickArrowBack: () -> Unit,
    onClickLeafletThumbnail: (LeafletMemo) -> Unit,
    onClickMemoShopsAdd: () -> Unit,
    onClickMemoShopsEdit: () -> Unit,
    onShareIntentCreated: (Intent) -> Unit,
    model: ShoppingMemoViewModel = hiltViewModel(),
) {
    // 店舗編集ボタンの位置（コーチマーク表示用）
    var shopEditButtonOffset by remember { mutableStateOf<Offset?>(null) }
    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val context = LocalContext.current
    val density = LocalDensity.current
    // Delegated so the FAB condition below can smart-cast memoMode to NormalMode and read
    // hasTarget.
    val memoMode by model.memoModeState

    SendScreenImp("ShoppingMemoScreen")

    // ソフトウェアキーボードが閉じたら、フォーカスをクリアする
    ClearFocusOnSoftwareKeyboardClosed(view, focusManager)

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. Each message becomes a short Toast built with the captured context.
    LaunchedEffect(Unit) {
        model.messageFlow.collectLatest { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    // Same lifetime as the message collector. Each emitted Intent goes to the caller unchanged.
    LaunchedEffect(Unit) {
        model.shareIntentFlow.collectLatest { intent ->
            onShareIntentCreated(intent)
        }
    }

    // Dialogs
    when (val state = model.dialogState.value) {
        is ShoppingMemoDialogState.ShowConfirmDeleteMemoHistoriesDialog -> {
            // The dialog stays on screen while dialogState holds this case. Both buttons only
            // forward events to the model.
            ConfirmDeleteMemoHistoriesDialog(
                onDismiss = { model.onEvent(ShoppingMemoEvent.OnDismissDeleteMemoHistoryDialog) },
                onConfirm = { model.onEvent(ShoppingMemoEvent.OnConfirmedDeleteMemoHistory) },
            )
        }

        is ShoppingMemoDialogState.ShowShareMemosDialog -> {
            // The share dialog's view model is chosen by the share type carried in the dialog
            // state.
            val shareDialogModel = getShareMemosDialogViewModel(
                shareType = ShareMemosDialogViewModel.ShareType.fromDialogShareType(state.shareType),
            )
            // Starts as null, so ShareMemosDialog gets no shop list until the flow's first
            // emission.
            val memoShops by shareDialogModel.memoShopsFlow.collectAsState(null)
            // The latest value of memoCountFlow, false before its first emission, is what gets
            // passed as showAllShops.
            val isLoading by shareDialogModel.memoCountFlow.collectAsState(false)
            val coroutineScope = rememberCoroutineScope()
            // With no shop selected, 0L is passed as the selected id, the same value the pause
            // handler uses for the page without a shop. The chosen share target is sent with the
            // dialog's share type in OnClickShareMemos.
            ShareMemosDialog(
                selectedShopId = shareDialogModel.selectedShopIdState.value ?: 0L,
                memoShops = memoShops,
                showAllShops = isLoading,
                onDismissRequest = { model.onEvent(ShoppingMemoEvent.OnDismissShareMemosDialog) },
                onSelectShop = { shareDialogModel.setSelectedShopId(it) },
                onClickShare = {
                    model.onEvent(ShoppingMemoEvent.OnClickShareMemos(state.shareType, it))
                },
                onDisplay = {},
            )
        }

        is ShoppingMemoDialogState.None -> Unit
    }

    // Collected once here and wrapped with rememberUpdatedState for the top bar actions and each
    // page, so those helpers always read the latest display style.
    val displayStyle by model.displayStyleFlow.collectAsState()

    // UI を構築する
    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = if (model.memoModeState.value is MemoMode.EditMode) {
                    // The title switches to the edit title while the mode is EditMode; every other
                    // mode uses the normal title.
                    stringResource(R.string.shopping_memo_edit_title)
                } else {
                    stringResource(R.string.shopping_memo_title)
                },
                navigationIcon = onClickArrowBack,
                actions = {
                    val menuOffsetState = remember { mutableStateOf(Offset.Unspecified) }
                    with(
                        ShoppingMemoTopAppBarActions(
                            viewModel = model,
                            focusManager = focusManager,
                            density = density,
                            onMenuAction = onClickMemoShopsEdit,
                            menuOffsetState = menuOffsetState,
                            displayStyleState = rememberUpdatedState(displayStyle),
                        )
                    ) { renderActions() }
                    SideEffect { shopEditButtonOffset = menuOffsetState.value.takeIf { it.isSpecified } }
                },
            )
        },
        floatingActionButton = {
            // 通常モードでFABを表示する
            if ((memoMode is MemoMode.NormalMode) && !memoMode.hasTarget) {
                // Starts as false, so the delete FAB stays disabled until the flow reports a
                // checked memo.
                val existCheckedMemo by model.existCheckedMemoFlow.collectAsState(false)
                MemoFabsRow(
                    enableDeleteMemoFab = existCheckedMemo,
                    onDeleteMemoClick = { model.onEvent(ShoppingMemoEvent.OnClickDeleteFab) },
                    onAddMemoClick = { model.onEvent(ShoppingMemoEvent.OnClickAddFab) },
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = { paddingValues ->
            when (val state = model.state.value) {
                is ShoppingMemoState.LoadingShops -> {
                    // The loading screen is padded by the Scaffold's insets, so it does not sit
                    // under the top bar.
                    ZenveraLoadingScreen(modifier = Modifier.padding(paddingValues))
                }

                is ShoppingMemoState.ShowShops -> {
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This one list drives the page count, the lifecycle observer, the tab row
                        // and the page content, so all four see the same shops.
                        val shopTabStates = state.shopTabStates
                        // initialPage is only used when the pager state is first created. Example:
                        // three shop tabs give 1 + 3 = 4 pages, and page 0 is the memo page
                        // without a shop.
                        val pagerState = rememberPagerState(
                            initialPage = state.initialPage,
                            pageCount = {
                                // メモ画面は、必ずメモ無しを含む
                                val hasNull = 1
                                hasNull + shopTabStates
                                    .size
                            },
                        )
                        // Scoped to the ShowShops branch, so scrolls launched from it, including
                        // the resume scroll, are cancelled when that branch leaves composition.
                        val coroutineScope = rememberCoroutineScope()
                        // 戻ってくるときの復元
                        val lifecycleOwner = LocalLifecycleOwner.current

                        // Restarts whenever the current page changes and reports the new page
                        // index, counted with the shop-less page at 0.
                        LaunchedEffect(pagerState.currentPage) {
                            model.onEvent(ShoppingMemoEvent.OnPageChanged(pagerState.currentPage))
                        }

                        // PageChanged でテキストフィールドのフォーカスをクリアする
                        jp.co.zenvera.android.bargain.common.ui.textfields.ClearFocusOnPageChanged(pagerState)

                        // Keyed on lifecycleOwner, so a new owner disposes the old observer and
                        // registers a fresh one. The observer reads the latest shopTabStates
                        // through currentShopTabStates, and the remembered pagerState.
                        val currentShopTabStates by rememberUpdatedState(shopTabStates)
                        DisposableEffect(lifecycleOwner) {
                            val lifecycle = lifecycleOwner.lifecycle
                            val observer = LifecycleEventObserver { _, event ->
                                when (event) {
                                    Lifecycle.Event.ON_PAUSE -> {
                                        // 先頭ページは店舗なしなので、ページ番号 - 1 が店舗の index になる
                                        val s = currentShopTabStates.getOrNull(pagerState.currentPage - 1)
                                        // Example: on page 3 the observer reads tab index 2 and
                                        // sends that tab's shopId. On page 0, getOrNull(-1)
                                        // returns null, so 0L is sent.
                                        val shopId = s?.shopId ?: 0L
                                        model.onEvent(
                                            event = ShoppingMemoEvent.OnPause(shopId),
                                        )
                                    }
                                    // Looks up model.pausedShopId in the latest tab list rather
                                    // than the list captured when the observer was created.
                                    Lifecycle.Event.ON_RESUME -> {
                                        // 一時停止時に表示していた店舗のページへスクロールする
                                        val index = currentShopTabStates.indexOfFirst { tabState ->
                                            tabState.shopId == model.pausedShopId
                                        }

                                        coroutineScope.launch {
                                            // The + 1 skips the shop-less first page. Example: a
                                            // match at tab index 2 scrolls to page 3. When no tab
                                            // matches, indexOfFirst returns -1 and the pager
                                            // scrolls to page 0.
                                            pagerState.scrollToPage(index + 1)
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                            // A newly added observer receives catch-up events up to the owner's
                            // current state. If the owner is already resumed, ON_RESUME runs at
                            // once and scrolls to the paused shop's page.
                            lifecycle.addObserver(observer)
                            onDispose { lifecycle.removeObserver(observer) }
                        }

                        // 一番上にある店舗リストのセグメント
                        ZenveraOvalTabRow(
                            selectedIndex = pagerState.currentPage,
                            modifier = Modifier
                                // タブの背景色
                                .background(ZenveraPalette.white)
                                .padding(vertical = 4.dp),
                            color = ZenveraPalette.white,
                        ) {
                            // The tabs get the same pagerState and scope as the pager, so they
                            // share one current page. The add-shop action is passed straight
                            // through to the caller.
                            ShopTabsContent(
                                state = pagerState,
                                scope = coroutineScope,
                                tabs = shopTabStates,
                                onShopAddClick = onClickMemoShopsAdd,
                            ).renderTabs()
                        }
                        // 店舗ごとのページ
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            verticalAlignment = Alignment.Top,
                        ) { page ->
                            // アイテム
                            with(
                                ShoppingMemoPageContent(
                                    model = model,
                                    onItemClick = onClickLeafletThumbnail,
                                    tabs = shopTabStates,
                                    displayStyleState = rememberUpdatedState(displayStyle),
                                )
                            ) { renderPage(page) }
                        }

                        LaunchedEffect(pagerState.currentPage) {
                            model.onEvent(ShoppingMemoEvent.OnPageChanged(pagerState.currentPage))
                        }
                    }
                }
            }
        },
    )

    // コーチマーク描画のための設定
    model
        .state
        .value
        .takeIf { it is ShoppingMemoState.ShowShops }
        ?.let {
            // Only reached while the state is ShowShops. The text field coach mark takes priority,
            // and the shop coach mark is checked only when it is off.
            if (model.textFieldCoachMark.value) {
                TextFieldCoachMark(
                    onTap = { model.onEvent(ShoppingMemoEvent.OnTapTextFieldCoachMark) },
                )
            } else if (model.showShopAddCoachMark.value) {
                // The shop edit coach mark is drawn only after the top bar actions have reported a
                // specified button offset. Until then shopEditButtonOffset is null and nothing is
                // drawn.
                shopEditButtonOffset
                    ?.let { offset ->
                        ShopEditDescribeCoachMark(
                            offset = offset,
                            onTap = {
                                model.onEvent(ShoppingMemoEvent.OnTapShopAddButtonCoachMark)
                            },
                        )
                    }
            }
        }
}
