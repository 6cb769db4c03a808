/*
 * Draws one business category as a rounded filter chip that holds no selection state of its own:
 * the caller passes selected in, gets the requested new value back through onSelectChanged, and
 * must recompose the chip with that value for its look to change. The one selected flag drives the
 * label color, the leading icon and the container color together.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components.businesscategorychip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun BusinessCategoryChip(
    text: String,
    icon: Painter,
    businessCategory: BusinessCategory,
    selected: Boolean,
    onSelectChanged: (BusinessCategory, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Gray700 is also the unselected container color, so unselected text is Gray100 on Gray700,
    // and selected text turns Gray700 on selected_container.
    val labelColor = if (selected) ZenveraPalette.Gray700 else ZenveraPalette.Gray100
    FilterChip(
        selected = selected,
        onClick = {
            onSelectChanged.invoke(businessCategory, !selected)
        },
        label = {
            Text(
                text = text,
                style = ZenveraTypography.labelSmall.copy(color = labelColor),
                modifier = Modifier.padding(vertical = 8.dp)
            )
        },
        modifier = modifier,
        leadingIcon = {
            Box(
                modifier = Modifier
                    .padding(start = 4.dp, top = 8.dp, bottom = 8.dp)
            ) {
                // Both branches are 20dp, so swapping the category image for the check mark leaves
                // the leading slot the same size. Both images have a null contentDescription, and
                // the label carries the category name.
                if (!selected) {
                    Image(
                        painter = icon,
                        modifier = Modifier.size(20.dp),
                        contentDescription = null
                    )
                } else {
                    // Tinted Gray700 to match the label color used while selected.
                    Icon(
                        imageVector = Icons.Default.Check,
                        modifier = Modifier.size(20.dp),
                        contentDescription = null,
                        tint = ZenveraPalette.Gray700
                    )
                }
            }
        },
        colors = FilterChipDefaults.filterChipColors(
            containerColor = ZenveraPalette.Gray700,
            selectedContainerColor = ZenveraColor.selected_container,
        ),
        border = BorderStroke(width = 1.dp, color = ZenveraColor.accent_secondary),
        shape = CircleShape
    )
}
