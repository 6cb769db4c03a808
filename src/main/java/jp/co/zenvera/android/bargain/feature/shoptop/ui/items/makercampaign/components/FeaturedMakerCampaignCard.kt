/*
 * Draws a campaign card as a rounded, full-width card holding one tappable row, with an image on
 * the left and a column of label, title and advertiser name on the right. The caller supplies the
 * texts, the image URL and two callbacks. onClick runs on a tap anywhere within the row, and onImp
 * is passed to OnLifecycleEvent, which decides when it fires.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.makercampaign.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.composable.util.OnLifecycleEvent
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun FeaturedMakerCampaignCard(
    imageUrl: String,
    label: String,
    title: String,
    advertiserName: String,
    onClick: () -> Unit,
    onImp: () -> Unit
) {
    OnLifecycleEvent { onImp() }
    RoundCornerCard(modifier = Modifier.fillMaxWidth()) {
        // IntrinsicSize.Max makes the row as tall as its tallest child would like, so the
        // fillMaxHeight children below share that height; clickable sits on the row so both halves
        // react to taps.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start
        ) {
            // Equal weights split the row width in half, and aspectRatio(1.77f) then aims for a
            // shape about 177 wide per 100 tall. A null contentDescription gives screen readers no
            // text for the image.
            AsyncImage(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .aspectRatio(1.77f),
                model = rememberImageRequest(imageUrl),
                contentDescription = null
            )
            // SpaceBetween places the label at the top and the advertiser at the bottom, with the
            // title between them; the 8dp padding applies on all four sides.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(8.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = label,
                    style = ZenveraTypography.caption.copy(
                        color = ZenveraColor.secondaryColor,
                        fontWeight = FontWeight.Bold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The title may take up to two lines before it is ellipsized, while the label and
                // advertiser name are each cut at one line.
                Text(
                    text = title,
                    style = ZenveraTypography.subtitle.copy(
                        color = ZenveraColor.onBackgroundColor,
                        fontWeight = FontWeight.Bold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Text(
                    text = advertiserName,
                    style = ZenveraTypography.body.copy(
                        color = ZenveraColor.warningColor
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
