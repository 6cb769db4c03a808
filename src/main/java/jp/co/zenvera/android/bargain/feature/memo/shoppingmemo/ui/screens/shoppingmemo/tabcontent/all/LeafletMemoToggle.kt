/*
 * Binds one leaflet memo to a toggle callback, sending the inverse of its stored isChecked
 * regardless of the Boolean received.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

internal class LeafletMemoToggle(
    private val onToggle: (LeafletMemo, Boolean) -> Unit,
    private val memo: LeafletMemo,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onToggle(memo, !memo.isChecked)
    }
}
