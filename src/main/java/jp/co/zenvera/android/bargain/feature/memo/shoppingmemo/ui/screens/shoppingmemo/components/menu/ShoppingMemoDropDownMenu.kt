/*
 * Builds the shopping memo screen's dropdown: an always-shown shop-edit item, optional edit-mode
 * and history-delete items, one display-style toggle and, when either share flag is on, a share
 * header that opens an animated submenu. The caller owns expanded and every action, and each item
 * only forwards to its callback. The open or closed state of the share submenu lives inside the
 * menu content. The submenu rows are drawn a second time in a zero-height box with cleared
 * semantics, so the menu already has room for their width while the submenu is closed.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

/**
 * 買い物メモ画面のドロップダウンメニュー
 *
 * @param expanded ドロップダウンが展開されているかどうか
 * @param isEnabled 編集モード切り替えボタンを表示するかどうか
 * @param leafletMemoDisplayState メモの表示形式
 * @param showEdit メモ履歴の削除メニュー項目を表示するかどうか
 * @param showShare チラシメモのシェアメニュー項目を表示するかどうか
 * @param showDelete 任意メモ・商品メモのシェアメニュー項目を表示するかどうか
 * @param onDismissRequest ドロップダウンを閉じる際のリクエスト
 * @param onClickMemoShopsEdit メモ店舗の編集ボタンをクリックした際のコールバック
 * @param onClickChangeToEditMode 編集モード切り替えボタンをクリックした際のコールバック
 * @param onClickMemoDisplayChange 表示スタイルを変更する際のコールバック
 * @param onClickDeleteMemoHistory メモ履歴の削除メニュー項目をクリックした際のコールバック
 * @param onClickShareLeafletMemos チラシメモのシェアメニュー項目をクリックした際のコールバック
 * @param onClickShareTextAndProductMemos 任意メモ・商品メモのシェアメニュー項目をクリックした際のコールバック
 * @param modifier 修飾子
 */
