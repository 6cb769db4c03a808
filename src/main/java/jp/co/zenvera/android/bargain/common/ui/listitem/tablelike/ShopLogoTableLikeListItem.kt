/*
 * Shows a shop logo loaded from a URL with Coil's AsyncImage, centered in a full-width box 120dp
 * tall, followed by a hairline divider in the info color. Unlike the other table-like rows, it
 * does not wrap itself in TwoColTableLikeListItem, so it has no title column.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem.tablelike

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
fun ShopLogoTableLikeItem(
    shopLogoUrl: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(120.dp),
            contentAlignment = Alignment.Center
        ) {
            // ContentScale.Fit scales the image to fit inside the 240 by 80 dp bounds without
            // cropping and keeps its aspect ratio. For example, a 600 by 100 logo is drawn at 240
            // by 40 and centered in the slot.
            AsyncImage(
                model = shopLogoUrl,
                contentDescription = "店舗ロゴ",
                modifier = Modifier.size(240.dp, 80.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
        }

        // Dp.Hairline draws a line one pixel thick, whatever the screen density.
        Divider(
            thickness = Dp.Hairline,
            color = ZenveraColor.info
        )
    }
}
