/*
 * Represents the shop-subscribe web view's dialog state. Because the class is sealed, a value is
 * exactly one of three cases: no dialog, a progress indicator with its state, or a subscription
 * confirmation for a shop.
 */
package jp.co.zenvera.android.bargain.feature.shopsubscribewebview

import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState

sealed class ShopSubscribeWebViewDialogState {
    data object None : ShopSubscribeWebViewDialogState()
    data class ShowProgress(val progressState: ZenveraProgressState) : ShopSubscribeWebViewDialogState()
    data class ShowConfirmSubscribeDialog(val shop: ShopModel) : ShopSubscribeWebViewDialogState()
}
