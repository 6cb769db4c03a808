/*
 * Pairs a subscription id with the model of the subscribed shop.
 */
package jp.co.zenvera.android.bargain.model

import jp.co.zenvera.android.bargain.model.shop.ShopModel

data class SubscribedShop(
    val subscribedId: Int,
    val shop: ShopModel
)
