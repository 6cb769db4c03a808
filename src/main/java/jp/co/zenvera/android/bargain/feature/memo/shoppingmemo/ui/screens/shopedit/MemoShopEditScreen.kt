/*
 * Shows an editable list of a shopping memo's shops that the user can reorder by drag, check or
 * uncheck, and save, with every action sent to MemoShopEditViewModel as a MemoShopEditEvent.
 * MemoShopEditScreen reads the progress, dialog and change flags from the model and picks one body
 * from MemoShopEditState: loading, empty state, list or error. MemoShopEditContent builds a
 * reorderable LazyColumn whose move callback passes row indices back to the model, and
 * reorderableItems draws each keyed row. Leaving the screen checks hasChanges first and asks the
 * model for a discard dialog, rather than finishing, when there are edits.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.common.ui.buttons.bottombutton.BottomButtonArea
import jp.co.zenvera.android.bargain.common.ui.buttons.bottombutton.BottomSlideInOutContent
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.listitem.ShopReorderableCheckboxListRow
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.dialog.ConfirmDeleteMemoShopsDialog
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.dialog.ConfirmDiscardMemoShopChangeDialog
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit.states.EditingMemoShopState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns.ZenveraEmptyMemoNoShops
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraLargeProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

@Composable
fun MemoShopEditScreen(
    onClickMemoShopsAdd: () -> Unit,
    onFinish: () -> Unit,
    model: MemoShopEditViewModel = hiltViewModel(),
) {
    SendScreenImp(screenName = "MemoShopEditScreen")

    // Reading .value here makes the screen recompose when the progress changes; null means no
    // progress overlay is drawn.
    val progressState = model.progressStateReadable.value
    // Keyed on progressState, so the effect runs again on each change; only Success calls
    // onFinish, which closes the screen once saving completes.
    LaunchedEffect(progressState) {
        if (progressState == ZenveraProgressState.Success) onFinish()
    }
    if (progressState != null) {
        // Loading picks one message, and any other non-null state, such as Success, picks the
        // other.
        ZenveraLargeProgress(
            stringResource(if (progressState == ZenveraProgressState.Loading) R.string.confirmShopSelectCircularDialogMessage else R.string.confirmShopSelectedFinishDialogMessage),
            progressState,
        )
    }

    // The discard dialog wins over the delete dialog, so at most one of the two is shown; the
    // delete dialog appears only when no close request is pending.
    if (model.closeRequestedState.value) {
        ConfirmDiscardMemoShopChangeDialog(onDismiss = { model.onEvent(MemoShopEditEvent.OnDismissConfirmCloseDialog) }) {
            // The discard event goes to the model before onFinish, so the model hears about it
            // before navigation leaves the screen.
            model.onEvent(MemoShopEditEvent.OnConfirmDisCardChanges)
            onFinish()
        }
    } else if (model.deleteDialogVisibleState.value) {
        ConfirmDeleteMemoShopsDialog(onDismiss = { model.onEvent(MemoShopEditEvent.OnDismissDeleteDialog) }) { model.onEvent(MemoShopEditEvent.OnConfirmDelete) }
    }

    // The initial value is false, so until hasChanges emits, back and close finish straight away
    // without asking.
    val hasChangesState = model.hasChanges.collectAsState(false)

    // System back is intercepted: with unsaved changes it only raises the close request, and the
    // discard dialog above then decides whether to leave.
    BackHandler {
        if (hasChangesState.value) {
            model.onEvent(MemoShopEditEvent.OnCloseScreen)
        } else {
            onFinish()
        }
    }

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = R.string.titleEditMemoShopsScreen),
                navigationIcon = {
                    if (hasChangesState.value) {
                        // Same rule as the back handler, so the top bar and system back act alike.
                        model.onEvent(MemoShopEditEvent.OnCloseScreen)
                    } else {
                        onFinish()
                    }
                },
                actions = {
                    ZenveraTextButton(
                        text = stringResource(id = R.string.addOrDeleteMemoShopTextButton),
                        onClick = onClickMemoShopsAdd,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = ZenveraColor.background,
                        ),
                    )
                }
            )
        },
    ) { padding ->
        when (val state = model.stateFlow.collectAsState(initial = MemoShopEditState.LoadingShops).value) {
            is MemoShopEditState.LoadingShops -> {
                // The padding from Scaffold is applied to every body, keeping content below the
                // top bar.
                ZenveraLoadingScreen(modifier = Modifier.padding(padding))
            }
            is MemoShopEditState.ShowShops -> {
                if (state.shops.isEmpty()) {
                    // An empty list shows the empty state, whose click opens the same add flow as
                    // the top-bar text button.
                    ZenveraEmptyMemoNoShops(onClick = onClickMemoShopsAdd, modifier = Modifier.padding(padding))
                } else {
                    // The haptic feedback object is read here during composition, because the
                    // onMove callback runs outside composition and cannot read a CompositionLocal.
                    val hapticFeedback = LocalHapticFeedback.current
                    // visible follows hasChanges, so the save area slides in only after the first
                    // edit and hides again if the model reports no changes.
                    MemoShopEditContent(
                        list = state.shops,
                        visible = hasChangesState.value,
                        onToggleShopCheck = { shop, isCheck -> model.onEvent(MemoShopEditEvent.OnToggleShopCheck(shop = shop, checked = isCheck)) },
                        onMoveItem = { from, to ->
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            model.onEvent(MemoShopEditEvent.OnMoveItem(fromIndex = from, toIndex = to))
                        },
                        onClickSave = { model.onEvent(MemoShopEditEvent.OnClickSave) },
                        modifier = Modifier.padding(padding),
                    )
                }
            }
            is MemoShopEditState.Error -> {
                // Retry asks the model to load again; the error state comes from the model.
                ErrorView(
                    state = state.error,
                    onClickRetry = { model.onEvent(MemoShopEditEvent.OnClickRetry) },
                    modifier = Modifier.padding(padding),
                )
            }
        }
    }
}

@Composable
private fun MemoShopEditContent(
    list: List<EditingMemoShopState>,
    visible: Boolean,
    onToggleShopCheck: (EditingMemoShopState, Boolean) -> Unit,
    onMoveItem: (from: Int, to: Int) -> Unit,
    onClickSave: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The library reports moves as ItemPosition, and only the index is passed on. The model must
    // update the list it emits, or the rows snap back on the next composition. Indices count from
    // the top of the list, so the first row is 0.
    val reorderableState = rememberReorderableLazyListState(
        onMove = { from: ItemPosition, to: ItemPosition ->
            onMoveItem(from.index, to.index)
        },
    )
    Column(
        modifier = modifier,
    ) {
        // weight(1f) lets the list take the height left over by the save area, so the button stays
        // at the bottom. The reorderable modifier and the shared listState tie the drag gestures
        // to the same list.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .reorderable(reorderableState),
            state = reorderableState.listState,
        ) {
            // Rows are emitted through the LazyListScope extension below, so they share this
            // list's reorderable state.
            reorderableItems(
                list = list,
                reorderableState = reorderableState,
                onToggleShopCheck = onToggleShopCheck,
            )
        }
        // The save button is always enabled while shown, so saving is gated only by visible, which
        // is the change flag.
        BottomSlideInOutContent(visible = visible) {
            BottomButtonArea(onClick = onClickSave, buttonText = stringResource(id = CommonR.string.save), enabled = true, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Declared on LazyListScope so it can be called inside the LazyColumn content lambda.
 */
