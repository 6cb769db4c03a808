/*
 * Lists the map search's business-category filters. Each filter pairs an icon and a label resource
 * with the category and paging options used for its search. Every entry except NEARBY_SHOP names a
 * category and keeps the defaults: 20 per page, with white-background shops and same-chain shops
 * included.
 */
package jp.co.zenvera.android.bargain.mapsearch.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.mapsearch.R

enum class MapSearchBusinessCategoryFilter(
    @DrawableRes val iconResId: Int,
    @StringRes val nameResId: Int,
    val businessCategory: BusinessCategory?,
    val perPage: Int = 20,
    val isIncludeWhiteBackgroundShop: Boolean = true,
    val isDisplaySameChain: Boolean = true
) {
    /**
     * The only entry without a business category. It asks for 25 per page and turns off both
     * white-background shops and same-chain display.
     */
    NEARBY_SHOP(
        iconResId = R.drawable.ic_map_search_filter_nearby_shop,
        nameResId = R.string.map_search_filter_nearby_shop,
        businessCategory = null,
        perPage = 25,
        isIncludeWhiteBackgroundShop = false,
        isDisplaySameChain = false
    ),
    /**
     * From here on, entries differ only in icon, label and category, and all use the constructor
     * defaults.
     */
    SUPERMARKET(
        iconResId = R.drawable.ic_map_search_filter_supermarket,
        nameResId = R.string.map_search_filter_supermarket,
        businessCategory = BusinessCategory.SUPERMARKET
    ),
    DRUG_STORE(
        iconResId = R.drawable.ic_map_search_filter_drug_store,
        nameResId = R.string.map_search_filter_drug_store,
        businessCategory = BusinessCategory.DRUG_STORE
    ),
    HOME_CENTER(
        iconResId = R.drawable.ic_map_search_filter_home_center,
        nameResId = R.string.map_search_filter_home_center,
        businessCategory = BusinessCategory.HOME_CENTER
    ),
    CONVENIENCE_STORE(
        iconResId = R.drawable.ic_map_search_filter_convenience_store,
        nameResId = R.string.map_search_filter_convenience_store,
        businessCategory = BusinessCategory.CONVENIENCE_STORE
    ),
    CLEANING(iconResId = R.drawable.ic_map_search_filter_cleaning, nameResId = R.string.map_search_filter_cleaning, businessCategory = BusinessCategory.CLEANING),
    ELECTRICAL_APPLIANCE_STORE(
        iconResId = R.drawable.ic_map_search_filter_electrical_appliance_store,
        nameResId = R.string.map_search_filter_electrical_appliance_store,
        businessCategory = BusinessCategory.ELECTRICAL_APPLIANCE_STORE
    ),
}
