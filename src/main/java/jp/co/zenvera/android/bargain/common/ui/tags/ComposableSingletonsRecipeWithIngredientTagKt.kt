/*
 * Builds one fixed RecipeWithIngredientTag rendering using only positional arguments, so their
 * order must track that composable's parameter list. It passes a zero Long, two true flags, an
 * empty string, two nulls and ZenveraPalette.tagColor.
 */
package jp.co.zenvera.android.bargain.common.ui.tags

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

internal object ComposableSingletonsRecipeWithIngredientTagKt {
  // Sample tag with a long repeated title and no-op callbacks.
  @JvmField
  internal val sampleContent: @Composable () -> Unit = {
    RecipeWithIngredientTag(
        0L,
        true,
        "",
        null,
        null,
        "\u30ad\u30e3\u30c3\u30c1\u30d5\u30ec\u30fc\u30ba".repeat(8),
        ZenveraPalette.tagColor,
        true,
        {},
        { _, _ -> },
        { _ -> },
    )
  }
}
