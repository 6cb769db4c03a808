package jp.co.zenvera.android.bargain.shopdetailmap

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState

/**
 * What the shop map page shows: loading, the shop on the map, or an error with retry.
 */
internal sealed interface ShopDetailMapUiState {
    data object Loading : ShopDetailMapUiState
    data class ShowShopDetailMap(val data: ShopDetailMapData) : ShopDetailMapUiState
    data class Error(val errorState: ErrorViewState) : ShopDetailMapUiState
}
