/*
 * Builds the category list shown in the walkthrough. Six fixed categories always come first. They
 * are followed by those categories from a second fixed set that occur among the given nearby
 * shops, ordered by how many shops have each.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.model.shop.ShopModel

class GetBusinessCategoriesListForWalkthroughUseCase @Inject constructor() {
    companion object {
        private val priorityCategories = listOf(
            BusinessCategory.SUPERMARKET,
            BusinessCategory.DRUG_STORE,
            BusinessCategory.HOME_CENTER,
            BusinessCategory.ELECTRICAL_APPLIANCE_STORE,
            BusinessCategory.CONVENIENCE_STORE,
            BusinessCategory.FASHION_SHOP
        )
        /**
         * This holds mapping texts rather than enum values, because shops are matched by their
         * category text and the counted texts are turned back into enum values afterwards.
         */
        private val otherCategoryNames = setOf(
            BusinessCategory.KIDS_STORE,
            BusinessCategory.GLASSES_SHOP,
            BusinessCategory.INTERIOR_SHOP,
            BusinessCategory.SPORTS_SHOP,
            BusinessCategory.SWEETS_SHOP,
            BusinessCategory.DELIVERY_SHOP,
            BusinessCategory.CAR_ACCESSORY_STORE,
            BusinessCategory.PET_SHOP,
            BusinessCategory.SHOPPING_MALL,
            BusinessCategory.CLEANING,
            BusinessCategory.ONE_HUNDRED_YEN_SHOP
        ).map { it.mappingText }
    }

    operator fun invoke(surroundShops: List<ShopModel>): List<BusinessCategory> {
        // Shops outside the second set, including those in the six fixed categories, are dropped,
        // so no category appears twice. For example, three sports shops and one pet shop give the
        // six fixed categories, then SPORTS_SHOP, then PET_SHOP. Empty input gives just the six.
        return surroundShops.filter { shop -> otherCategoryNames.contains(shop.businessCategory) }
            .groupingBy { it.businessCategory }
            .eachCount()
            .toList()
            .sortedByDescending { it.second }
            .map { it.first } // category names sorted by shop count
            .map { BusinessCategory.fromMappingText(it) }
            .let { priorityCategories + it }

    }
}
