/*
 * Builds a clickable rounded card for a shop leaflet: a header row with the shop avatar and name,
 * then a hairline divider, then caller-supplied content, stacked top to bottom in one column. The
 * avatar gets its own handler, onClickAvatar, separate from the card-wide onClick.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card.shopleaflet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun ShopLeafletCard(
  avatarState: ZenveraAvatarState,
  shopName: String,
  onClickAvatar: () -> Unit,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  style: TextStyle = ZenveraTypography.defaultTextStyle,
  content: @Composable ColumnScope.() -> Unit,
) {
  // clickable is chained onto the caller's modifier, so the whole card area, header and content
  // alike, responds to onClick.
  RoundCornerCard(
      modifier = modifier.clickable(onClick = onClick),
  ) {
    // IntrinsicSize.Min sizes the column height to its children's minimum intrinsic height instead
    // of filling the available space.
    Column(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // ヘッダ
      Row(
          modifier = Modifier.padding((8.dp)),
          verticalAlignment = Alignment.CenterVertically
      ) {
        ZenveraAvatar(
            state = avatarState,
            onClick = onClickAvatar,
        )
        SpacingSize(size = 8.dp)
        // Long shop names are cut to two lines with an ellipsis. The style defaults to the design
        // system's default text style and can be overridden.
        Text(
            text = shopName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = style,
        )
      }
      // ボディ
      Divider(
          color = ZenveraColor.onSurfaceColor,
          thickness = Dp.Hairline,
      )
      // The slot runs in ColumnScope, so it lays out below the divider and can use column-scoped
      // modifiers.
      content()
    }
  }
}
