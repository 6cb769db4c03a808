/*
 * Wraps a leaflet memo callback as a Function1 object, so invoking it passes the memo unchanged to
 * that callback.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

class DispatchLeafletMemo(private val callback: (LeafletMemo) -> Unit) : Function1<LeafletMemo, Unit> {
    override operator fun invoke(leafletMemo: LeafletMemo) {
        callback(leafletMemo)
    }
}
