/*
 * Models the list's spacers, category titles and item rows, each keyed by its own data or, for
 * spacers, by the caller.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.listitems

import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount

internal sealed class WatchingItemListItemState(val key: Any) {

    /**
     * Not a data class, so two spacers are equal only when they are the same instance.
     */
    internal class VerticalSpace(val heightDp: Int, key: Any) : WatchingItemListItemState(key)

    internal data class WatchCategoryTitleListItem(
        val watchCategoryName: String,
    ) : WatchingItemListItemState(key = watchCategoryName)
    internal data class WatchItemListItem(
        val watchItemWithCount: WatchItemWithCount,
    ) : WatchingItemListItemState(key = watchItemWithCount.watchItem.id)
}
