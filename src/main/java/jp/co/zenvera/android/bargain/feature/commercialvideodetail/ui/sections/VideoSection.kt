/*
 * Renders a commercial video with overlay controls, followed by a text block that describes it,
 * all inside one white column. The caller owns the ExoPlayer and all state. This composable only
 * reads showReplayButton, isSoundOn and the description fields, and it reports taps back through
 * its callbacks. The sound button asks for the opposite of the current isSoundOn, the replay
 * overlay forwards its tap unchanged, and the detail button passes along the link URL it was
 * given. Nothing is remembered here between recompositions, so the UI changes only when the caller
 * supplies new values.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.android.exoplayer2.ExoPlayer

import jp.co.zenvera.android.bargain.common.ui.videos.LifecycleAwareVideoPlayer
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.states.VideoDescriptionState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraOutlinedButtonContainer
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon.ZenveraIconButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon.ZenveraIconButtonColorOption
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolPainter
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Stateless section: showReplayButton and isSoundOn are only drawn here and never changed, so a
 * tap has no visible effect until the caller passes the updated values back in.
 */
@Composable
internal fun VideoSection(
    player: ExoPlayer,
    videoDescriptionState: VideoDescriptionState,
    onClickToDetail: (String) -> Unit, // urlが渡される
    showReplayButton: Boolean,
    isSoundOn: Boolean,
    onClickReplay: () -> Unit,
    onToggleSound: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.background(color = ZenveraPalette.white),
    ) {
        // Box draws its children in order, so the player is at the bottom, the optional replay
        // overlay sits above it, and the sound button comes last, on top of both.
        Box {
            LifecycleAwareVideoPlayer(
                player = player,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
            )

            // matchParentSize sizes the overlay to the Box, whose size is set by the 16:9 player,
            // without letting the overlay make the Box any larger.
            if (showReplayButton) {
                // リプレイボタン
                Box(modifier = Modifier.matchParentSize()) {
                    // A full-size tinted layer that dims the video behind the centered replay
                    // icon.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = ZenveraPalette.shade03),
                    )
                    IconButton(
                        onClick = onClickReplay,
                        modifier = Modifier.align(Alignment.Center),
                    ) {
                        Icon(
                            painter = CookpadSymbolPainter.Load(CookpadSymbolType.REPLAY),
                            tint = ZenveraPalette.white,
                            contentDescription = null,
                        )
                    }
                }
            }

            // The icon shows the current state, VOLUME when sound is on and MUTE otherwise, and a
            // tap requests the opposite, e.g. isSoundOn = true calls onToggleSound(false). With
            // CenterStart alignment it sits at the vertical middle of the left edge, inset by
            // 12.dp.
            ZenveraIconButton(
                cookpadSymbolType = when (isSoundOn) {
                    true -> CookpadSymbolType.VOLUME
                    else -> CookpadSymbolType.MUTE
                },
                contentDescription = "音声切り替え",
                colorOption = ZenveraIconButtonColorOption.Black,
                iconPadding = 32.dp,
                iconSize = 14.dp,
                onClick = { onToggleSound(!isSoundOn) },
                modifier = Modifier
                    .padding(12.dp)
                    .align(Alignment.CenterStart),
            )
        }

        // This is the text area below the video. Each optional line brings its own leading Spacer,
        // so no gap is left when that line is omitted.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(12.dp),
        ) {
            Text(
                text = videoDescriptionState.title,
                style = ZenveraTypography.titleStyle.copy(
                    fontWeight = FontWeight.Bold,
                ),
            )

            // The description is skipped both when it is null and when it is blank, meaning empty
            // or whitespace only, e.g. "  " shows nothing.
            videoDescriptionState.description?.let {
                if (it.isNotBlank()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = it,
                        style = ZenveraTypography.descriptionStyle,
                        color = ZenveraColor.warning,
                    )
                }
            }

            // Unlike description, period is read as non-null, and only an empty string hides it. A
            // whitespace-only period still renders.
            if (videoDescriptionState.period.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = videoDescriptionState.period,
                    color = ZenveraColor.warning,
                    style = ZenveraTypography.periodStyle,
                )
            }

            // The detail button appears only when linkUrl is non-null, and the captured url is
            // exactly what onClickToDetail receives. An empty string still shows the button.
            videoDescriptionState.linkUrl?.let { url ->
                Spacer(modifier = Modifier.height(12.dp))
                ZenveraOutlinedButtonContainer(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onClickToDetail(url) },
                    content = { Text(text = "詳細") },
                )
            }
        }
    }
}
