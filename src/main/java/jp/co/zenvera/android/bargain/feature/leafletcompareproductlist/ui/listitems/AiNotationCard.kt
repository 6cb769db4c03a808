/*
 * Draws a full-width notice row with a round icon on the left and a caption beside it. It uses the
 * design-system palette, colour and typography tokens. The caller's modifier is applied first,
 * followed by the card's own clipping, width, background and padding, in that order.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui.listitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.R as LeafletR
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun AiNotationCard(modifier: Modifier = Modifier) {
    // Clip comes before background, so the shade is drawn with 4 dp rounded corners. Padding comes
    // after background, so the 8 dp and 12 dp insets are filled with the same shade and push the
    // content inward.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(size = 4.dp))
            .fillMaxWidth()
            .background(ZenveraPalette.shade06)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is sized before clipping, so a 40 dp square is cut into a 40 dp circle.
        Image(
            painter = painterResource(id = R.drawable.tokku_chan_icon),
            contentDescription = "トックーちゃん",
            modifier = Modifier
                .size(size = 40.dp)
                .clip(shape = CircleShape)
        )
        Spacer(modifier = Modifier.width(width = 8.dp))
        // Keeps the caption typography and replaces only its colour with the warning colour.
        Text(
            text =  stringResource(id = LeafletR.string.ai_notation_text),
            style = ZenveraTypography.caption.copy(color = ZenveraColor.warning)
        )
    }
}
