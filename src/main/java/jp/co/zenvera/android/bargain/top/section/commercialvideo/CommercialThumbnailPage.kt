/*
 * Renders a commercial-video card as a still preview: shop info, then a 16:9 thumbnail with an
 * optional centered play button, then the title. CommercialThumbnailPage draws the rounded,
 * bordered card and feeds parts of one item to the shared ShopInfoArea and VideoDescription and to
 * the local VideoThumbnail.
 */
package jp.co.zenvera.android.bargain.top.section.commercialvideo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun CommercialThumbnailPage(
    item: TopCommercialVideoViewState.Item,
    showPlayButton: Boolean,
    modifier: Modifier = Modifier,
    onClickItem: ((TopCommercialVideoViewState.Item) -> Unit)? = null
) {
    // When onClickItem is null, the caller's modifier is used as it is, so the card gets no click
    // handling or ripple. Otherwise each tap reports this card's item.
    Column(
        modifier = (
            onClickItem?.let { clickHandler ->
                modifier.clickable { clickHandler(item) }
            } ?: modifier
            )
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, ZenveraColor.onSurfaceColor, RoundedCornerShape(4.dp))
            .background(ZenveraPalette.cardBackground)
    ) {
        ShopInfoArea(
            chainName = item.shop.chainName.orEmpty(),
            chainAndShopName = item.chainAndShopName,
            imageUrl = item.shop.imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 8.dp, bottom = 6.dp)
        )
        VideoThumbnail(
            thumbnailUrl = item.thumbnailUrl,
            title = item.title,
            showPlayButton = showPlayButton,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
        )
        VideoDescription(
            videoTitle = item.title,
            modifier = Modifier.fillMaxWidth().padding(12.dp)
        )
    }
}

@Composable
private fun VideoThumbnail(
    thumbnailUrl: String?,
    title: String,
    showPlayButton: Boolean,
    modifier: Modifier = Modifier
) {
    // The Box has no modifier of its own, so it wraps the image, which carries the full-width 16:9
    // size, and the play button is centered over that area.
    Box(contentAlignment = Alignment.Center) {
        AsyncImage(
            model = rememberImageRequest(data = thumbnailUrl),
            contentDescription = title,
            modifier = modifier
        )
        if (showPlayButton) PlayButton()
    }
}