private fun LazyListScope.reorderableItems(
    list: List<EditingMemoShopState>,
    reorderableState: ReorderableLazyListState,
    onToggleShopCheck: (EditingMemoShopState, Boolean) -> Unit,
) {
    // Items are keyed by memoShop.shopId, and ReorderableItem uses the same key, so a row keeps its
    // identity while it moves. Ids must be unique in the list, because LazyColumn rejects
    // duplicate keys.
    itemsIndexed(
        items = list,
        key = { _, shop -> shop.memoShop.shopId },
    ) { index, shop ->
        ReorderableItem(
            reorderableState = reorderableState,
            key = shop.memoShop.shopId,
            index = index,
        ) { dragging ->
            val elevation by animateDpAsState(targetValue = if (dragging) 6.dp else 0.dp, label = "", )
            // The elevation animates from 0 to 6 dp while the row is dragged, lifting it above its
            // neighbours with a shadow.
            Surface(
                shape = RectangleShape,
                shadowElevation = elevation,
            ) {
                // An empty shopName is replaced by a fixed label followed by the shop id, so no
                // row shows a blank name; for shopId 12 the label ends in 12.
                val name = shop.memoShop.shopName.takeIf { it.isNotEmpty() } ?: "お店${shop.memoShop.shopId}"
                val chainName = shop.memoShop.chainName
                // isReorderable is always true here, and the same reorderableState lets the row
                // offer the drag gesture for this list.
                ShopReorderableCheckboxListRow(
                    checked = shop.checked,
                    chainName = chainName,
                    shopName = name,
                    avatarState = ZenveraAvatarState(
                        imageUrl = shop.shopLogoUrl,
                        chainName = chainName,
                        sizes = ZenveraAvatarState.Sizes.SIZE_48,
                    ),
                    reorderableState = reorderableState,
                    isReorderable = true,
                    onCheckedChange = { onToggleShopCheck(shop, it) },
                )
            }
        }
    }
}
