/*
 * Maps each BusinessCategory value to the drawable resource shown as its icon, through one
 * stateless extension function.
 */
package jp.co.zenvera.android.bargain.core.android.util.extension

import androidx.annotation.DrawableRes
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory

@DrawableRes
fun BusinessCategory.getIconResId(): Int {
    // Each listed category has its own drawable. Any entry not listed falls to the else branch and
    // gets ic_category_default, which is a different resource from the ic_category_other used for
    // OTHER.
    return when (this) {
        BusinessCategory.SUPERMARKET -> R.drawable.ic_category_supermarket
        BusinessCategory.CONVENIENCE_STORE -> R.drawable.ic_category_convenience_store
        BusinessCategory.DRUG_STORE -> R.drawable.ic_category_drug_store
        BusinessCategory.HOME_CENTER -> R.drawable.ic_category_home_center
        BusinessCategory.ELECTRICAL_APPLIANCE_STORE -> R.drawable.ic_category_electrical_appliance_store
        BusinessCategory.CLEANING -> R.drawable.ic_category_cleaning
        BusinessCategory.ONE_HUNDRED_YEN_SHOP -> R.drawable.ic_category_one_hundred_yen_shop
        BusinessCategory.FASHION_SHOP -> R.drawable.ic_category_fashion_shop
        BusinessCategory.KIDS_STORE -> R.drawable.ic_category_kids_store
        BusinessCategory.GLASSES_SHOP -> R.drawable.ic_category_glasses_shop
        BusinessCategory.INTERIOR_SHOP -> R.drawable.ic_category_interior_shop
        BusinessCategory.SPORTS_SHOP -> R.drawable.ic_category_sports_shop
        BusinessCategory.BAKERY -> R.drawable.ic_category_bakery
        BusinessCategory.SWEETS_SHOP -> R.drawable.ic_category_sweets_shop
        BusinessCategory.SIDE_DISH_SHOP -> R.drawable.ic_category_side_dish_shop
        BusinessCategory.DELIVERY_SHOP -> R.drawable.ic_category_delivery_shop
        BusinessCategory.LIQUOR_SHOP -> R.drawable.ic_category_liquor_shop
        BusinessCategory.REUSE_SHOP -> R.drawable.ic_category_reuse_shop
        BusinessCategory.FLOWER_SHOP -> R.drawable.ic_category_flower_shop
        BusinessCategory.BOOK_STORE -> R.drawable.ic_category_book_store
        BusinessCategory.CAR_ACCESSORY_STORE -> R.drawable.ic_category_car_accessory_store
        BusinessCategory.GAS_STATION -> R.drawable.ic_category_gas_station
        BusinessCategory.OTHER -> R.drawable.ic_category_other
        else -> R.drawable.ic_category_default
    }
}
