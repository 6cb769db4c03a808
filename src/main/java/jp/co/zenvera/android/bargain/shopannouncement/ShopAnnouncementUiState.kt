/*
 * Models the announcement screen's three states: loading, displayed with DisplayData, or an error
 * holding an ErrorViewState.
 */
package jp.co.zenvera.android.bargain.shopannouncement

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState

sealed class ShopAnnouncementUiState {
    object Loading : ShopAnnouncementUiState()

    data class Displayed(val data: DisplayData) : ShopAnnouncementUiState()

    data class Error(val error: ErrorViewState) : ShopAnnouncementUiState()
}
