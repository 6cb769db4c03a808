/*
 * Renders ShopWithContent for preview with fixed inputs: a logo state with a null image URL, size
 * L and a chain name, a combined shop and chain name string, a bold copy of Body2Normal, and no-op
 * click handlers. Its content slot gets placeholderContent, a sized colored box.
 */
package jp.co.zenvera.android.bargain.top.section.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

// Shared composable content for the ShopWithContent previews.
internal object ComposableSingletonsShopWithContentKt {
  /**
   * Fills the content slot with a 100dp square so its placement inside ShopWithContent shows up.
   */
  val placeholderContent: @Composable () -> Unit = {
    Box(modifier = Modifier.size(100.dp)
        .background(color = colorResource(id = R.color.j))) {
      // take(10) on this 8-character string returns it unchanged.
      Text(text = "ここにコンテンツ".take(10))
    }
  }

  val shopWithContentPreview: @Composable () -> Unit = {
    ShopWithContent(shopLogo = ShopLogoComposeState(imageUrl = null,
        name = "テストチェーン", size = ShopLogoComposeState.Sizes.L),
        shopNameAndChainName = "テストチェーンテスト店舗",
        shopNameTextStyle = ZenveraTypography.Body2Normal.copy(fontWeight =
        FontWeight.Companion.Bold), onClickLogo = {}, onClick = {},
        content = ComposableSingletonsShopWithContentKt.placeholderContent)
  }
}
