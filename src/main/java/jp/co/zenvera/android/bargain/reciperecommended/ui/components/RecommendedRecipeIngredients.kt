/*
 * Shows one horizontal line that pairs a design-system label, whose text comes from a string
 * resource, with the caller's ingredientsText, both centered vertically.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.reciperecommended.R

@Composable
fun RecommendedRecipeIngredients(
    ingredientsText: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the Row, so sizing or padding from outside applies to the
    // whole line and not to the label or text alone.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        ZenveraLabelText(
            text = stringResource(R.string.recipeRecommendedString4),
            color = ZenveraPalette.shade04,
            background = ZenveraColor.disabled,
        )

        Spacer(modifier = Modifier.width(4.dp))

        // maxLines 1 with Ellipsis keeps the row one line high however long ingredientsText is; an
        // empty string leaves only the label and the 4dp gap.
        Text(
            text = ingredientsText,
            style = ZenveraTypography.bodyM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
