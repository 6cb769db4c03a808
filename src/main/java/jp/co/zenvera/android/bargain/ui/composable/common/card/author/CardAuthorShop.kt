/*
 * Shows who posted a card when the author is a shop. The shop's logo and display name sit in one
 * horizontal row. The logo is built from a state object sized for card authors, and the name is
 * styled as an author name.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card.author

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogo
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

/**
 * カードの投稿者情報（店舗の場合）
 *
 * @param shop 店舗のデータ
 * @param modifier 親Composableから渡されるModifier
 */
@Composable
fun CardAuthorShop(shop: ShopModel, modifier: Modifier = Modifier) {
  // The 8 dp horizontal padding goes inside any modifier the caller passes, and the children are
  // spaced 6 dp apart.
  Row(
    modifier = modifier.padding(horizontal = 8.dp),
    horizontalArrangement = Arrangement.spacedBy(6.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The state is created directly, without remember, so a new object is built on every
    // recomposition of this row.
    val logoState = ShopLogoComposeState(shop, ShopLogoComposeState.Sizes.CardAuthor)
    // The logo's 16 dp of vertical padding sets the row's height, and the name is centred against
    // it.
    ShopLogo(
      modifier = Modifier.padding(vertical = 8.dp),
      state = logoState
    )
    // A long shop name wraps to at most two lines and then ends with an ellipsis.
    Text(
      text = shop.displayName,
      style = ZenveraTypography.authorName,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
    )
  }
}
