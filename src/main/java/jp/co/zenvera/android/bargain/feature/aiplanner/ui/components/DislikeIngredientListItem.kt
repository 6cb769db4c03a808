/*
 * Draws one selectable row for a disliked-ingredient list: a checkbox, the ingredient's name, a
 * 36dp thumbnail or blank space of the same size, and a hairline divider under the text area. The
 * composable keeps no state of its own. Both the whole-row click and the checkbox report the
 * requested new value through onCheckedChange, and the row only changes once the caller passes a
 * new checked value back in.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.ui.designsystem.components.formcontrols.ZenveraCheckboxDefaults
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun DislikeIngredientListItem(
    checked: Boolean,
    ingredient: RecipeIngredientTag,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = ZenveraCheckboxDefaults.colors(),
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // There is no start padding because the checkbox already sits to the left of this
            // column.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the name all the width left after the 36dp image slot, which
                // keeps the image pinned to the right edge.
                Text(
                    text = ingredient.name,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    style = ZenveraTypography.bodyStyle,
                )
                // The let block yields Unit from AsyncImage, so the Spacer after the elvis runs
                // only when thumbnailUrl is null. The equal-size Spacer keeps text width and row
                // height the same as in rows with an image. The same drawable is shown while
                // loading and on failure.
                ingredient.thumbnailUrl?.let { thumbnailUrl ->
                    AsyncImage(
                        model = thumbnailUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        placeholder = painterResource(R.drawable.t),
                        error = painterResource(R.drawable.t),
                        contentScale = ContentScale.Crop,
                    )
                } ?: Spacer(Modifier.size(36.dp))
            }
            // The divider lies inside the column, so it begins after the checkbox rather than at
            // the row's left edge.
            Divider(
                color = ZenveraColor.onSurfaceColor,
                thickness = Dp.Hairline,
            )
        }
    }
}

/**
 * Renders a checked row with sample data and a callback that does nothing.
 */
@Preview
@Composable
private fun DislikeIngredientListItemPreview() {
    MaterialTheme {
        DislikeIngredientListItem(
            checked = true,
            ingredient = RecipeIngredientTag.createSample(),
            onCheckedChange = {},
        )
    }
}
