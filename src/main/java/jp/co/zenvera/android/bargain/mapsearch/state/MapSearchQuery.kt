/*
 * Describes a map search request as one of three kinds, each fixing the page size and two
 * inclusion flags that every query carries. Empty and Keyword hard-code them, while
 * BusinessCategory copies them from its filter.
 */
package jp.co.zenvera.android.bargain.mapsearch.state

import jp.co.zenvera.android.bargain.mapsearch.composable.MapSearchBusinessCategoryFilter

sealed class MapSearchQuery(
    val perPage: Int,
    val isIncludeWhiteBackgroundShop: Boolean,
    val isDisplaySameChain: Boolean,
) {
    object Empty : MapSearchQuery(
        perPage = 25,
        isIncludeWhiteBackgroundShop = false,
        isDisplaySameChain = false,
    )

    /**
     * Equality compares only text, since the base values are constants for this kind.
     */
    data class Keyword(
        val text: String,
    ) : MapSearchQuery(
        perPage = 15,
        isIncludeWhiteBackgroundShop = true,
        isDisplaySameChain = true,
    )

    data class BusinessCategory(
        val filter: MapSearchBusinessCategoryFilter,
    ) : MapSearchQuery(
        perPage = filter.perPage,
        isIncludeWhiteBackgroundShop = filter.isIncludeWhiteBackgroundShop,
        isDisplaySameChain = filter.isDisplaySameChain,
    )
}
