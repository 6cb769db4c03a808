/*
 * Renders the trailing actions of the shopping memo top app bar, chosen by the view model's
 * current memo mode. In edit mode there is a single completion text button; in normal mode there
 * is an overflow icon button plus a dropdown menu whose open state lives in a boolean remembered
 * by this composable, not in the view model. The icon button reports its layout position so the
 * shared menuOffsetState holds an anchor for the menu. Each menu item sends a ShoppingMemoEvent to
 * the view model or calls onMenuAction, then closes the menu; which options appear comes from view
 * model flows collected as Compose state.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.menu.ShoppingMemoDropDownMenu
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon.ZenveraIconButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon.ZenveraIconButtonColorOption
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The menu offset and display style arrive as Compose state owned by the caller, so the offset
 * written here can be read elsewhere, and a style change recomposes this bar.
 */
internal class ShoppingMemoTopAppBarActions(
    private val viewModel: ShoppingMemoViewModel,
    private val focusManager: FocusManager,
    private val density: Density,
    private val onMenuAction: () -> Unit,
    private val menuOffsetState: MutableState<Offset>,
    private val displayStyleState: State<MemoDisplayStyle>,
) {
    @Composable
    fun RowScope.renderActions() {
        // Declared outside the mode switch, so the flag survives switching between edit and normal
        // mode while this composable stays in composition; it starts closed.
        val menuExpandedState = remember { mutableStateOf(false) }

        // These two flows are collected in both modes and read as false until their first
        // emission.
        val showLeafletShareMenuOption = viewModel.showLeafletMemoShareMenuFlow.collectAsState(false)
        val showTextAndProductShareMenuOption = viewModel.showTextAndProductMemoShareMenuFlow.collectAsState(false)

        // Reading the mode state's value during composition makes this function recompose whenever
        // the mode changes.
        when (viewModel.memoModeState.value) {
            is MemoMode.EditMode -> {
                ZenveraTextButton(
                    text = stringResource(R.string.edit_complete),
                    onClick = { onEditCompleteClick(focusManager, viewModel) },
                    style = ZenveraTypography.button,
                    colors = ButtonDefaults.buttonColors(
                        contentColor = ZenveraColor.background,
                    ),
                )
            }

            is MemoMode.NormalMode -> {
                // The top system bar inset is converted to pixels with the given density and
                // re-read on each recomposition of this branch.
                val statusBarHeightPx = WindowInsets.systemBars.getTop(density)
                ZenveraIconButton(
                    onClick = { toggleMenu(menuExpandedState) },
                    cookpadSymbolType = CookpadSymbolType.ACTION_OVERFLOW,
                    colorOption = ZenveraIconButtonColorOption.White,
                    contentDescription = "メニュー表示",
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        updateMenuOffset(
                            statusBarHeightPx = statusBarHeightPx,
                            menuOffsetState = menuOffsetState,
                            coordinates = coordinates,
                        )
                    },
                    iconSize = 20.dp,
                )
                // Collected only inside the normal-mode branch, so leaving that branch drops these
                // collections and, on return, they read false again until the flows emit.
                val showEditModeMenuOption = viewModel.showEditModeMenuFlow.collectAsState(false)
                val hasTextMemoHistoryOption = viewModel.hasTextMemoHistoryFlow.collectAsState(false)
                // The menu's expanded flag comes from the remembered state, so toggling or
                // dismissing it recomposes this call with the new value.
                ShoppingMemoDropDownMenu(
                    expanded = isMenuVisible(menuExpandedState),
                    isEnabled = readFlag(showEditModeMenuOption),
                    leafletMemoDisplayState = displayStyleState.value,
                    showEdit = readSecondFlag(hasTextMemoHistoryOption),
                    showShare = readThirdFlag(showLeafletShareMenuOption),
                    showDelete = readFourthFlag(showTextAndProductShareMenuOption),
                    onDismissRequest = { dismissMenu(menuExpandedState) },
                    onClickMemoShopsEdit = { runAndDismissMenu(onMenuAction, menuExpandedState) },
                    onClickChangeToEditMode = { onEditModeMenuClick(viewModel, menuExpandedState) },
                    onClickMemoDisplayChange = onDisplayStyleSelected(viewModel, menuExpandedState),
                    onClickDeleteMemoHistory = { onDeleteHistoryClick(viewModel, menuExpandedState) },
                    onClickShareLeafletMemos = { onShareLeafletMemosClick(viewModel, menuExpandedState) },
                    onClickShareTextAndProductMemos = { onShareTextAndProductMemosClick(viewModel, menuExpandedState) },
                )
            }
        }
    }

    /**
     * Each of these readers returns State.value during composition, so the caller recomposes when
     * the underlying flow emits.
     */
    private fun readFlag(state: State<Boolean>): Boolean = state.value

    private fun readSecondFlag(state: State<Boolean>): Boolean = state.value

    private fun readThirdFlag(state: State<Boolean>): Boolean = state.value

    private fun readFourthFlag(state: State<Boolean>): Boolean = state.value

    // Anchors the menu at the button's center, shifted up by the status bar height.
    private fun updateMenuOffset(
        statusBarHeightPx: Int,
        menuOffsetState: MutableState<Offset>,
        coordinates: LayoutCoordinates,
    ) {
        val positionInRoot = coordinates.positionInRoot()
        // size.width is an Int, so width / 2 rounds down before being added to the Float position;
        // for example, x 300.0 and width 45 give 300.0 + 22 = 322.0.
        val buttonCenterX = positionInRoot.x + coordinates.size.width / 2
        // For example, a root y of 40.0, a height of 48 and a status bar of 24 px give 40.0 + 24 -
        // 24 = 40.0.
        val buttonBottomCenterY = positionInRoot.y + coordinates.size.height / 2 - statusBarHeightPx

        // This callback runs after each layout in which the button's global position is reported,
        // so the stored offset follows the button when it moves.
        menuOffsetState.value = Offset(
            x = buttonCenterX,
            y = buttonBottomCenterY,
        )
    }

    private fun isMenuVisible(menuExpandedState: MutableState<Boolean>): Boolean = menuExpandedState.value

    private fun setMenuVisible(menuExpandedState: MutableState<Boolean>, value: Boolean) {
        menuExpandedState.value = value
    }

    /**
     * Reads the current flag and writes its inverse, so tapping the overflow button while the menu
     * is open closes it.
     */
    private fun toggleMenu(menuExpandedState: MutableState<Boolean>) {
        setMenuVisible(menuExpandedState, !isMenuVisible(menuExpandedState))
    }

    private fun dismissMenu(menuExpandedState: MutableState<Boolean>) {
        setMenuVisible(menuExpandedState, false)
    }

    /**
     * The action runs before the menu is closed; if it throws, the dismiss step is skipped and the
     * menu stays open.
     */
    private fun runAndDismissMenu(
        action: () -> Unit,
        menuExpandedState: MutableState<Boolean>,
    ) {
        action()
        dismissMenu(menuExpandedState)
    }

    /**
     * Focus is cleared before the completion event is sent, so no text field is still focused when
     * the view model handles it.
     */
    private fun onEditCompleteClick(
        focusManager: FocusManager,
        viewModel: ShoppingMemoViewModel,
    ) {
        focusManager.clearFocus()
        viewModel.onEvent(ShoppingMemoEvent.OnClickEditComplete)
    }

    /**
     * Like the other menu handlers, it sends its event first and closes the menu second.
     */
    private fun onEditModeMenuClick(
        viewModel: ShoppingMemoViewModel,
        menuExpandedState: MutableState<Boolean>,
    ) {
        viewModel.onEvent(ShoppingMemoEvent.OnClickChangeToEditMode)
        dismissMenu(menuExpandedState)
    }

    /**
     * Returns a lambda rather than taking the style itself, because the dropdown supplies the
     * chosen MemoDisplayStyle only when an item is tapped.
     */
    private fun onDisplayStyleSelected(
        viewModel: ShoppingMemoViewModel,
        menuExpandedState: MutableState<Boolean>,
    ): (MemoDisplayStyle) -> Unit = { displayStyle ->
        viewModel.onEvent(ShoppingMemoEvent.OnClickMemoDisplayChange(displayStyle))
        dismissMenu(menuExpandedState)
    }

    /**
     * Sends the delete-history event, then closes the menu.
     */
    private fun onDeleteHistoryClick(
        viewModel: ShoppingMemoViewModel,
        menuExpandedState: MutableState<Boolean>,
    ) {
        viewModel.onEvent(ShoppingMemoEvent.OnClickDeleteMemoHistory)
        dismissMenu(menuExpandedState)
    }

    /**
     * Sends the leaflet share event, then closes the menu.
     */
    private fun onShareLeafletMemosClick(
        viewModel: ShoppingMemoViewModel,
        menuExpandedState: MutableState<Boolean>,
    ) {
        viewModel.onEvent(ShoppingMemoEvent.OnClickShareLeafletMemosMenu)
        dismissMenu(menuExpandedState)
    }

    /**
     * Sends the text and product share event, then closes the menu.
     */
    private fun onShareTextAndProductMemosClick(
        viewModel: ShoppingMemoViewModel,
        menuExpandedState: MutableState<Boolean>,
    ) {
        viewModel.onEvent(ShoppingMemoEvent.OnClickShareTextAndProductMemosMenu)
        dismissMenu(menuExpandedState)
    }
}
