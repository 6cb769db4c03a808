/*
 * Defines one reusable card-body lambda: a 100×150 dp box filled with the theme primary color,
 * holding long text. The preview content passes it to ShopLeafletCard.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card.shopleaflet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

internal object ComposableSingletonsShopLeafletCard {
  @JvmField
  val leafletContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .size(100.dp, 150.dp)
            .background(ZenveraColor.primaryColor),
    ) {
      // repeat(10) makes a string far longer than one line at 100 dp width, so the text wraps
      // inside the fixed-size box.
      Text("ここにコンテンツ".repeat(10))
    }
  }
}
