/*
 * Adapts a callback that needs both index and item into an index-only function by looking up the
 * item at that index.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState

class AllMemoItemContent(
    private val itemContent: (Int, AllMemoTabListItemState) -> Any,
    private val items: List<AllMemoTabListItemState>,
) : Function1<Int, Any?> {
    /**
     * An index outside the list throws from the list lookup.
     */
    override fun invoke(index: Int): Any? = itemContent(index, items[index])
}
