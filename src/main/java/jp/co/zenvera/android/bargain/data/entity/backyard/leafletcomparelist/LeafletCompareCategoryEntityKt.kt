package jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist

import jp.co.zenvera.android.bargain.model.leafletcompare.WatchCategory

/**
 * A missing watchItems list becomes an empty itemList, so the model never holds null.
 */
internal fun LeafletCompareCategoryEntity.toWatchCategory(): WatchCategory {
    return WatchCategory(
        id = id,
        name = name,
        order = order,
        imageUrl = "https://dummy.co.jp",
        itemList = watchItems?.map { it.toWatchItem() }.orEmpty()
    )
}
