/*
 * A watch item carrying its name, hiraName, display order and image. It also carries the id and
 * name of its category and a flag telling whether it is a regular item.
 */
package jp.co.zenvera.android.bargain.model.leafletcompare

data class WatchItem(
    val id: Int,
    val name: String,
    val hiraName: String,
    val order: Int,
    val imageUrl: String,
    val watchCategoryId: Int,
    val watchCategoryName: String,
    val isRegularItem: Boolean
) {
    companion object {
        /**
         * The sample is always a regular item with order 0. Its category id and name are taken as
         * given, so they are not matched against any WatchCategory.
         */
        fun createSample(
            id: Int = 0,
            name: String = "ウォッチアイテム",
            hiraName: String = "うぉっちあいてむ",
            watchCategoryId: Int = 0,
            watchCategoryName: String = "ウォッチカテゴリ"
        ): WatchItem = WatchItem(
            id = id,
            name = name,
            hiraName = hiraName,
            order = 0,
            imageUrl = "https://dummy.com",
            watchCategoryId = watchCategoryId,
            watchCategoryName = watchCategoryName,
            isRegularItem = true
        )
    }
}
