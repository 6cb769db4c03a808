/*
 * Models the screen as loading, showing DisplayData, or failed with the error thrown.
 */
package jp.co.zenvera.android.bargain.shopannouncements

sealed class ShopAnnouncementsUiState {
    object Loading : ShopAnnouncementsUiState()
    data class Displayed(val data: DisplayData) : ShopAnnouncementsUiState()
    data class Error(val error: Throwable) : ShopAnnouncementsUiState()
}
