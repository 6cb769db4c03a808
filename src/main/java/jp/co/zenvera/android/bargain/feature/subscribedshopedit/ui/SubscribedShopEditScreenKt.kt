/*
 * Shows the screen for editing subscribed shops, where the user can drag to reorder, check or
 * uncheck shops, switch auto sort, save, or unsubscribe from all. SubscribedShopEditScreen reads
 * the view model's progress, state, dialog, hasChanges and isAutoSort values and turns each user
 * action into a SubscribedShopEditEvent sent through model.onEvent. SubscribedShopEditContent
 * places the shop list above a save area that slides in only while there are changes.
 * buildShopList fills that list with a header item followed by one reorderable row per shop. A
 * MutableState flag shared by both functions switches row placement animation off while a drag is
 * moving items.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import jp.co.zenvera.android.bargain.common.ui.buttons.bottombutton.BottomButtonArea
import jp.co.zenvera.android.bargain.common.ui.buttons.bottombutton.BottomSlideInOutContent
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.listitem.ShopReorderableCheckboxListRow
import jp.co.zenvera.android.bargain.common.ui.utils.OnLifecycleEvent
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.R
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.Header
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.dialog.ConfirmSubscribedShopsDialog
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.dialog.ConfirmUnsubscribeAllDialog
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.dialog.ShowDialogState
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns.ZenveraEmptyNoSubscribedShops
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraLargeProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * Lays out the reorderable list and the save area in one column, and maps drag callbacks from list
 * positions to shop indices before passing them up.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SubscribedShopEditContent(
    subscribedShops: List<ShopCheckboxListRowState>,
    isAutoSortChecked: Boolean,
    isEditMode: Boolean,
    onAutoSortCheckedChanged: (Boolean) -> Unit,
    onMoveItem: (Int, Int) -> Unit,
    onToggleShopCheck: (Long, Boolean) -> Unit,
    onDragCompleted: () -> Unit,
    onClickSave: () -> Unit,
    modifier: Modifier
) {
    // Every accepted move triggers a LongPress haptic. For example, dragging from list item 3 to
    // list item 1 calls onMoveItem(2, 0). Because canDragOver refuses index 0, a shop can never be
    // dropped onto the header.
    val view = LocalHapticFeedback.current
    // Starts true, which lets rows animate their placement. onMove sets it to false so rows moved
    // by an active drag are not also animated, and onDragEnd sets it back to true after
    // onDragCompleted has run.
    val isReorderingNowState = remember { mutableStateOf(true) }
    // The MutableState object, and not just its value, is passed to buildShopList, so the rows
    // read the same flag that the drag callbacks write.
    var isReorderingNow by isReorderingNowState

    // リスト順を変更するためのReorderable対応している状態管理クラス
    // The list has a header item at index 0, so shop indices are shifted by one.
    val reorderableState = rememberReorderableLazyListState(
        onMove = { from, to ->
            onMoveItem(from.index - 1, to.index - 1)
            isReorderingNow = false
            view.performHapticFeedback(HapticFeedbackType.LongPress)
        },
        canDragOver = { draggedOver, _ -> draggedOver.index > 0 },
        onDragEnd = { _, _ ->
            onDragCompleted()
            isReorderingNow = true
        }
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The list must use the reorder state's own listState, so that the library's drag tracking
        // and the visible list share one scroll position.
        LazyColumn(
            state = reorderableState.listState,
            contentPadding = PaddingValues(
                bottom = 40.dp + if (isEditMode) {
                    // The bottom padding is always 40dp, plus 72dp in edit mode (112dp in total),
                    // so the last rows can still scroll clear of the save area that appears below
                    // the list.
                    72.dp
                } else {
                    0.dp
                }
            ),
            modifier = Modifier
                .weight(1f)
                .reorderable(reorderableState)
        ) {
            // The LazyColumn receiver is passed explicitly as the last argument instead of calling
            // buildShopList as an extension.
            buildShopList(
                subscribedShops,
                isAutoSortChecked,
                onAutoSortCheckedChanged,
                reorderableState,
                isReorderingNowState,
                onToggleShopCheck,
                this
            )
        }
        // The save area shows only while isEditMode is true. Its button is always enabled and just
        // forwards to onClickSave.
        BottomSlideInOutContent(visible = isEditMode, modifier = Modifier.fillMaxWidth()) {
            BottomButtonArea(
                onClick = onClickSave,
                buttonText = stringResource(id = R.string.subscribed_shop_edit_save),
                enabled = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The list's header and shop rows, built into scope; the scope comes last for the Java wrapper
 * SubscribedShopEditListLambda.
 */
