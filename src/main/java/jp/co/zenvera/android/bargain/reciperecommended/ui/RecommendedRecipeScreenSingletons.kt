/*
 * Holds one shared composable lambda for a lazy list item, so callers reuse the same instance
 * instead of creating a new lambda each time.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

internal object RecommendedRecipeScreenSingletons {
    /**
     * Draws a full-width 64dp spacer filled with the highlight color, and must be called inside a
     * LazyItemScope, such as a LazyColumn item block.
     */
    val highlightSpacerItem: @Composable LazyItemScope.() -> Unit = @Composable { Spacer(Modifier.height(64.dp).fillMaxWidth().background(ZenveraColor.highlight)) }
}
