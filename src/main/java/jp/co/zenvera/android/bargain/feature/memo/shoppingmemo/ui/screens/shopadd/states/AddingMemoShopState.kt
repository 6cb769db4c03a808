/*
 * Pairs a shop with its checked flag for the add-shop screen list.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd.states

import jp.co.zenvera.android.bargain.model.shop.ShopModel

data class AddingMemoShopState(
    val shop: ShopModel,
    val checked: Boolean
)