@OptIn(ExperimentalFoundationApi::class)
fun buildShopList(
    subscribedShops: List<ShopCheckboxListRowState>,
    isAutoSortChecked: Boolean,
    onAutoSortCheckedChanged: (Boolean) -> Unit,
    reorderableState: ReorderableLazyListState,
    isReorderingNowState: MutableState<Boolean>,
    onToggleShopCheck: (Long, Boolean) -> Unit,
    scope: LazyListScope
) {
    // While this reads true, every shop row gets animateItemPlacement. During a drag it reads
    // false, and rows use a plain Modifier.
    val isReorderingNow by isReorderingNowState
    // The header takes list position 0 and sits outside ReorderableItem, so it cannot itself be
    // dragged.
    scope.item {
        Header(
            autoSortChecked = isAutoSortChecked,
            onAutoSortCheckedChanged = onAutoSortCheckedChanged
        )
    }
    // Rows are keyed by shopId so both Compose and the reorder library follow the same row across
    // moves. LazyColumn requires these keys to be unique within the list.
    scope.itemsIndexed(subscribedShops, key = { _, state -> state.shopId }) { index, state ->
        val modifier = if (isReorderingNow) Modifier.animateItemPlacement() else Modifier
        // The index is shifted by one to match the row's real position in the lazy list. For
        // example, the first shop, at index 0, is registered as item 1 because the header holds
        // item 0.
        ReorderableItem(
            reorderableState = reorderableState,
            key = state.shopId,
            modifier = modifier,
            index = index + 1
        ) { isDragging ->
            Surface(
                shape = RectangleShape,
                shadowElevation = if (isDragging) 6.dp else 0.dp
            ) {
                // A row is marked reorderable only while auto sort is off. A checkbox change
                // reports the row's shopId together with the new checked value.
                ShopReorderableCheckboxListRow(
                    checked = state.checked,
                    chainName = state.chainName,
                    shopName = state.shopName,
                    avatarState = state.avatarState,
                    reorderableState = reorderableState,
                    isReorderable = isAutoSortChecked.not(),
                    onCheckedChange = { isChecked ->
                        onToggleShopCheck(state.shopId, isChecked)
                    }
                )
            }
        }
    }
}

