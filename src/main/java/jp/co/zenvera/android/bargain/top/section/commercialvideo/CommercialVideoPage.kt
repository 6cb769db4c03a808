/*
 * Renders a commercial-video card that plays its video inline: shop info, a 16:9 player area, then
 * the title, in the same bordered card as the thumbnail variant. The caller creates and owns the
 * ExoPlayer. This page only hands it the item's HLS source and the item's saved window index and
 * position, so playback resumes where the item last stopped. Unlike the thumbnail page, the click
 * callback is required, so every tap on the card reports the item.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import jp.co.zenvera.android.bargain.ui.composable.common.video.VideoPlayer
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun CommercialVideoPage(
    item: TopCommercialVideoViewState.Item,
    onClickItem: (TopCommercialVideoViewState.Item) -> Unit,
    player: ExoPlayer,
    modifier: Modifier = Modifier,
    playWhenReady: Boolean = true
) {
    Column(
        modifier = modifier
            .clickable { onClickItem(item) }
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
        // The item supplies both what to play and where to start. For example, window 0 with a
        // position of 15000 ms starts the first entry 15 seconds in.
        VideoArea(
            player = player,
            source = item.toMediaSource(),
            currentWindowIndex = item.currentWindowIndex,
            lastPositionMs = item.lastPositionMs,
            thumbnailUrl = item.thumbnailUrl,
            playWhenReady = playWhenReady,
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

/**
 * Puts the caller's full-width 16:9 size on a Box and places VideoPlayer inside it. It passes
 * along the player, the source, the start point and the thumbnail URL.
 */
@Composable
private fun VideoArea(
    player: ExoPlayer,
    source: HlsMediaSource,
    currentWindowIndex: Int,
    lastPositionMs: Long,
    thumbnailUrl: String,
    playWhenReady: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // The page's playWhenReady repeats a lone video; with several, the pager moves on when one
        // ends. Videos in the feed play muted.
        VideoPlayer(
            player = player,
            mediaSource = source,
            windowIndex = currentWindowIndex,
            positionMs = lastPositionMs,
            repeat = playWhenReady,
            muted = true,
            thumbnailUrl = thumbnailUrl
        )
    }
}
