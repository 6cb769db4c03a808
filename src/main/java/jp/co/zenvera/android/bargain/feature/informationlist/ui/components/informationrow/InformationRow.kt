/*
 * Renders one tappable entry of an information list: a fixed-size thumbnail on the left, a label,
 * title and subtitle stacked on the right, and a divider underneath. The caller's isRead flag
 * picks both the row background and the title color. The InformationRowImage subtype decides
 * whether the thumbnail is drawn from a bundled drawable or loaded from a URL through Coil. The
 * row keeps no state of its own, so every value comes from its parameters and is redrawn on
 * recomposition.
 */
package jp.co.zenvera.android.bargain.feature.informationlist.ui.components.informationrow

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
public fun InformationRow(
    label: String,
    title: String,
    subtitle: String,
    isRead: Boolean,
    thumbnail: InformationRowImage,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Coil's ImageRequest.Builder needs a Context, so it is read from the composition here instead
    // of being passed in.
    val context = LocalContext.current
    // Unread rows get the tinted background and read rows plain white, so the read state shows
    // across the whole row.
    val background = when {
        !isRead -> ZenveraPalette.tint14
        else -> ZenveraPalette.white
    }

    // The clickable modifier sits on the outer column, so the tap area covers the full-width row,
    // including the divider below it.
    Column(modifier = modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .background(color = background)) {
        // heightIn sets only a minimum, so a row with a two-line title or larger text can grow
        // past 104dp, while Arrangement.Center keeps shorter content centered inside that minimum.
        Column(
            modifier = Modifier.heightIn(min = 104.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both thumbnail branches share this modifier, so Resource and Url images fill the
                // same 90×60dp box with 4dp rounded corners.
                val thumbnailModifier = Modifier
                    .size(width = 90.dp, height = 60.dp)
                    .clip(RoundedCornerShape(4.dp))
                // The when covers every subtype of the sealed InformationRowImage, so adding a
                // subtype means adding a branch here.
                when (thumbnail) {
                    is InformationRowImage.Resource -> {
                        Image(
                            painter = painterResource(id = thumbnail.resId),
                            contentDescription = null,
                            modifier = thumbnailModifier,
                        )
                    }
                    is InformationRowImage.Url -> {
                        // Placeholder and error use one drawable, so the same image fills the box
                        // while loading, after a failed load or when url is null; Crop scales a
                        // loaded image to cover the full 90×60 box and trims the overflow.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(thumbnail.url)
                                .placeholder(R.drawable.thumbnail_placeholder)
                                .error(R.drawable.thumbnail_placeholder)
                                .build(),
                            contentDescription = null,
                            modifier = thumbnailModifier,
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Every text caps its lines and ends with an ellipsis, so the text column
                    // holds at most four lines: one for the label, two for the title, one for the
                    // subtitle.
                    Text(
                        text = label,
                        style = ZenveraTypography.caption.copy(color = ZenveraColor.accent),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = title,
                        style = ZenveraTypography.body.copy(
                            color = when {
                                // Only the title's color follows isRead; the label and subtitle
                                // keep fixed colors in both states.
                                isRead -> ZenveraColor.warning
                                else -> ZenveraColor.disabled
                            }
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    Text(
                        text = subtitle,
                        style = ZenveraTypography.caption.copy(color = ZenveraColor.warning),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
        // The divider sits outside the min-height column, so it adds to the row's height, and it
        // is inset 84dp from the start edge.
        HorizontalDivider(
            modifier = Modifier.padding(start = 84.dp),
            color = ZenveraColor.info
        )
    }
}
