/*
 * Models the screen as exactly one of three states: loading, an error carrying its error view
 * state, or a ready list of leaflet products. Because the class is sealed, a when over it needs no
 * else branch.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

internal sealed class LeafletCompareProductListState {
    data object Loading : LeafletCompareProductListState()
    data class Error(val errorViewState: ErrorViewState) : LeafletCompareProductListState()
    data class ShowProductList(val leafletProducts: List<LeafletProduct>) : LeafletCompareProductListState()
}
