/*
 * Renders one shop's shopping-memo tab and turns each user action in it into a
 * SingleShopMemoTabEvent sent to a ViewModel kept per shop ID. getMemoTabViewModel builds or
 * reuses that ViewModel, keyed by the shop ID and given the ID as a saved-state argument.
 * SingleShopMemoTabContent first draws whichever dialog the ViewModel's dialog state names. It
 * then draws the list state: a loading screen, or a Scaffold holding the memo list and, while the
 * memo mode has a target, a suggestion row kept above the keyboard.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.core.os.bundleOf
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.dialog.textmemoedit.TextMemoEditDialog
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.TextMemoSuggestionRow
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.dialog.MemoOverMaxSizeErrorDialog
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop.states.SingleShopMemoTabDialogState
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen

import kotlinx.coroutines.flow.Flow

/**
 * The caller supplies the memo mode, the display style and the focus request flow. The ViewModel
 * supplies the lists, dialogs and suggestions, and this function wires the two together.
 */
@Composable
internal fun SingleShopMemoTabContent(
    shopId: Long,
    memoMode: MemoMode,
    leafletMemoDisplayState: MemoDisplayStyle,
    focusToTextField: Flow<Unit>,
    onClickLeafletMemo: (LeafletMemo) -> Unit,
    onTextMemoFocusChanged: (TextMemo?) -> Unit,
    onTextFieldFocusChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    // A different shopId looks up a different ViewModel, so one shop's lists never show under
    // another. The same shopId returns the instance already in the store.
    val viewModel = getMemoTabViewModel(shopId = shopId)

    // The dialog state is read through value rather than collected. The dialogs are composed
    // before the list branch, so they appear whatever the list state is, including Loading.
    when (val dialogState = viewModel.dialogState.value) {
        is SingleShopMemoTabDialogState.ShowMemoOverMaxSizeErrorDialog -> {
            // Confirming only sends the event; the dialog goes away only when the ViewModel
            // changes the dialog state.
            MemoOverMaxSizeErrorDialog(
                onConfirm = {
                    viewModel.onEvent(
                        SingleShopMemoTabEvent.OnConfirmMemoOverMaxSizeErrorDialog
                    )
                }
            )
        }

        is SingleShopMemoTabDialogState.ShowEditTextMemoDialog -> {
            // The dialog hands back only the edited text. The result is rebuilt by copying the
            // memo held in the dialog state, which keeps every other field of that memo.
            TextMemoEditDialog(
                textMemo = dialogState.editingTextMemo,
                onDone = {
                    viewModel.onEvent(
                        SingleShopMemoTabEvent.OnDoneTextMemoEditDialog(
                            dialogState.editingTextMemo.copy(text = it)
                        )
                    )
                },
                onDismissRequest = {
                    viewModel.onEvent(SingleShopMemoTabEvent.OnDismissTextMemoEditDialog)
                }
            )
        }

        is SingleShopMemoTabDialogState.ShowNothing -> Unit
    }

    // collectAsState recomposes on each uiState emission. A Loading state replaces the whole tab
    // with the loading screen, with no Scaffold and no suggestion row.
    when (val uiState = viewModel.uiState.collectAsState().value) {
        is SingleShopMemoTabState.Loading -> ZenveraLoadingScreen()
        is SingleShopMemoTabState.ShowMemoTabSingleShopMemo -> {
            // memoLists destructures with leaflets first and memos second, and each is passed by
            // name to the matching parameter below.
            val (leaflets, memos) = uiState.memoLists
            // Because contentWindowInsets is zeroed, the paddingValues given to the list carry the
            // bottom bar's height and no system bar insets. For the bar's own padding, a 300dp
            // keyboard over a 48dp navigation bar gives 252dp; with the keyboard closed, 0 − 48 =
            // −48 is clamped to 0. Focus callbacks notify the caller before the ViewModel, and a
            // text field that loses focus sends null instead of its text.
            Scaffold(
                modifier = modifier,
                bottomBar = {
                    // キーボードでTextFieldが表示された場合に自動で被らないようにpaddingをつける
                    // (キーボードのpadding + ナビゲーションバーのpadding)を足すと無駄なpaddingが発生するので
                    // ナビゲーションバーのpaddingを除いたキーボードのpadding分だけpaddingをつける
                    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues()
                    val imeBarsPadding = WindowInsets.ime.asPaddingValues()
                    val paddingDifference = max(
                        0.dp,
                        imeBarsPadding.calculateBottomPadding() -
                            navigationBarsPadding.calculateBottomPadding()
                    )

                    AnimatedVisibility(
                        visible = memoMode.hasTarget,
                        modifier = Modifier.padding(bottom = paddingDifference),
                        enter = expandVertically(),
                        exit = shrinkVertically(),
                    ) {
                        // This flow is collected inside the AnimatedVisibility content, so
                        // suggestions are gathered only while the row is shown. The empty initial
                        // list draws an empty row until the first emission.
                        val textMemoSuggestions by viewModel.textMemoSuggestions.collectAsState(initial = emptyList())
                        Surface(
                            modifier = Modifier,
                            shape = RectangleShape,
                            shadowElevation = 6.dp,
                        ) {
                            // On a tap, the memoMode decides what the event carries. NormalMode
                            // sends this shopId and no memo, while EditMode sends no shop ID and
                            // the memo being edited.
                            TextMemoSuggestionRow(
                                suggestions = textMemoSuggestions,
                                onClick = { suggestion ->
                                    // 通常モードでは店舗IDを、編集モードでは編集中のメモを渡す
                                    val (suggestionShopId, editingTextMemo) = when (memoMode) {
                                        is MemoMode.NormalMode -> shopId to null
                                        is MemoMode.EditMode -> null to memoMode.editingTextMemo
                                    }
                                    viewModel.onEvent(
                                        SingleShopMemoTabEvent.OnClickTextMemoSuggestion(
                                            suggestionShopId,
                                            editingTextMemo,
                                            suggestion
                                        )
                                    )
                                },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                },
                contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
            ) { paddingValues ->
                ShoppingMemoListContent(
                    memos = memos,
                    leaflets = leaflets,
                    scrollFlow = viewModel.scrollFlow,
                    memoMode = memoMode,
                    onClickLeafletMemo = onClickLeafletMemo,
                    leafletMemoDisplayState = leafletMemoDisplayState,
                    focusToTextField = focusToTextField,
                    readSuggestionList = viewModel.hideSuggestionsFlow,
                    modifier = Modifier.padding(paddingValues),
                    onFocusTextMemo = { focusedTextMemo ->
                        onTextMemoFocusChanged(focusedTextMemo)
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnTextMemoFocusChanged(focusedTextMemo)
                        )
                    },
                    onFocusTextField = { focusState, text ->
                        onTextFieldFocusChanged(focusState.isFocused)
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnTextFieldFocusChanged(
                                if (focusState.isFocused) text else null
                            )
                        )
                    },
                    onTextMemoCheckChanged = { textMemo, isChecked ->
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnTextMemoCheckChange(textMemo, isChecked)
                        )
                    },
                    onProductMemoCheckChanged = { productMemo, isChecked ->
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnProductMemoCheckChange(productMemo, isChecked)
                        )
                    },
                    onLeafletMemoCheckChanged = { leafletMemo, isChecked ->
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnLeafletMemoCheckChange(leafletMemo, isChecked)
                        )
                    },
                    onDragListItem = { from, to ->
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnMoveItem(from, to)
                        )
                    },
                    onDragListEnd = {
                        viewModel.onEvent(SingleShopMemoTabEvent.OnDragCompleted)
                    },
                    onTextInputChanged = {
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnTextMemoInput(it.text)
                        )
                    },
                    onTextInputDone = { text, textMemo ->
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnTextInputDone(text, textMemo)
                        )
                    },
                    onTextMemoLongTap = { textMemo ->
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnLongTapTextMemo(textMemo)
                        )
                    },
                    onDeleteTextMemo = { textMemo ->
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnClickDeleteTextMemo(textMemo)
                        )
                    },
                    onDeleteProductMemo = { productMemo ->
                        viewModel.onEvent(
                            SingleShopMemoTabEvent.OnClickDeleteProductMemo(productMemo)
                        )
                    }
                )
            }
        }
    }
}

