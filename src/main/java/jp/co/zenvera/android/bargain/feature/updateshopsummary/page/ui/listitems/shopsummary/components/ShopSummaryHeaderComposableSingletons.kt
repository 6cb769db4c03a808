/*
 * Holds a private composable lambda that renders ShopSummaryHeader with sample avatar data, long
 * repeated title and subtitle, and both the new label and the dot badge turned on.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.components

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

internal object ShopSummaryHeaderComposableSingletons {
  private val composableLambda: @Composable () -> Unit =
      @Composable { 
          ShopSummaryHeader(
            avatarState = ZenveraAvatarState(
              "https://example.com/image.jpg",
              "サンプルショップ",
              ZenveraAvatarState.Sizes.SIZE_40,
            ),
            title = "タイトル".repeat(10),
            subTitle = "サブタイトル".repeat(10),
            showNewLabel = true,
            showDotBadge = true,
            {},
          )
      }
}
