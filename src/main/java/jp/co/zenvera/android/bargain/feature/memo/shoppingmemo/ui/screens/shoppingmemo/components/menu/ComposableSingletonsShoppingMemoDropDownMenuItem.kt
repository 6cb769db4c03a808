/*
 * Holds one stored composable lambda that stacks two ShoppingMemoDropDownMenuItem rows in a Column
 * so both variants can be compared.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

internal object ComposableSingletonsShoppingMemoDropDownMenuItemKt {
  @JvmField
  val dropDownMenuItemPreview: @Composable () -> Unit = {
      Column{
        ShoppingMemoDropDownMenuItem(title = "タイル表示", onClick = { }, symbolType = null, modifier = Modifier)
        // This row passes a tile symbol and a subtitle, while the row above passes a null
        // symbolType and no subtitle.
        ShoppingMemoDropDownMenuItem(modifier = Modifier, onClick = { }, symbolType = CookpadSymbolType.TILE, title = "タイル表示", subtitle = "チラシを２列に表示")
      }
    }
}
