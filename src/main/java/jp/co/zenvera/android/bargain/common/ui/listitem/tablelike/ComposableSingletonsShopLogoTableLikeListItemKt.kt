/*
 * Holds one shared composable lambda that renders the shop logo item with a fixed placeholder logo
 * URL.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem.tablelike

import androidx.compose.runtime.Composable

@Suppress("ClassName")
object ComposableSingletonsShopLogoTableLikeListItemKt {
  @JvmField
  val `contentLambda`: @Composable () -> Unit = {
    ShopLogoTableLikeItem(shopLogoUrl = "https://dummy.co.jp")
  }
}
