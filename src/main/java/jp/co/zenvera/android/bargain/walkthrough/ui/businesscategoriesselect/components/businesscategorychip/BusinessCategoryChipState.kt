/*
 * Describes the chips offered for picking business categories: each state pairs a drawable
 * resource and a string resource with one BusinessCategory and a selected flag. The companion
 * holds one preset per category, all unselected, and businessCategoryChips gathers them into the
 * fixed list that filterByBusinessCategories narrows down. All fields are vals, so a preset cannot
 * be altered in place. A selected variant has to be a new instance, for example one made with
 * copy(selected = true).
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components.businesscategorychip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.feature.walkthrough.R

/**
 * As the annotations require, iconRes must be a drawable id and displayNameRes a string id.
 * Because selected defaults to false, every preset below starts unselected. As a data class,
 * equality covers all four fields, so the same category selected and unselected compare unequal.
 */
data class BusinessCategoryChipState(
    @DrawableRes val iconRes: Int,
    @StringRes val displayNameRes: Int,
    val businessCategory: BusinessCategory,
    val selected: Boolean = false
) {

    /**
     * Each preset is one shared instance held by the companion, and each maps to a different
     * BusinessCategory value, so no category appears twice in the list below.
     */
    companion object {
        val supermarket = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_supermarket,
            displayNameRes = R.string.business_category_supermarket,
            businessCategory = BusinessCategory.SUPERMARKET
        )
        val drugStore = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_drug_store,
            displayNameRes = R.string.business_category_drug_store,
            businessCategory = BusinessCategory.DRUG_STORE,
        )
        val homeCenter = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_home_center,
            displayNameRes = R.string.business_category_home_center,
            businessCategory = BusinessCategory.HOME_CENTER
        )
        val electricalApplianceStore = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_electrical_appliance_store,
            displayNameRes = R.string.business_category_electrical_appliance_store,
            businessCategory = BusinessCategory.ELECTRICAL_APPLIANCE_STORE
        )
        val convenienceStore = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_convenience_store,
            displayNameRes = R.string.business_category_convenience_store,
            businessCategory = BusinessCategory.CONVENIENCE_STORE
        )
        val fashionShop = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_fashion_shop,
            displayNameRes = R.string.business_category_fashion_shop,
            businessCategory = BusinessCategory.FASHION_SHOP
        )
        val kidsStore = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_kids_store,
            displayNameRes = R.string.business_category_kids_store,
            businessCategory = BusinessCategory.KIDS_STORE
        )
        val glassesShop = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_glasses_shop,
            displayNameRes = R.string.business_category_glasses_shop,
            businessCategory = BusinessCategory.GLASSES_SHOP
        )
        val interiorShop = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_interior_shop,
            displayNameRes = R.string.business_category_interior_shop,
            businessCategory = BusinessCategory.INTERIOR_SHOP
        )
        val sportsShop = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_sports_shop,
            displayNameRes = R.string.business_category_sports_shop,
            businessCategory = BusinessCategory.SPORTS_SHOP
        )
        val sweetsShop = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_sweets_shop,
            displayNameRes = R.string.business_category_sweets_shop,
            businessCategory = BusinessCategory.SWEETS_SHOP
        )
        val deliveryShop = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_delivery_shop,
            displayNameRes = R.string.business_category_delivery_shop,
            businessCategory = BusinessCategory.DELIVERY_SHOP
        )
        val carAccessoryStore = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_car_accessory_store,
            displayNameRes = R.string.business_category_car_accessory_store,
            businessCategory = BusinessCategory.CAR_ACCESSORY_STORE
        )
        val petShop = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_pet_shop,
            displayNameRes = R.string.business_category_pet_shop,
            businessCategory = BusinessCategory.PET_SHOP
        )
        val shoppingMall = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_shopping_mall,
            displayNameRes = R.string.business_category_shopping_mall,
            businessCategory = BusinessCategory.SHOPPING_MALL
        )
        val cleaning = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_cleaning,
            displayNameRes = R.string.business_category_cleaning,
            businessCategory = BusinessCategory.CLEANING
        )
        /**
         * Last preset. A new category needs a preset here and an entry in businessCategoryChips,
         * or filterByBusinessCategories will never return it.
         */
        val oneHundredYenShop = BusinessCategoryChipState(
            iconRes = R.drawable.ic_business_category_one_hundred_yen_shop,
            displayNameRes = R.string.business_category_one_hundred_yen_shop,
            businessCategory = BusinessCategory.ONE_HUNDRED_YEN_SHOP
        )

        /**
         * This is a getter, so each read builds a new 17-element list, though its elements are the
         * same preset instances every time. filterByBusinessCategories keeps this order rather
         * than the order of its argument. Passing [PET_SHOP, SUPERMARKET] yields [supermarket,
         * petShop], and a category named twice still yields one chip. An empty argument yields an
         * empty list, and every returned chip has selected = false.
         */
        val businessCategoryChips
            get() = listOf(
                supermarket,
                drugStore,
                homeCenter,
                electricalApplianceStore,
                convenienceStore,
                fashionShop,
                kidsStore,
                glassesShop,
                interiorShop,
                sportsShop,
                sweetsShop,
                deliveryShop,
                carAccessoryStore,
                petShop,
                shoppingMall,
                cleaning,
                oneHundredYenShop,
            )

        /*
          [BusinessCategory]で絞り込む
         */
        fun filterByBusinessCategories(businessCategories: List<BusinessCategory>) =
            businessCategoryChips.filter { it.businessCategory in businessCategories }
    }
}
