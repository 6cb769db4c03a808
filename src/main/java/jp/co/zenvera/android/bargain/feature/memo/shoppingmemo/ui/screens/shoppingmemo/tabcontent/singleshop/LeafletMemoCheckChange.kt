/*
 * Binds one leaflet memo to a two-argument check callback, giving a one-argument handler that
 * reports the new checked state for that memo.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

class LeafletMemoCheckChange(private val callback: (LeafletMemo, Boolean) -> Unit, private val memo: LeafletMemo) :
    Function1<Boolean, Unit> {
    override operator fun invoke(checked: Boolean) {
        callback(memo, checked)
    }
}
