/*
 * Immutable state for the today-products screen. Each helper returns a changed copy: results turn
 * progress off, and loading clears both the list and the error.
 */
package jp.co.zenvera.android.feature.todayproducts

import jp.co.zenvera.android.feature.todayproducts.model.SummarizedProducts
import jp.co.zenvera.android.feature.todayproducts.model.TodayProductsItem
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState

data class TodayProductsUiState(
    val products: List<SummarizedProducts<TodayProductsItem>>? = null,
    val showProgress: Boolean = false,
    val showError: ErrorViewState? = null,
) {
    /**
     * Leaves products untouched, but after withProgress they are already null.
     */
    fun withError(errorState: ErrorViewState): TodayProductsUiState {
        return copy(
            showProgress = false,
            showError = errorState
        )
    }

    /**
     * Does not clear showError, so an earlier error stays unless withProgress ran first.
     */
    fun withProducts(products: List<SummarizedProducts<TodayProductsItem>>): TodayProductsUiState {
        return copy(
            products = products,
            showProgress = false
        )
    }
    fun withProgress(): TodayProductsUiState {
        return copy(
            products = null,
            showProgress = true,
            showError = null
        )
    }
}
