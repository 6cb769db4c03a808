/*
 * Closed set of overlay states: nothing, loading, or an error that carries the data the error view
 * shows.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview.ui.overlay

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState

sealed class ShopPreviewOverlayState {

    data object None : ShopPreviewOverlayState()

    data object Loading : ShopPreviewOverlayState()

    data class Error(val errorViewState: ErrorViewState) : ShopPreviewOverlayState()

}
