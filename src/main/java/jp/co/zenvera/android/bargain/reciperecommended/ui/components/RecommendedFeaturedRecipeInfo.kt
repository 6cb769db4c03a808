/*
 * Stacks a recipe name above a body text in a top-start Column with a 12dp gap. The name uses the
 * bold title style, and the second text uses the body style with a different color.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun RecommendedFeaturedRecipeInfo(
    name: String,
    description: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = name,
            style = ZenveraTypography.titleBold.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(12.dp))
        // The first positional parameter of TextStyle.copy is color, so this keeps the body style
        // and only recolors the text with ZenveraColor.warning.
        Text(
            text = description,
            style = ZenveraTypography.body.copy(ZenveraColor.warning),
        )
    }
}
