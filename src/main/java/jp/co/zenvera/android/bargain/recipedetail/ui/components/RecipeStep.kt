/*
 * Renders one recipe step as a full-width white block, with a small tinted square badge holding
 * the step number to the left of a column that holds an optional bold title and the description.
 * Spacers of 12dp above and below frame the content, and a hairline divider can be drawn beneath
 * the block to separate it from the next step.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * index is shown exactly as given, so the caller decides whether numbering starts at 0 or 1;
 * showDivider lets the caller leave out the bottom line for a given step.
 */
@Composable
fun RecipeStep(
    index: Int,
    title: String,
    description: String,
    showDivider: Boolean
) {
    // The background comes before the padding, so the white fill spans the full width while the
    // content, divider included, is inset 12dp on each side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.white)
            .padding(
                horizontal = 12.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Step number badge
            Surface(
                shape = RoundedCornerShape(2.dp),
                color = ZenveraPalette.tint15
            ) {
                // The fixed 24dp size keeps the badge the same square whether the index has one
                // digit or two.
                Box(
                    modifier = Modifier.size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The heading style is copied so only its color and weight change, giving
                    // white bold digits on the tinted fill.
                    Text(
                        text = index.toString(),
                        style = ZenveraTypography.heading.copy(
                            color = ZenveraPalette.white,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                horizontalAlignment = Alignment.Start

            ) {
                // A blank title such as "" or "  " drops both the title and its 8dp gap, so the
                // description starts level with the top of the badge.
                if (title.isNotBlank()) {
                    Text(
                        text = title,
                        modifier = Modifier.height(24.dp),
                        style = ZenveraTypography.heading.copy(fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // The description is always shown, even when it is empty.
                Text(
                    text = description,
                    style = ZenveraTypography.body
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The divider comes after the bottom spacer, so it marks the lower edge of the block
        // rather than the end of the text.
        if (showDivider) {
            Divider(
                thickness = Dp.Hairline,
                color = ZenveraColor.info
            )
        }
    }
}
