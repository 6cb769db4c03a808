/*
 * Holds a single shared composable lambda that renders the basic table-like item with fixed sample
 * title and value text.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem.tablelike

import androidx.compose.runtime.Composable

@Suppress("ClassName")
object ComposableSingletonsBasicTableLikeListItemKt {
  @JvmField
  val `contentLambda`: @Composable () -> Unit = {
    BasicTableLikeListItem(
        title = "店舗名",
        value = "サンプルストア 見本店",
        )
  }
}
