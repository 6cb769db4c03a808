/*
 * Holds what the viewer needs for one watch item: its id, name, category name and colour, the
 * chosen leaflet sort order, and the leaflet products, each paired with memo existence.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.states

import androidx.compose.ui.graphics.Color
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProductWithMemoExistence

data class BrowseProductsViewerState(
    val watchItemId: Int,
    val watchItemName: String,
    val watchCategoryName: String,
    val watchCategoryColor: Color,
    val leafletSortBy: BrowseProductsLeafletSortingMethod,
    val leafletProducts: List<LeafletProductWithMemoExistence>
)
