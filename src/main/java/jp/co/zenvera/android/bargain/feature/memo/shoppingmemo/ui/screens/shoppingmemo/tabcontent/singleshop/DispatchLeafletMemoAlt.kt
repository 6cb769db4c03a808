/*
 * Behaves exactly like DispatchLeafletMemo: a Function1 object that hands each leaflet memo
 * straight to the wrapped callback.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

class DispatchLeafletMemoAlt(private val callback: (LeafletMemo) -> Unit) : Function1<LeafletMemo, Unit> {
    override operator fun invoke(leafletMemo: LeafletMemo) {
        callback(leafletMemo)
    }
}
