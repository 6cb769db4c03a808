/*
 * Defines the closed set of user actions the shopping memo screen can report, as values passed
 * from the UI to whatever code consumes them. Cases without a payload are singleton objects, while
 * the data classes carry only what the consumer cannot know by itself: a shop ID, the new page
 * index, the chosen display style, a share type, or the focused memo. Because the interface is
 * sealed, a consumer can match on it with an exhaustive when and needs no else branch.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.ShoppingMemoDialogState
import jp.co.zenvera.android.bargain.model.memo.TextMemo

/**
 * Adding a case here makes every exhaustive when over this type fail to compile until the new case
 * is handled. Data class equality is by value, so OnPageChanged(2) equals another
 * OnPageChanged(2). Code that skips repeated equal events would therefore drop a second identical
 * one.
 */
sealed interface ShoppingMemoEvent {
    /**
     * メモ編集削除ボタンを押したときのイベント。
     */
    data object OnClickDeleteFab : ShoppingMemoEvent

    /**
     * 削除履歴の削除確認ダイアログで、ユーザーが「削除」を押したイベント。
     */
    data object OnConfirmedDeleteMemoHistory : ShoppingMemoEvent

    /**
     * メモ編集追加ボタンを押したときのイベント。
     */
    data object OnClickAddFab : ShoppingMemoEvent

    /**
     * メモ編集の完了を押したときのイベント。
     */
    data object OnClickEditComplete : ShoppingMemoEvent

    /**
     * ShoppingMemoView を非表示にした時のイベント。
     *
     * @property openingShopId 編集中の店ID
     */
    data class OnPause(val openingShopId: Long) : ShoppingMemoEvent

    /**
     * 共有ボタンを押したときのイベント。
     *
     * @property shareType どのタイプのメモを共有するか
     * @property shopId メモを持つ店ID
     */
    data class OnClickShareMemos(
        val shareType: ShoppingMemoDialogState.ShowShareMemosDialog.ShareType,
        val shopId: Long
    ) : ShoppingMemoEvent

    /**
     * 共有ダイアログを閉じた時のイベント。
     */
    data object OnDismissShareMemosDialog : ShoppingMemoEvent

    /**
     * 削除履歴の削除ダイアログを閉じた時のイベント。
     */
    data object OnDismissDeleteMemoHistoryDialog : ShoppingMemoEvent

    /**
     * メモの表示スタイルを切り替えたときのイベント。
     */
    data class OnClickMemoDisplayChange(val newStyle: MemoDisplayStyle) : ShoppingMemoEvent

    /**
     * ページを切り替えたときのイベント。
     */
    data class OnPageChanged(val newPage: Int) : ShoppingMemoEvent

    /**
     * 入力フォームをフォーカスしたとき
     */
    data class OnTextFieldFocusChanged(val focusedShopId: Long?) : ShoppingMemoEvent

    /**
     * メモ入力欄にフォーカスしたときに呼ばれる。
     *
     * [focusedTextMemo]がnullの場合、フォーカスが外れたことを意味する。
     */
    data class OnTextMemoFocusChanged(val focusedTextMemo: TextMemo?) : ShoppingMemoEvent

    /**
     * CoachMarkの消去(テキストメモの入力フォームフォーカス時)
     */
    data object OnTapTextFieldCoachMark : ShoppingMemoEvent

    /**
     * CoachMarkの消去(店追加フォーカス時)
     */
    data object OnTapShopAddButtonCoachMark : ShoppingMemoEvent

    /**
     * チラシメモのシェアメニューを押したときのイベント
     */
    data object OnClickShareLeafletMemosMenu : ShoppingMemoEvent

    /**
     * テキスト・商品メモのシェアメニューを押したときのイベント
     */
    data object OnClickShareTextAndProductMemosMenu : ShoppingMemoEvent

    /**
     * メモの削除履歴ボタンを押したときのイベント
     */
    data object OnClickDeleteMemoHistory : ShoppingMemoEvent

    /**
     * 編集モードへ変更をするときのイベント。
     */
    data object OnClickChangeToEditMode : ShoppingMemoEvent
}
