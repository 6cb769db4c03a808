/*
 * Draws a full-width header row for one category in the recipe product list, showing the category
 * name in bold body text on a white background.
 */
package jp.co.zenvera.android.bargain.recipeproduct.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Shows the name exactly as given, with no trimming or empty check; being internal, it is callable
 * only from within this module.
 */
@Composable
internal fun RecipeProductListCategory(
    categoryName: String
) {
    // Because fillMaxWidth comes after background in the chain, the white background covers the
    // full row width, not just the text.
    Row(
        modifier = Modifier
            .background(ZenveraPalette.white)
            .fillMaxWidth()
    ) {
        // Bottom padding is 4dp less than top, and copy puts Bold on a new style, leaving the
        // shared body style unchanged.
        Text(
            text = categoryName,
            modifier = Modifier
                .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 12.dp),
            style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold)
        )
    }
}
