/*
 * Shows a small one-line badge whose text comes from the subscribed_label string resource. The
 * text is white, bold label type with a tight line height, drawn on the design system's background
 * colour. CouponRelatedShopItem places it above the shop name for subscribed shops.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTextLineHeight
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun SubscribedLabel(modifier: Modifier = Modifier) {
    // The chain clips to a 2dp rounded shape before drawing the background, so the colour gets
    // rounded corners, then pads 4dp by 2dp inside it. A caller's modifier is applied first,
    // outside the clip.
    Text(
        text = stringResource(R.string.subscribed_label),
        modifier
            .clip(RoundedCornerShape(2.dp))
            .background(ZenveraColor.background)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = ZenveraPalette.white,
        style = ZenveraTypography.labelText.copy(
            fontWeight = FontWeight.Bold,
            lineHeight = ZenveraTextLineHeight.lineHeightTight
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
