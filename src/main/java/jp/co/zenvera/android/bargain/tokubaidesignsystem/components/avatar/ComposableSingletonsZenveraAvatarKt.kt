/*
 * Supplies a composable avatar with the SIZE_24 preset and no image URL, so only the name text
 * shows.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar

import androidx.compose.runtime.Composable

internal object ComposableSingletonsZenveraAvatarKt {
  public val `content`: @Composable () -> Unit = {
    ZenveraAvatar(
        ZenveraAvatarState(null, "サンプル", ZenveraAvatarState.Sizes.SIZE_24),
    )

  }
}
