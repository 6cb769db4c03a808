/*
 * Wraps ShopLeafletCard with fixed sample data and no-op click handlers as a composable lambda for
 * a given avatar state.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card.shopleaflet

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

private class ShopLeafletCardPreviewContent(private val avatarState: ZenveraAvatarState) :
  @Composable
  () -> Unit {
  @Composable
  override fun invoke() {
    ShopLeafletCard(
        avatarState = avatarState,
        shopName = "サンプルストア".repeat(2),
        onClickAvatar = {},
        onClick = {},
        content = ComposableSingletonsShopLeafletCard.leafletContent,
    )
  }
}
