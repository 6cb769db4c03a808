/*
 * Shows a titled pager of commercial videos on the top screen and logs impressions, clicks and
 * playback for each item. TopSectionCommercialVideo logs impressions and wraps clicks, then
 * CommercialVideos picks one of two pagers from the observed auto-play level. In movie mode a
 * single ExoPlayer, built off the main thread, is shared and attached only to the current page,
 * while the other pages show thumbnails. When a video finishes, the pager advances to the next
 * page, wrapping to the first, so that page takes over the player.
 */
package jp.co.zenvera.android.bargain.top.section.commercialvideo

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithTitle
import jp.co.zenvera.android.bargain.ui.composable.common.video.createPlayerListener
import jp.co.zenvera.android.bargain.ui.composable.common.video.isAutoPlayAllowed
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.common.extension.launchOnMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * Entry point for the section; it renders and logs only when the view state holds videos.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun TopSectionCommercialVideo(
    viewState: TopCommercialVideoViewState,
    onClickItem: (TopCommercialVideoViewState.Item) -> Unit,
    onImp: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (viewState) {
        is TopCommercialVideoViewState.HasVideos -> {
            // Calls onImp each time the screen resumes, separately from the per-item impressions
            // logged below.
            SimpleOnResumeEventListener { onImp.invoke() }
            val pagerState = rememberPagerState()
            // Keyed on the pager state and the list, so a new list restarts collection and logs
            // the current page again.
            LaunchedEffect(pagerState, viewState.commercialVideos) {
                // distinctUntilChanged logs an impression once per change of currentPage, including the
                // first value, and not on every recomposition.
                snapshotFlow { pagerState.currentPage }
                    .distinctUntilChanged()
                    .collect {
                        // currentPage is used directly as an index into commercialVideos.
                        viewState.commercialVideos[it].logImpression()
                    }
            }
            CommercialVideos(
                viewState, pagerState, {
                    // The click is logged on the item before the caller's handler runs.
                    it.logClick()
                    onClickItem.invoke(it)
                },
                modifier
            )
        }
        // An empty state draws nothing and logs no impressions.
        TopCommercialVideoViewState.Empty -> {}
    }
}

