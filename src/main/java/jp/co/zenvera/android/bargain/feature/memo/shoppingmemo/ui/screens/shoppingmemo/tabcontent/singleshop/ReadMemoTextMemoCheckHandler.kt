/*
 * Turns a tap on a text memo's checkbox into a check change that carries the opposite of its
 * current isChecked value.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import jp.co.zenvera.android.bargain.model.memo.TextMemo

class ReadMemoTextMemoCheckHandler(
    private val onChecked: (TextMemo, Boolean) -> Unit
) : (TextMemo) -> Unit {
    override fun invoke(textMemo: TextMemo) =
        onChecked(textMemo, !textMemo.isChecked)
}
