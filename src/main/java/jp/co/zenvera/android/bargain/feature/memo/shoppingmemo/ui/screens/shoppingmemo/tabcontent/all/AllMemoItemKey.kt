package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState

class AllMemoItemKey(
    private val items: List<AllMemoTabListItemState>,
) : Function1<Int, Any?> {
    // No content type is given, so every item shares the null type
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index, even though its result is unused.
        items[index]
        return null
    }
}
