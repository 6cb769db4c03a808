/*
 * Lets the user pick shops to add to a shopping memo, by drawing whatever the view model exposes
 * and sending each user action back to it as a MemoShopAddEvent. The view model feeds four
 * sources. viewState chooses between the loading, list, error and two empty layouts. canSave
 * drives back handling and the slide-in save button. progressState shows a progress overlay and
 * closes the screen once it reaches Success. closeRequested shows the discard-confirmation dialog.
 * The screen can close in three ways: a successful save, going back with nothing to save, or
 * confirming the discard dialog.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.common.ui.buttons.bottombutton.BottomButtonArea
import jp.co.zenvera.android.bargain.common.ui.buttons.bottombutton.BottomSlideInOutContent
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.extensions.shopAvatarState
import jp.co.zenvera.android.bargain.common.ui.listitem.ShopListItemWithSubscribeButton
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.dialog.ConfirmDiscardMemoShopChangeDialog
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd.states.AddingMemoShopState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns.ZenveraEmptyAlreadyAllShopsAdded
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns.ZenveraEmptyNoSubscribedShops
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraLargeProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * The view model comes from Hilt by default, but a caller can pass its own instance.
 * onClickGoToShopSearch is wired only to the two empty states.
 */
@Composable
internal fun MemoShopAddScreen(
    onFinish: () -> Unit,
    onClickGoToShopSearch: () -> Unit,
    viewModel: MemoShopAddViewModel = hiltViewModel()
) {
    SendScreenImp("MemoShopAddScreen")

    // プログレス状態
    val progressState = viewModel.progressState.value

    // 画面が終了判別
    LaunchedEffect(progressState) {
        // The effect is keyed on progressState, so it restarts only when that value changes.
        // onFinish therefore runs once per change to Success, not on every recomposition, and null
        // or Loading does nothing.
        if (progressState == ZenveraProgressState.Success) {
            onFinish.invoke()
        }
    }

    // 買い物メモに新しく店舗を追加するか判別
    val canSave = viewModel.canSave.collectAsState(initial = false)

    // OSが持つ戻るキーがクリックされた
    BackHandler {
        // canSave begins as false until the flow emits. A back press before the first emission
        // closes the screen at once, with no dialog.
        if (isCanSave(canSave)) {
            // The screen stays open here. Leaving then goes through the dialog below, which
            // appears while closeRequested is true.
            viewModel.onEvent(MemoShopAddEvent.OnCloseScreen)
        } else {
            // Nothing is waiting to be saved, so the screen closes without asking.
            onFinish.invoke()
        }
    }

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = R.string.kumitate_store_title),
                navigationIcon = {
                    if (canSave.value) {
                        // 保存対象があった場合は、ダイアログを閉じ処理で終了とする
                        viewModel.onEvent(MemoShopAddEvent.OnCloseScreen)
                    } else {
                        // 保存対象がなかった場合は親画面で終了
                        onFinish.invoke()
                    }
                }
            )
        },
        content = { paddingValues ->
            // プログレス
            if (progressState != null) {
                // This is drawn for every non-null state, including Success, and the caption is
                // chosen by the when below.
                ZenveraLargeProgress(
                    text = stringResource(
                        id = when (progressState) {
                            // Loading shows one caption. Success or any other state falls to else
                            // and shows the save caption.
                            ZenveraProgressState.Loading -> R.string.kumitate_progress_bar
                            else -> R.string.kumitate_save_text
                        }
                    ),
                    state = progressState
                )
            }

            // 買い物メモ追加画面を閉じるかのダイヤログ
            if (viewModel.closeRequested.value) {
                // Confirming sends the discard event and then calls onFinish right away, without
                // waiting on progressState. Dismissing only sends its event, and the screen stays
                // open.
                ConfirmDiscardMemoShopChangeDialog(
                    onDismiss = { viewModel.onEvent(MemoShopAddEvent.OnDismissConfirmDialog) },
                    onConfirm = {
                        viewModel.onEvent(MemoShopAddEvent.OnConfirmDisCardChanges)
                        // ダイアログを閉じたから、画面を終了する
                        onFinish.invoke()
                    }
                )
            }

            when (val state = viewModel.viewState.collectAsState(initial = MemoShopAddState.LoadingShops).value) {
                is MemoShopAddState.LoadingShops -> {
                    // ローディング
                    ZenveraLoadingScreen(modifier = Modifier.padding(paddingValues = paddingValues))
                }

                is MemoShopAddState.ShowShops -> {
                    // 店舗リスト
                    MemoShopAddContent(
                        modifier = Modifier
                            .background(color = ZenveraPalette.white)
                            .padding(paddingValues = paddingValues),
                        shops = state.shops,
                        isVisible = isCanSave(canSave),
                        onToggleShopCheck = { shop, isChecked ->
                            viewModel.onEvent(MemoShopAddEvent.OnToggleShopCheck(shop, isChecked))
                        },
                        onClickSave = {
                            viewModel.onEvent(MemoShopAddEvent.OnClickSave)
                        }
                    )
                }

                is MemoShopAddState.Error -> {
                    // エラー
                    ErrorView(
                        modifier = Modifier.padding(
                            paddingValues = paddingValues
                        ),
                        state = state.error,
                        onClickRetry = {
                            viewModel.onEvent(MemoShopAddEvent.OnClickRetry)
                        }
                    )
                }

                is MemoShopAddState.ShowNoSubscribedShopsEmpty -> {
                    // お気に入り店舗がありません
                    ZenveraEmptyNoSubscribedShops(
                        modifier = Modifier
                            .padding(paddingValues = paddingValues)
                            .fillMaxSize(),
                        onClick = onClickGoToShopSearch
                    )
                }

                is MemoShopAddState.ShowAlreadyAllShopsAddedEmpty -> {
                    // お気に入り店舗はすべて登録済みです
                    ZenveraEmptyAlreadyAllShopsAdded(
                        modifier = Modifier
                            .padding(paddingValues = paddingValues)
                            .fillMaxSize(),
                        onClick = onClickGoToShopSearch
                    )
                }
            }
        }
    )
}

