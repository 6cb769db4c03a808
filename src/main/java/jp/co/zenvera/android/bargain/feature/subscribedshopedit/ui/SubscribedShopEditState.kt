/*
 * One sealed type with four states, so the screen is in exactly one of them at a time; only
 * ShowSubscribingShops and Error carry data.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.shopcheckboxlistrow.ShopCheckboxListRowState

/**
 * What the followed-shop edit screen shows; Finish closes it.
 */
sealed interface SubscribedShopEditState {
    data object Loading : SubscribedShopEditState
    data class ShowSubscribingShops(val shops: List<ShopCheckboxListRowState>) : SubscribedShopEditState
    data class Error(val errorState: ErrorViewState) : SubscribedShopEditState
    data object Finish : SubscribedShopEditState
}
