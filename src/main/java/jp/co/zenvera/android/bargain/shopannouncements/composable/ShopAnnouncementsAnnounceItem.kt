/*
 * Draws one shop announcement as a tappable bordered card: an optional header image with an
 * optional label laid over its top-left corner, then a title, a description and an event period.
 * Each of these text rows fits on one ellipsized line and is left out when its text is empty. All
 * content comes from the ShopAnnounce passed in, and a tap inside the outer padding hands that
 * same object back through onClick. The period text is built by PeriodText from the announcement's
 * start and end values.
 */
package jp.co.zenvera.android.bargain.shopannouncements.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import jp.co.zenvera.android.bargain.common.ui.utils.coils.TopCropTransformation
import jp.co.zenvera.android.bargain.shopannouncements.data.ShopAnnounce
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.common.util.PeriodText

/**
 * Holds no state of its own: it reads only its arguments and LocalContext, so what it draws
 * depends entirely on the announcement passed in.
 */
@Composable
fun ShopAnnouncementsAnnounceItem(
    announcement: ShopAnnounce,
    onClick: (ShopAnnounce) -> Unit,
) {
    // Read once at the top because both Coil's ImageRequest builder and PeriodText need the same
    // context further down.
    val context = LocalContext.current
    // Background comes before padding, so the white also fills the 12dp margin. Clickable comes
    // after padding, so taps on that margin do nothing. There is no bottom padding, so nothing
    // separates the card's lower border from whatever is drawn below this item.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.white)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .clickable { onClick(announcement) },
        contentAlignment = Alignment.TopStart
    ) {
        // The 1dp border uses the info color. The card's 4dp corner radius matches the top-corner
        // clip applied to the image below.
        Card(
            modifier = Modifier.border(
                BorderStroke(
                    width = 1.dp,
                    color = ZenveraColor.info
                )
            ),
            shape = RoundedCornerShape(4.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A Box stacks its children, so the label declared after the image is drawn on top
                // of it, pinned to the top-left corner.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Built on every composition, even when the URL is null, but used only inside
                    // the let below. It receives an aspect ratio of 1.5 and the URL's string form
                    // as its cache key.
                    val transformation = TopCropTransformation(
                        aspectRatio = 1.5f,
                        cacheKey = announcement.announce.imageUrl.toString()
                    )
                    // With a null URL the image is skipped entirely, so this box holds only the
                    // label (if any) and shrinks to its height.
                    announcement.announce.imageUrl?.let {
                        // Clip comes before background, so the fill color is rounded at the top as
                        // well. That fill and the 100dp minimum height give the slot a visible
                        // size while the image is not yet drawn. Crop fills the width and trims
                        // whatever overflows.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(announcement.announce.imageUrl)
                                .transformations(transformation)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(
                                    RoundedCornerShape(
                                        topStart = 4.dp,
                                        topEnd = 4.dp
                                    )
                                )
                                .defaultMinSize(minHeight = 100.dp)
                                .background(ZenveraColor.error),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // A null from label() hides the badge. Its only rounded corner is bottom-end,
                    // so it sits flush against the image's top and left edges.
                    announcement.label()?.let { shopStyle ->
                        ZenveraLabelText(
                            text = shopStyle.labelText,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .clip(RoundedCornerShape(bottomEnd = 4.dp)),
                            background = Color(shopStyle.labelColor)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                // An empty title drops the row and its padding altogether, rather than leaving a
                // blank line.
                if (announcement.announce.title.isNotEmpty()) {
                    Text(
                        text = announcement.announce.title,
                        modifier = Modifier
                            .padding(horizontal = 8.dp),
                        style = ZenveraTypography.bodyMedium.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The 2dp top padding separates the description from the title, or from the spacer
                // when there is no title.
                if (announcement.announce.description.isNotEmpty()) {
                    Text(
                        text = announcement.announce.description,
                        modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 8.dp),
                        style = ZenveraTypography.caption.copy(
                            color = ZenveraColor.warning
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The raw start and end values are handed to formatZonedRange as they are. An
                // empty result is handled by the check below.
                val date = PeriodText.formatZonedRange(
                    context,
                    announcement.announce.eventStarted,
                    announcement.announce.eventEnded
                )
                // An empty period string suppresses the date row, so the card ends with the spacer
                // directly under the last shown text.
                if (date.isNotEmpty()) {
                    Text(
                        text = date,
                        modifier = Modifier.padding(start = 8.dp, top= 2.dp, end = 8.dp),
                        style = ZenveraTypography.caption.copy(color = ZenveraColor.warning),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Bottom space inside the card, so the last text line does not touch the border.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
