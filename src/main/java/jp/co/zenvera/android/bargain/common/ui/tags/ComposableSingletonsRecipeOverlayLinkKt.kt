/*
 * Builds a preview lambda that stacks two RecipeOverlayLink instances in a Column, each with a
 * bare Modifier and no-op impression and click callbacks.
 */
package jp.co.zenvera.android.bargain.common.ui.tags

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsRecipeOverlayLinkKt {
  // Sample links: a long repeated name and a one-character name.
  @JvmField
  internal val sampleContent: @Composable () -> Unit = {
    Column {
      // Repeating the name ten times makes it long enough to exercise the single-line ellipsis.
      RecipeOverlayLink(
          Modifier,
          "\u8c5a\u8089\u80a9\u30ed\u30fc\u30b9\u5207\u308a\u843d\u3068\u3057\u713c\u304d\u8089\u7528".repeat(10),
          {},
          {},
      )
      RecipeOverlayLink(Modifier, "\u682a", {}, {})
    }
  }
}