@Composable
internal fun ShoppingMemoDropDownMenu(
    expanded: Boolean,
    isEnabled: Boolean,
    leafletMemoDisplayState: MemoDisplayStyle,
    showEdit: Boolean,
    showShare: Boolean,
    showDelete: Boolean,
    onDismissRequest: () -> Unit,
    onClickMemoShopsEdit: () -> Unit,
    onClickChangeToEditMode: () -> Unit,
    onClickMemoDisplayChange: (MemoDisplayStyle) -> Unit,
    onClickDeleteMemoHistory: () -> Unit,
    onClickShareLeafletMemos: () -> Unit,
    onClickShareTextAndProductMemos: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This code never sets expanded itself; opening and closing the menu is up to the caller
    // through expanded and onDismissRequest.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier
    ) {
        // Starts false. The share header flips it, and a tap on either submenu row sets it back to
        // false through subMenuState. It also picks the header arrow: up while open, down while
        // closed.
        var isSubMenuExpanded by remember { mutableStateOf(false) }
        // メモ店舗の編集ボタン
        ShoppingMemoDropDownMenuItem(
            title = stringResource(id = R.string.shopping_memo_menu_edit_shops),
            onClick = onClickMemoShopsEdit,
            symbolType = null
        )
        // 編集モード変更ボタン
        if (isEnabled) {
            // Shown only when isEnabled is true, whereas the shop-edit item above is shown every
            // time.
            ShoppingMemoDropDownMenuItem(
                title = stringResource(id = R.string.shopping_memo_menu_edit_mode),
                onClick = onClickChangeToEditMode,
                symbolType = null
            )
        }
        // Offers the style that is not current. Tile shows a List item with subtitle argument 1,
        // and List shows a Tile item with argument 2. The chosen style is then passed to
        // onClickMemoDisplayChange, so the caller decides whether the state actually changes.
        when (leafletMemoDisplayState) {
            // 表示スタイル変更ボタン(リスト表示)
            MemoDisplayStyle.Tile -> {
                ShoppingMemoDropDownMenuItem(
                    title = stringResource(id = R.string.shopping_memo_menu_display_list),
                    onClick = { onClickMemoDisplayChange.invoke(MemoDisplayStyle.List) },
                    symbolType = CookpadSymbolType.LIST,
                    subtitle = stringResource(id = R.string.shopping_memo_menu_display_subtitle, 1)
                )
            }
            // 表示スタイル変更ボタン(タイル表示)
            MemoDisplayStyle.List -> {
                ShoppingMemoDropDownMenuItem(
                    title = stringResource(id = R.string.shopping_memo_menu_display_tile),
                    onClick = { onClickMemoDisplayChange.invoke(MemoDisplayStyle.Tile) },
                    symbolType = CookpadSymbolType.TILE,
                    subtitle = stringResource(id = R.string.shopping_memo_menu_display_subtitle, 2)
                )
            }
        }
        // メモ履歴の削除ボタン
        if (showEdit) {
            // Controlled by showEdit, not showDelete. In this code showDelete only governs the
            // text and product memo share row in the submenu.
            ShoppingMemoDropDownMenuItem(
                title = stringResource(id = R.string.shopping_memo_menu_delete_history),
                onClick = onClickDeleteMemoHistory,
                symbolType = null
            )
        }
        // シェア項目のいずれかを表示する場合はサブメニューを追加
        if (showShare || showDelete) {
            // サブメニューの開閉ボタン
            ShoppingMemoDropDownMenuItem(
                title = stringResource(id = R.string.shopping_memo_menu_share),
                onClick = { isSubMenuExpanded = !isSubMenuExpanded },
                symbolType = if (isSubMenuExpanded) CookpadSymbolType.ARROW_UP else CookpadSymbolType.ARROW_DOWN
            )
            // サブメニュー
            AnimatedVisibility(visible = isSubMenuExpanded) {
                // サブメニューリスト
                ShoppingMemoDropDownMenuSubItems(
                    showShare = showShare,
                    shareLeafletMemo = onClickShareLeafletMemos,
                    showDelete = showDelete,
                    shareTextAndProductMemo = onClickShareTextAndProductMemos,
                    subMenuState = { isSubMenuExpanded = it }
                )
            }
            // サブメニュー項目と同じ内容を持つ高さ0のBox(アクセシビリティからは除外)
            Box(
                modifier = Modifier
                    .height(0.dp)
                    .clearAndSetSemantics { }
            ) {
                // Holds the same rows, titles, icon and 28dp indent as
                // ShoppingMemoDropDownMenuSubItems, but with empty click handlers. The 0dp height
                // hides them, yet their width still counts toward the box, so the two lists must
                // be kept in step when either one changes.
                Column {
                    if (showShare) {
                        ShoppingMemoDropDownMenuItem(
                            title = stringResource(R.string.shopping_memo_menu_share_leaflet_memos),
                            onClick = { },
                            icon = Icons.Filled.Share,
                            paddingValues = PaddingValues(start = 28.dp)
                        )
                    }
                    if (showDelete) {
                        ShoppingMemoDropDownMenuItem(
                            title = stringResource(R.string.shopping_memo_menu_share_text_and_product_memos),
                            onClick = { },
                            icon = Icons.Filled.Share,
                            paddingValues = PaddingValues(start = 28.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The share items of the submenu, each indented like its measuring row above. A tap runs the share
 * and closes the submenu.
 */
@Composable
private fun ShoppingMemoDropDownMenuSubItems(
    showShare: Boolean,
    shareLeafletMemo: () -> Unit,
    showDelete: Boolean,
    shareTextAndProductMemo: () -> Unit,
    subMenuState: (Boolean) -> Unit,
) {
    // Each row first collapses the submenu through subMenuState(false) and then runs its share
    // callback. With both flags false the column would be empty, but the caller only builds it
    // when at least one of them is true.
    Column {
        if (showShare) {
            ShoppingMemoDropDownMenuItem(
                title = stringResource(R.string.shopping_memo_menu_share_leaflet_memos),
                onClick = {
                    subMenuState(false)
                    shareLeafletMemo()
                },
                icon = Icons.Filled.Share,
                paddingValues = PaddingValues(start = 28.dp)
            )
        }
        // Governed by showDelete, which here controls sharing the text and product memos rather
        // than any delete action.
        if (showDelete) {
            ShoppingMemoDropDownMenuItem(
                title = stringResource(R.string.shopping_memo_menu_share_text_and_product_memos),
                onClick = {
                    subMenuState(false)
                    shareTextAndProductMemo()
                },
                icon = Icons.Filled.Share,
                paddingValues = PaddingValues(start = 28.dp)
            )
        }
    }
}
