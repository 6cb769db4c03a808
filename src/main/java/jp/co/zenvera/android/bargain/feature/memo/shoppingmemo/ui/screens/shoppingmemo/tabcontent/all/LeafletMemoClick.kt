/*
 * Wraps a leaflet-memo click callback as its own function object, and invoking it forwards the
 * memo straight through.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

internal class LeafletMemoClick(
    private val onClick: (LeafletMemo) -> Unit,
) : (LeafletMemo) -> Unit {
    override fun invoke(memo: LeafletMemo) {
        onClick(memo)
    }
}
