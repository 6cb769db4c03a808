/*
 * Models the viewer screen as exactly one of three states: a placeholder built from one product's
 * image URL and name, a loaded product list, or an error carrying its view state.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

sealed class LeafletProductViewerState {

    data class Initial(
        val initialLeafletProductImageUrl: String,
        val initialLeafletProductName: String
    ) : LeafletProductViewerState()

    data class ShowProductList(
        val leafletProducts: List<LeafletProduct>
    ) : LeafletProductViewerState()

    data class Error(val errorViewState: ErrorViewState) : LeafletProductViewerState()
}
