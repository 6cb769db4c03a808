/*
 * Models the three states of the list screen: an error carrying its ErrorViewState, loading, or a
 * ready list of the same item type UpdateShopSummaryList renders.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui

import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.UpdateShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState

sealed class UpdateShopSummaryListState {
    data class Error(
        val errorViewState: ErrorViewState,
    ) : UpdateShopSummaryListState()

    data object Loading : UpdateShopSummaryListState()

    data class ShowList(
        val items: List<UpdateShopSummaryListItemViewModel>,
    ) : UpdateShopSummaryListState()
}
