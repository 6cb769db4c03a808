/*
 * A watch category with its name, display order and image, holding its watch items.
 */
package jp.co.zenvera.android.bargain.model.leafletcompare

data class WatchCategory(
    val id: Int,
    val name: String,
    val order: Int,
    val categoryImageUrl: String,
    val watchItems: List<WatchItem>
) {
    companion object {
        /**
         * The sample has order fixed at 1 and, unless a list is passed, holds one default sample
         * watch item.
         */
        fun createSample(
            id: Int = 1,
            watchItems: List<WatchItem> = listOf(WatchItem.createSample())
        ): WatchCategory = WatchCategory(
            id = id,
            name = "ウォッチカテゴリ",
            order = 1,
            categoryImageUrl = "https://dummy.com",
            watchItems = watchItems
        )
    }
}