/**
 * Shows the shop rows above a bottom save area. It keeps no state of its own: checks and
 * visibility come in as parameters, and every tap is passed to the callbacks.
 */
@Composable
private fun MemoShopAddContent(
    shops: List<AddingMemoShopState>,
    isVisible: Boolean,
    onToggleShopCheck: (AddingMemoShopState, Boolean) -> Unit,
    onClickSave: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // weight(1f) gives the list only the height left in the Column. This keeps the bottom
        // button area below the list instead of pushing it off screen.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // The row tap and the button tap both send the same shop and the Boolean the item
            // supplies. The check shown always comes from shop.checked, so a row changes only when
            // the view model emits a new list.
            items(shops) { shop ->
                ShopListItemWithSubscribeButton(
                    isSubscribed = shop.checked,
                    avatarState = ZenveraAvatarState.shopAvatarState(
                        shop = shop.shop,
                        size = ZenveraAvatarState.Sizes.SIZE_48
                    ),
                    chainName = shop.shop.chainName,
                    shopName = shop.shop.name,
                    subscribeButtonText = if (shop.checked) {
                        // The button label follows shop.checked. A checked shop shows this string
                        // resource, and an unchecked shop shows the one below.
                        stringResource(id = R.string.kumitate_unregister)
                    } else {
                        stringResource(id = R.string.kumitate_register)
                    },
                    onClickSubscribeButton = {
                        onToggleShopCheck.invoke(shop, it)
                    },
                    onClickShopItem = { onToggleShopCheck.invoke(shop, it) }
                )
            }
        }

        // visible is the screen's canSave value, so the save button stays hidden until the view
        // model reports a change worth saving. It slides in or out as that value flips.
        BottomSlideInOutContent(visible = isVisible) {
            // enabled is always true here, so hiding the button is the only thing that stops a
            // save while nothing has changed.
            BottomButtonArea(
                buttonText = stringResource(id = CommonR.string.save),
                enabled = true,
                onClick = onClickSave,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * 店舗確定の状態判別
 */
private fun isCanSave(canSave: State<Boolean>) = canSave.value
