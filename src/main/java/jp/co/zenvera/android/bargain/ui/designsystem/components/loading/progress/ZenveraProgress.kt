/*
 * Draws a centered progress card showing a spinner, an OK symbol or a ban symbol, chosen by the
 * state, with an optional one-line bold caption under the icon. ZenveraProgress turns the size
 * enum into a card size and a spacer width. It wraps the card in an outer box that either fills
 * the parent's width or fits the card, and that box takes taps without visual feedback.
 * ZenveraSmallProgress and ZenveraLargeProgress fix the size, keep the default modifier and
 * forward everything else; the large one always has a caption.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraCircularProgressIndicator
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ZenveraProgress(
    progressText: String?,
    size: ZenveraProgressSize,
    state: ZenveraProgressState,
    modifier: Modifier = Modifier,
    isMinContraint: Boolean,
) {
    // SIZE_80 gives 80dp and SIZE_124 gives 124dp. The value sets the card's minimum width and
    // height and its maximum width, so the card's height can grow with content but its width
    // cannot.
    val progressContainerSize = when (size) {
        ZenveraProgressSize.SIZE_80 -> 80.dp
        ZenveraProgressSize.SIZE_124 -> 124.dp
    }
    // This width is chosen per size in the same way, 4dp for SIZE_80 and 12dp for SIZE_124. It is
    // used only when a caption is present.
    val padding = when (size) {
        ZenveraProgressSize.SIZE_80 -> 4.dp
        ZenveraProgressSize.SIZE_124 -> 12.dp
    }
    // zIndex 100 lifts the box above siblings in the same parent. When isMinContraint is false,
    // the box takes the parent's full width; otherwise it only wraps the card.
    val containerModifier = modifier
        .zIndex(100f)
        .then(if (!isMinContraint) Modifier.fillMaxWidth() else Modifier)
    // Remembered so the clickable below keeps the same source across recompositions.
    val source = remember { MutableInteractionSource() }
    // The empty handler with a null indication makes the box take taps while drawing no ripple or
    // press feedback.
    Box(
        modifier = containerModifier
            .clickable(interactionSource = source, indication = null) {},
        contentAlignment = Alignment.Center
    ) {
        // The clip comes before the background, so the surface color follows the 8dp rounded
        // corners. The 8dp padding sits inside that background.
        Column(
            modifier = Modifier
                .sizeIn(
                    minWidth = progressContainerSize,
                    minHeight = progressContainerSize,
                    maxWidth = progressContainerSize,
                )
                .clip(RoundedCornerShape(8.dp))
                .background(color = ZenveraPalette.surface)
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This when covers each of the three states, so a new ZenveraProgressState value needs
            // its own branch here.
            when (state) {
                ZenveraProgressState.Loading -> {
                    ZenveraCircularProgressIndicator()
                }

                ZenveraProgressState.Success -> {
                    CookpadSymbol(
                        type = CookpadSymbolType.OK,
                        size = 48.dp,
                        color = ZenveraPalette.content,
                    )
                }

                ZenveraProgressState.Error -> {
                    CookpadSymbol(
                        type = CookpadSymbolType.BAN,
                        size = 48.dp,
                        color = ZenveraPalette.content,
                    )
                }
            }

            // With a null caption, neither the spacer nor the text is emitted, which leaves only
            // the icon centred in the card.
            progressText?.let { text ->
                Spacer(modifier = Modifier.width(padding))
                // The card width is capped, so long captions are cut to one line with an ellipsis.
                // For example, the small card leaves at most 80dp minus 2×8dp padding, which is
                // 64dp, for the text.
                Text(
                    text = text,
                    style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
                    color = ZenveraPalette.content,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * The 80dp variant with an optional caption. isSizeMin defaults to false, so the outer box fills
 * the available width unless the caller opts out.
 */
@Composable
fun ZenveraSmallProgress(
    progressText: String?,
    state: ZenveraProgressState,
    isSizeMin: Boolean = false,
) {
    ZenveraProgress(
        progressText = progressText,
        size = ZenveraProgressSize.SIZE_80,
        state = state,
        isMinContraint = isSizeMin,
    )
}


/**
 * The 124dp variant. Its caption is non-null, so the spacer and bold text line are always drawn.
 */
@Composable
fun ZenveraLargeProgress(
    text: String,
    state: ZenveraProgressState,
    isSizeMin: Boolean = false,
) {
    ZenveraProgress(
        progressText = text,
        size = ZenveraProgressSize.SIZE_124,
        state = state,
        isMinContraint = isSizeMin,
    )
}

// Sample content: a small loading progress with a short caption.
private val smallProgressSample: @Composable () -> Unit = {
    ZenveraSmallProgress(
        progressText = "\u30d5\u30a9\u30ed\u30fc\u4e2d".take(10),
        state = ZenveraProgressState.Loading,
    )
}
