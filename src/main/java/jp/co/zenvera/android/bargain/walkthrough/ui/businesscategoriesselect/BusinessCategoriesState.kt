/*
 * Models the three stages of the business category selection screen as a sealed hierarchy: waiting
 * for the address, loading nearby shops for a known address, then showing the chips together with
 * the coordinates and the shop list.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect

import android.location.Address
import jp.co.zenvera.android.bargain.data.model.SurroundShop
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components.businesscategorychip.BusinessCategoryChipState
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory

sealed class BusinessCategoriesState {
    data object LoadingAddress : BusinessCategoriesState()

    data class LoadingSurroundingShops(val address: Address) : BusinessCategoriesState()

    data class ShowBusinessCategories(
        val latitude: Double,
        val longitude: Double,
        val businessCategories: List<BusinessCategoryChipState>,
        val surroundShops: List<SurroundShop>
    ): BusinessCategoriesState()
}
