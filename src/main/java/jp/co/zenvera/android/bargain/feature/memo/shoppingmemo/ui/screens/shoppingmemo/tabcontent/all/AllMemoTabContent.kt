/*
 * Renders the all-memos tab: one composable draws the screen from an AllMemoTabViewModel, and a
 * helper builds that view model for a given shop id. The composable reads the view model's dialog
 * state and UI state. It draws at most one dialog, plus either a loading screen or a Scaffold
 * holding the memo list and a suggestion bar. List and dialog actions become AllMemoTabEvent
 * values passed to viewModel.onEvent, while leaflet taps go straight to the parent. Focus changes
 * go both to the view model and to the parent, which owns memoMode and passes it back in to
 * control the suggestion bar and what a tapped suggestion targets.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.core.os.bundleOf
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.dialog.textmemoedit.TextMemoEditDialog
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.TextMemoSuggestionRow
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabDialogState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.dialog.MemoOverMaxSizeErrorDialog
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import kotlinx.coroutines.flow.Flow

/**
 * shopId is read only by the default view model argument; it is not used anywhere else in the
 * body. memoMode decides whether the suggestion bar is shown and which target a suggestion click
 * carries. focusToShopUnspecifiedTextField and the leaflet display style are passed to
 * renderAllMemoList without being changed.
 */
