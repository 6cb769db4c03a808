package jp.co.zenvera.android.bargain.feature.shopsubscribewebview

import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * UI events the shop-subscribe web page sends to its view model.
 */
sealed class ShopSubscribeWebViewEvent {
    data class OnClickSubscribe(val shop: ShopModel) : ShopSubscribeWebViewEvent()
    data object OnDismissConfirmSubscribeDialog : ShopSubscribeWebViewEvent()
    data class OnConfirmSubscribe(val shop: ShopModel) : ShopSubscribeWebViewEvent()
    data object OnDismissSubscribeCard : ShopSubscribeWebViewEvent()
}
