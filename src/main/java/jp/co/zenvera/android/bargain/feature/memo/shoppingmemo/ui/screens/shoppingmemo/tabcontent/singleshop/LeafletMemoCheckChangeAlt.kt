/*
 * Same as LeafletMemoCheckChange: the stored memo is paired with each checked value passed in, and
 * both go to the callback.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

class LeafletMemoCheckChangeAlt(private val callback: (LeafletMemo, Boolean) -> Unit, private val memo: LeafletMemo) :
    Function1<Boolean, Unit> {
    override operator fun invoke(checked: Boolean) {
        callback(memo, checked)
    }
}