/**
 * Connects the view model to the UI. It draws a progress indicator, the top bar, any confirmation
 * dialog, and content chosen by state, and it forwards every interaction as an event without
 * changing state itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscribedShopEditScreen(
    onFinish: () -> Unit,
    onClickSearchNearShops: () -> Unit,
    model: SubscribedShopEditViewModel = hiltViewModel()
) {
    // The progress indicator is drawn alongside the Scaffold, not inside it. Loading shows the
    // large indicator with empty text, Success and Error show the small one with the saved or
    // common error message, and null draws nothing.
    val progress = model.progressState.value
    when (progress) {
        ZenveraProgressState.Loading -> {
            ZenveraLargeProgress("", ZenveraProgressState.Loading)
        }

        ZenveraProgressState.Success -> {
            ZenveraSmallProgress(
                stringResource(id = R.string.subscribed_shop_edit_saved),
                ZenveraProgressState.Success
            )
        }

        ZenveraProgressState.Error -> {
            ZenveraSmallProgress(
                stringResource(id = jp.co.zenvera.android.bargain.common.res.R.string.common_error_message),
                ZenveraProgressState.Error
            )
        }

        null -> {
            // do nothing.
        }
    }

    OnLifecycleEvent { owner, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Sent on every ON_RESUME, including the first one after the screen is created, so the
            // view model is told each time the screen comes back to the foreground.
            model.onEvent(SubscribedShopEditEvent.OnResume)
        }
    }

    // Both system back and the top bar navigation icon send OnCloseScreen instead of leaving
    // directly. The screen only calls onFinish once the state becomes Finish.
    BackHandler(onBack = {
        model.onEvent(SubscribedShopEditEvent.OnCloseScreen)
    })

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.subscribed_shop_edit_title),
                navigationIcon = { model.onEvent(SubscribedShopEditEvent.OnCloseScreen) },
                actions = {
                    when (val state = model.state.value) {
                        is SubscribedShopEditState.ShowSubscribingShops -> {
                            // The unsubscribe-all action appears only when the loaded list has at
                            // least one shop. In every other state, and for an empty list, the
                            // actions slot stays empty.
                            if (state.shops.isNotEmpty()) {
                                ZenveraTextButton(
                                    text = stringResource(R.string.subscribed_shop_edit_unsubscribe_all),
                                    onClick = {
                                        model.onEvent(
                                            SubscribedShopEditEvent.OnClickUnsubscribeAll
                                        )
                                    },
                                    style = ZenveraTypography.body,
                                    colors = ButtonDefaults.textButtonColors(
                                        contentColor = ZenveraColor.accent
                                    )
                                )
                            }
                        }

                        else -> {

                        }
                    }

                }
            )
        }
    ) { innerPadding ->

        when (val dialogState = model.isConfirmDiscardChangesDialogVisible.value) {
            is ShowDialogState.ShowConfirmSubscribedShopsDialog -> {
                // onConfirm sends OnConfirmDiscardChanges and a dismiss request sends
                // OnDismissConfirmDialog. onDismiss sends OnConfirmChanges, which is the same
                // event the save button sends.
                ConfirmSubscribedShopsDialog(
                    onConfirm = {
                        model.onEvent(SubscribedShopEditEvent.OnConfirmDiscardChanges)
                    },
                    onDismissRequest = { model.onEvent(SubscribedShopEditEvent.OnDismissConfirmDialog) },
                    onDismiss = { model.onEvent(SubscribedShopEditEvent.OnConfirmChanges) }
                )
            }


            is ShowDialogState.ShowConfirmUnsubscribeAllDialog -> {
                // すべて購読解除するダイアログ
                ConfirmUnsubscribeAllDialog(onConfirm = {
                    model.onEvent(SubscribedShopEditEvent.OnConfirmUnsubscribeAll)
                }, onDismiss = {
                    model.onEvent(SubscribedShopEditEvent.OnDismissConfirmDialog)
                })
            }

            is ShowDialogState.NotShow -> {
                // do nothing
            }
        }

        // The main content is chosen from the view model's state independently of the dialog
        // above, so a dialog can appear over any of these branches.
        when (val state = model.state.value) {
            is SubscribedShopEditState.Error -> {
                // The error view gets no innerPadding, unlike the loading and list branches. Its
                // retry button sends OnRetry.
                ErrorView(
                    state = state.errorState,
                    onClickRetry = { model.onEvent(SubscribedShopEditEvent.OnRetry) })
            }

            is SubscribedShopEditState.Loading -> {
                // The full loading screen is tied to the state's Loading case, which is separate
                // from the progress indicator drawn above.
                ZenveraLoadingScreen(Modifier.padding(innerPadding))
            }

            is SubscribedShopEditState.ShowSubscribingShops -> {
                // An empty list shows the no-shops view, whose click calls onClickSearchNearShops
                // directly instead of sending an event to the view model.
                if (state.shops.isEmpty()) {
                    ZenveraEmptyNoSubscribedShops(
                        onClick = onClickSearchNearShops,
                        modifier = Modifier
                            .padding(innerPadding)
                            .fillMaxSize()
                    )
                } else {
                    // Edit mode follows hasChanges, so the save area appears once the view model
                    // reports a difference, and auto sort follows isAutoSort. Each callback wraps
                    // its arguments in the matching event.
                    SubscribedShopEditContent(
                        subscribedShops = state.shops,
                        onMoveItem = { from, to ->
                            model.onEvent(SubscribedShopEditEvent.OnMoveItem(from, to))
                        },
                        onDragCompleted = {
                            model.onEvent(SubscribedShopEditEvent.OnDragCompleted)
                        },
                        onClickSave = {
                            model.onEvent(SubscribedShopEditEvent.OnConfirmChanges)
                        },
                        isEditMode = model.hasChanges.value,
                        isAutoSortChecked = model.isAutoSort.value,
                        onAutoSortCheckedChanged = {
                            model.onEvent(SubscribedShopEditEvent.OnSwitchAutoSort(it))
                        },
                        onToggleShopCheck = { shopId, checked ->
                            model.onEvent(
                                SubscribedShopEditEvent.OnToggleShopCheck(
                                    shopId,
                                    checked
                                )
                            )
                        },
                        modifier = Modifier.padding(innerPadding)
                    )
                }
            }

            is SubscribedShopEditState.Finish -> {
                // This runs once when the state becomes Finish, not on every recomposition.
                LaunchedEffect(Unit) {
                    // Invoked from the effect on entering Finish. Since the effect is keyed on
                    // Unit, it is not run again while the state stays Finish.
                    onFinish()
                }
            }
        }
    }

}
