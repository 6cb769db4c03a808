/*
 * Screen mode: normal mode, optionally focused on a shop, or edit mode, optionally holding a text
 * memo.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states

import jp.co.zenvera.android.bargain.model.memo.TextMemo

sealed class MemoMode {

    /**
     * True only when the mode's optional subject is non-null.
     */
    val hasTarget: Boolean
        get() = when (this) {
            is NormalMode -> focusingShopId != null
            is EditMode -> editingTextMemo != null
        }

    class NormalMode(
        val focusingShopId: Long?,
    ) : MemoMode()

    class EditMode(
        val editingTextMemo: TextMemo?,
    ) : MemoMode()
}