// 店舗IDごとに別のViewModelを生成し、店舗IDをSavedStateHandleに渡す
@Composable
fun getMemoTabViewModel(shopId: Long): SingleShopMemoTabViewModel {
    // The store owner sets the scope: each ViewModel created here lives as long as that owner, one
    // per shop ID.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // This starts from the owner's default creation extras when it offers them, so what the owner
    // normally supplies, such as its saved-state registry, is kept. Otherwise it starts from empty
    // extras.
    val defaultExtras =
        (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    // The key separates instances inside one store. Shop 42 maps to key "42" and shop 7 to "7",
    // and asking for 42 again returns the first instance.
    val key = shopId.toString()
    // Setting DEFAULT_ARGS_KEY overwrites any default arguments copied from the owner, so a new
    // ViewModel's SavedStateHandle sees "shop_id". Extras are used only at creation, so a cached
    // instance keeps the ID it was built with.
    val extras = MutableCreationExtras(defaultExtras).apply {
        set(DEFAULT_ARGS_KEY, bundleOf("shop_id" to shopId))
    }
    // This HiltViewModelFactory overload takes a NavBackStackEntry, so it is built only for that
    // kind of owner. For any other owner, null lets viewModel() fall back to the owner's default
    // factory.
    val factory: ViewModelProvider.Factory? = if (viewModelStoreOwner is NavBackStackEntry) {
        HiltViewModelFactory(LocalContext.current, viewModelStoreOwner)
    } else {
        null
    }
    // The instance is stored under the key in the owner's ViewModelStore. The factory and extras
    // are used only when no instance exists under that key yet.
    return viewModel(key = key, factory = factory, extras = extras)
}