@Composable
private fun CommercialVideos(
    videos: TopCommercialVideoViewState.HasVideos,
    pagerState: PagerState,
    onClickItem: (TopCommercialVideoViewState.Item) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // observeAsState yields null until the LiveData emits, so isAutoPlayAllowed receives a
    // nullable level.
    val autoPlayLevel by videos.autoPlayLevel.observeAsState()
    // No remember keys are needed because derivedStateOf re-reads the delegated autoPlayLevel
    // state. The context is captured from the first composition.
    val isAutoPlayEnabled = remember {
        derivedStateOf {
            autoPlayLevel.isAutoPlayAllowed(context)
        }
    }
    TopSectionWithTitle(title = stringResource(id = R.string.commercial_video_section_title), modifier = modifier) {
        // Auto-play shows live video on the current page; otherwise every page is a thumbnail with
        // a play button.
        if (isAutoPlayEnabled.value) {
            MoviePagerContent(videos.commercialVideos, pagerState, onClickItem)
        } else {
            ThumbnailPagerContent(videos.commercialVideos, pagerState, onClickItem)
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ColumnScope.MoviePagerContent(
    list: List<TopCommercialVideoViewState.Item>,
    pagerState: PagerState,
    onClickItem: (TopCommercialVideoViewState.Item) -> Unit,
) {
    // Playback starts by itself only when there is exactly one item; with three items this is
    // false and playWhenReady is off.
    val shouldAutoPlay = remember { derivedStateOf { list.size == 1 } }
    val player = remember { mutableStateOf<ExoPlayer?>(null) }
    val context = LocalContext.current
    // The player is built on Dispatchers.Default once per composition. Until it is assigned,
    // showPlayer stays false and every page, including the current one, shows a thumbnail.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.Default) {
            player.value = createExoPlayer(context)
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            // Releases whatever player exists when this content leaves composition. If creation
            // has not finished yet, player.value is still null and nothing is released.
            player.value?.release()
        }
    }
    HorizontalPager(
        count = list.size,
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
        key = { list[it].id },
    ) { page ->
        val showPlayer = remember {
            // Only the page equal to currentPage gets the single shared player, and only once it exists.
            // Every other page shows a thumbnail.
            derivedStateOf {
                pagerState.currentPage == page &&
                        player.value != null
            }
        }
        if (showPlayer.value) {
            player.value?.let { playerInstance ->
                val scope = rememberCoroutineScope()
                // Each page that holds the player builds its own listener so that callbacks update
                // and log that page's item.
                val listener = createPlayerListener(
                    player = playerInstance,
                    onVideoStarted = { isRepeat: Boolean, positionMs: Long ->
                        list[page].logPlayback(isRepeat, positionMs)
                    },
                    onVideoStopped = { positionMs, _ ->
                        list[page].updatePosition(playerInstance.currentMediaItemIndex, positionMs)
                    },
                    onVideoFinished = {
                        list[page].reset()
                        scope.launchOnMain {
                            // The scroll changes currentPage, which removes the player from this
                            // page and can cancel this scope. NonCancellable lets the animation
                            // run to the end.
                            withContext(NonCancellable) {
                                // Advance to the next page, wrapping around to the first
                                val nextPageIndex = (pagerState.currentPage + 1) % pagerState.pageCount
                                pagerState.animateScrollToPage(nextPageIndex)
                            }
                        }
                    }
                )
                // The listener is attached while this page holds the player and detached when the
                // page loses it. This keeps only one page's callbacks active on the shared player.
                DisposableEffect(pagerState) {
                    playerInstance.addListener(listener)
                    onDispose {
                        playerInstance.removeListener(listener)
                    }
                }
                // On click, the player's current position and media item index are stored on the item before it
                // is passed on.
                CommercialVideoPage(
                    item = list[page],
                    onClickItem = {
                        list[page].lastPositionMs = playerInstance.currentPosition
                        list[page].currentWindowIndex = playerInstance.currentMediaItemIndex
                        onClickItem.invoke(list[page])
                    },
                    player = playerInstance,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    playWhenReady = shouldAutoPlay.value,
                )
            }
        } else {
            // In movie mode the thumbnail has no play button, because the page becomes a player
            // once it is current and the player exists.
            CommercialThumbnailPage(
                item = list[page],
                showPlayButton = false,
                modifier = Modifier.padding(horizontal = 12.dp),
                onClickItem = onClickItem
            )
        }
    }
    // A single item needs no page dots.
    if (list.size > 1) {
        Indicator(pagerState)
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ColumnScope.ThumbnailPagerContent(
    list: List<TopCommercialVideoViewState.Item>,
    pagerState: PagerState,
    onClickItem: (TopCommercialVideoViewState.Item) -> Unit
) {
    // Thumbnail-only pager used when auto-play is not allowed; each page shows a play button and
    // passes clicks straight through.
    HorizontalPager(
        count = list.size,
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
        key = { list[it].id },
    ) { page ->
        CommercialThumbnailPage(
            item = list[page],
            showPlayButton = true,
            modifier = Modifier.padding(horizontal = 12.dp),
            onClickItem = onClickItem
        )
    }
    // Same rule as movie mode: dots appear only when there is more than one page.
    if (list.size > 1) {
        Indicator(pagerState)
    }
}

/**
 * Centred 6dp dots coloured from the design tokens, following pagerState.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ColumnScope.Indicator(
    pagerState: PagerState
) {
    HorizontalPagerIndicator(
        pagerState = pagerState,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 8.dp),
        activeColor = ZenveraColor.primaryColor,
        inactiveColor = ZenveraColor.infoColor,
        indicatorWidth = 6.dp,
        indicatorHeight = 6.dp,
        spacing = 8.dp
    )
}

/**
 * Builds the shared player for movie mode. It is called from a background dispatcher and released
 * by MoviePagerContent's dispose effect.
 */
private fun createExoPlayer(context: Context): ExoPlayer {
    val trackSelector = DefaultTrackSelector(context)
    // Limits track selection to video no larger than 640x360.
    trackSelector.setParameters(
        trackSelector.buildUponParameters().setMaxVideoSize(
            640,
            360
        )
    )
    // The renderers factory is set to queue media codec buffers asynchronously.
    return ExoPlayer.Builder(
        context,
        DefaultRenderersFactory(context).forceEnableMediaCodecAsynchronousQueueing()
    )
        .setTrackSelector(trackSelector)
        .build()
}
