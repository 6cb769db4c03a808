/*
 * Supplies a preview lambda that renders CardAuthorShop with the dummy shop from
 * ShopModel.createDummy().
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card.author

import androidx.compose.runtime.Composable

import jp.co.zenvera.android.bargain.model.shop.ShopModel

internal object ComposableSingletonsCardAuthorShopKt {
  val dummyShopSample: @Composable () -> Unit = {
    CardAuthorShop(shop = ShopModel.createDummy())
  }
}
