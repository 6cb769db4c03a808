/*
 * Binds one leaflet memo to a check callback, so a plain Boolean handler forwards that memo with
 * the checked value as received.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

internal class LeafletMemoCheckChange(
    private val onCheckedChange: (LeafletMemo, Boolean) -> Unit,
    private val memo: LeafletMemo,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onCheckedChange(memo, checked)
    }
}
