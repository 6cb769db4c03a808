/*
 * States the shop information content switches on: Loading shows a loading screen, Empty an empty
 * prompt, ShowShop the item list plus coupon dialogs, and Error an error view with retry.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation

import jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list.ShopInformationItemState
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState

sealed class ShopInformationState {
    data object Loading : ShopInformationState()
    data class ShowShop(val displayItems: List<ShopInformationItemState>) : ShopInformationState()
    data class Error(val error: ErrorViewState) : ShopInformationState()

    data object Empty : ShopInformationState()
}
