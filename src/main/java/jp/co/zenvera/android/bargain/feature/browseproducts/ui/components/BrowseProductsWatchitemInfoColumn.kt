/*
 * Stacks a pill-shaped category tag above the item name, centred both ways, with both texts white
 * and bold. The tag colour and both strings come from the caller, and nothing is stored here.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun BrowseProductsWatchItemInfoColumn(
    watchCategoryName: String,
    backgroundColor: Color,
    watchItemName: String,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Clipping before background makes the colour fill only the rounded shape. Padding after
        // background keeps the padded area coloured. On this wider-than-tall box, CircleShape
        // gives fully rounded pill ends.
        Box(
            modifier = Modifier
                .clip(shape = CircleShape)
                .background(backgroundColor)
                .padding(
                    horizontal = 12.dp,
                    vertical = 4.dp
                )
        ) {
            Text(
                text = watchCategoryName,
                style = ZenveraTypography.tagLabel.copy(
                    color = ZenveraPalette.white,
                    fontWeight = FontWeight.Bold
                ),
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // No maxLines or overflow is set, so a long item name wraps onto further lines instead of
        // being cut off.
        Text(
            text = watchItemName,
            style = ZenveraTypography.itemTitle.copy(
                color = ZenveraPalette.white,
                fontWeight = FontWeight.Bold
            ),
        )
    }
}