@Composable
fun AllMemoTabContent(
    shopId: Long?,
    memoMode: MemoMode,
    leafletMemoDisplayState: MemoDisplayStyle,
    focusToShopUnspecifiedTextField: Flow<Unit>,
    onClickLeafletMemo: (LeafletMemo) -> Unit,
    onTextFieldFocusChanged: (Long?) -> Unit,
    onTextMemoFocusChanged: (TextMemo) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AllMemoTabViewModel = getAllMemoTabViewModel(shopId),
) {
    // The dialog is chosen before the screen content and drawn alongside it, even while the screen
    // is still loading. ShowNothing draws nothing.
    ZenveraTheme {
        // dialog
        when (val state = viewModel.dialogState.value) {
            is AllMemoTabDialogState.ShowNothing -> { }
            is AllMemoTabDialogState.ShowMemoOverMaxSizeErrorDialog -> {
                // The confirm action is this dialog's only callback, and it is forwarded as an
                // event. The dialog stays on screen until the view model's dialog state moves away
                // from ShowMemoOverMaxSizeErrorDialog.
                MemoOverMaxSizeErrorDialog {
                    viewModel.onEvent(AllMemoTabEvent.OnConfirmMemoOverMaxSizeErrorDialog)
                }
            }
            is AllMemoTabDialogState.ShowEditTextMemoDialog -> {
                // onDone copies the memo being edited and replaces only its text, so every other
                // field is kept. For example, editing "milk" and confirming "oat milk" sends a
                // copy of the same memo whose text is "oat milk".
                TextMemoEditDialog(
                    textMemo = state.editingTextMemo,
                    onDone = { memoText ->
                        viewModel.onEvent(
                            AllMemoTabEvent.OnDoneTextMemoEditDialog(
                                editedTextMemo = state.editingTextMemo.copy(text = memoText),
                            )
                        )
                    },
                    onDismissRequest = {
                        viewModel.onEvent(AllMemoTabEvent.OnDismissTextMemoEditDialog)
                    },
                )
            }
        }

        // 画面状態
        when (val state = viewModel.uiState.collectAsState().value) {
            is AllMemoTabState.Loading -> {
                // While loading, no Scaffold is composed, so neither the suggestion bar nor the
                // list is shown.
                ZenveraLoadingScreen()
            }

            is AllMemoTabState.ShowAllAllMemoShop -> {

                // contentWindowInsets is zero, so the Scaffold adds no system-bar padding of its
                // own, and the bottom bar computes its own offset. That offset is the navigation
                // bar height minus the keyboard height, clamped at zero. With a 48dp navigation
                // bar and the keyboard closed, the bar gets 48dp of bottom padding. With a 300dp
                // keyboard open, max(0, 48 - 300) gives 0. The bar expands into view and shrinks
                // out of view as memoMode.hasTarget changes.
                Scaffold(
                    modifier = modifier,
                    bottomBar = {
                        // 底の余白位置を動的に合わせる
                        val ime = WindowInsets.ime.asPaddingValues() // キーボード
                        val nav = WindowInsets.navigationBars.asPaddingValues() // ナビバー
                        val unpaddedMaxBarHeight =
                            max(0.dp, nav.calculateBottomPadding() - ime.calculateBottomPadding())

                        AnimatedVisibility(
                            visible = memoMode.hasTarget,
                            modifier = Modifier.padding(bottom = unpaddedMaxBarHeight),
                            enter = expandVertically(),
                            exit = shrinkVertically(),
                        ) {
                            // The rectangular surface with a 6dp shadow gives the suggestion row a
                            // separated background above the list.
                            Surface(
                                shape = RectangleShape,
                                shadowElevation = 6.dp,
                            ) {
                                // Suggestions start as an empty list until textSuggestions emits,
                                // so the row can first appear with nothing in it.
                                val suggestions by viewModel.textSuggestions.collectAsState(initial = listOf())
                                // In normal mode, a click carries the focused shop id, which may
                                // be null, and no memo. In edit mode, it carries the memo being
                                // edited and no shop id. The view model can tell a new memo for a
                                // shop apart from a change to an existing memo by which of the two
                                // is set.
                                TextMemoSuggestionRow(
                                    suggestions = suggestions,
                                    onClick = { suggestion ->
                                        // 現在のモードに応じて対象を取得
                                        val (focusingShopId, editingTextMemo) = when (memoMode) {
                                            is MemoMode.NormalMode -> {
                                                // 通常モードのときはFocusedな店舗あるなら取得
                                                memoMode.focusingShopId to null
                                            }
                                            is MemoMode.EditMode -> {
                                                // 編集モードのときは編集対象のテキストメモ取得
                                                null to memoMode.editingTextMemo
                                            }
                                        }
                                        viewModel.onEvent(
                                            AllMemoTabEvent.OnClickTextMemoSuggestion(
                                                shopId = focusingShopId,
                                                memo = editingTextMemo,
                                                suggestion = suggestion,
                                            )
                                        )
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                        }
                    },
                    // 制限の無い状態
                    contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp),
                ) { scaffoldPaddings ->
                    renderAllMemoList(
                        listItemsState = state.listItemsStates,
                        scrollFlow = viewModel.scrollFlow,
                        memoMode = memoMode,
                        leafletMemoDisplayState = leafletMemoDisplayState,
                        suggestionFlow = viewModel.suggestionFlow,
                        focusToShopUnspecifiedTextField = focusToShopUnspecifiedTextField,
                        onClickLeafletMemo = onClickLeafletMemo,
                        onTapTextMemo = { textMemo ->
                            onTextMemoFocusChanged(textMemo)
                            viewModel.onEvent(AllMemoTabEvent.OnTextMemoFocusChanged(textMemo))
                        },
                        onCheckChangeTextMemo = { textMemo, isChecked ->
                            viewModel.onEvent(
                                AllMemoTabEvent.OnTextMemoCheckChange(
                                    textMemo,
                                    isChecked
                                )
                            )
                        },
                        onCheckChangeProductMemo = { productMemo, isChecked ->
                            viewModel.onEvent(
                                AllMemoTabEvent.OnProductMemoCheckChange(
                                    productMemo,
                                    isChecked
                                )
                            )
                        },
                        onCheckChangeLeafletMemo = { leafletMemo, isChecked ->
                            viewModel.onEvent(
                                AllMemoTabEvent.OnLeafletMemoCheckChange(
                                    leafletMemo,
                                    isChecked
                                )
                            )
                        },
                        onMove = { fromIndex, toIndex ->
                            viewModel.onEvent(AllMemoTabEvent.OnMoveItem(fromIndex, toIndex))
                        },
                        onDragCompleted = {
                            viewModel.onEvent(AllMemoTabEvent.OnDragCompleted)
                        },
                        onInputTextMemo = {
                            viewModel.onEvent(AllMemoTabEvent.OnTextMemoInput(it.text))
                        },
                        onFocusChangeTextField = { shopId, text, focusState ->
                            viewModel.onEvent(
                                AllMemoTabEvent.OnTextFieldFocusChanged(
                                    isFocused = focusState.isFocused,
                                    shopId = shopId,
                                    text = text,
                                )
                            )
                            // 親Composableへも通知
                            onTextFieldFocusChanged(if (focusState.isFocused) shopId else null)
                        },
                        onImeActionDone = { shopId, text, editingTextMemo ->
                            viewModel.onEvent(
                                AllMemoTabEvent.OnTextInputDone(
                                    shopId = shopId,
                                    text = text,
                                    originalTextMemo = editingTextMemo,
                                )
                            )
                        },
                        onLongTapTextMemo = { textMemo ->
                            viewModel.onEvent(
                                AllMemoTabEvent.OnLongTapTextMemo(
                                    textMemo
                                )
                            )
                        },
                        onClickDeleteTextMemo = { textMemo ->
                            viewModel.onEvent(
                                AllMemoTabEvent.OnClickDeleteTextMemo(
                                    textMemo
                                )
                            )
                        },
                        onClickDeleteProductMemo = { productMemo ->
                            viewModel.onEvent(
                                AllMemoTabEvent.OnClickDeleteProductMemo(
                                    productMemo
                                )
                            )
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(scaffoldPaddings),
                    )
                }
            }
        }
    }
}

/**
 * Builds creation extras from the current view model store owner's defaults and sets
 * DEFAULT_ARGS_KEY to a bundle holding "shop_id". View models that read a SavedStateHandle receive
 * that bundle as their arguments. A Hilt factory is supplied only when the owner is a navigation
 * back stack entry.
 */
@Composable
fun getAllMemoTabViewModel(
    shopId: Long?,
): AllMemoTabViewModel {
    // Despite the variable name, this is whatever owner is current and is not necessarily a back
    // stack entry. The two checks below handle both kinds of owner.
    val navBackStackEntry = LocalViewModelStoreOwner.current
    // The extras start from the owner's default extras, or from empty extras when the owner does
    // not provide defaults. Setting DEFAULT_ARGS_KEY replaces any argument bundle already in those
    // defaults instead of merging with it. A null shopId is stored as a null "shop_id" entry.
    val defaultArgs = MutableCreationExtras(
        (navBackStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    ).apply {
        set(
            DEFAULT_ARGS_KEY,
            bundleOf(
                "shop_id" to shopId,
            )
        )
    }

    // For any other owner, the factory is null, so viewModel falls back to the owner's default
    // factory.
    val factory = if (navBackStackEntry is NavBackStackEntry) {
        HiltViewModelFactory(LocalContext.current, navBackStackEntry)
    } else null

    // No key is given, so one instance exists per view model class per owner. The extras, and with
    // them shop_id, only matter when that instance is first created. A later call with a different
    // shopId on the same owner returns the existing instance.
    return viewModel(
        factory = factory,
        extras = defaultArgs,
    )
}
