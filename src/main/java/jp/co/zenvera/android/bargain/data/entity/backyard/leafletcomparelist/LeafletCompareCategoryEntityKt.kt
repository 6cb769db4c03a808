package jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist

import jp.co.zenvera.android.bargain.model.leafletcompare.WatchCategory

/**
 * A missing watchItems list becomes an empty watchItems list, so the model never holds null.
 */
internal fun LeafletCompareCategoryEntity.toWatchCategory(): WatchCategory {
    return WatchCategory(
        id = id,
        name = name,
        order = order,
        categoryImageUrl = "https://dummy.co.jp",
        watchItems = watchItems?.map { it.toWatchItem() }.orEmpty()
    )
}
