/*
 * Shows a blocking progress panel for one of three states, with an optional one-line caption below
 * the icon. The two public functions each choose a size preset and forward to the private
 * ZenveraProgress. It draws an outer Box that sits above its siblings and swallows taps, and
 * inside that a fixed-width rounded panel showing a spinner, an OK symbol or a BAN symbol.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraCircularProgressIndicator
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Always passes a caption, so the 124 dp panel always shows text with a 12 dp gap above it.
 */
@Composable
fun ZenveraLargeProgress(
    text: String,
    state: ZenveraProgressState,
    wrapContent: Boolean = false,
) {
    ZenveraProgress(
        text = text,
        size = ZenveraProgressSize.Size124,
        state = state,
        wrapContent = wrapContent,
    )
}

/**
 * Text may be null to show the icon alone; values pads the outer touch-blocking box, not the
 * panel.
 */
@Composable
fun ZenveraSmallProgress(
    text: String?,
    state: ZenveraProgressState,
    wrapContent: Boolean = false,
    values: PaddingValues = PaddingValues(0.dp),
) {
    ZenveraProgress(
        text = text,
        size = ZenveraProgressSize.Size80,
        state = state,
        wrapContent = wrapContent,
        modifier = Modifier.padding(values),
    )
}

@Composable
private fun ZenveraProgress(
    text: String?,
    size: ZenveraProgressSize,
    state: ZenveraProgressState,
    wrapContent: Boolean,
    modifier: Modifier = Modifier,
) {
    // Caller padding comes before fillMaxSize and clickable, so the padded margin is not covered
    // and taps there still reach content behind; zIndex only reorders among siblings in the same
    // parent. With wrapContent true, only the panel's own area blocks taps.
    Box(
        modifier = modifier
            .zIndex(100f)
            .let { if (!wrapContent) it.fillMaxSize() else it }
            // Swallows touches so content behind the progress cannot be tapped.
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Width is pinned to dialogSize because min equals max, while height is only a minimum and
        // may grow. For Size80, 8 dp padding on each side leaves 64 dp for the icon and caption.
        // Clip runs before background so the fill gets rounded corners.
        Column(
            modifier = Modifier
                .sizeIn(
                    minWidth = size.dialogSize,
                    minHeight = size.dialogSize,
                    maxWidth = size.dialogSize,
                )
                .clip(RoundedCornerShape(8.dp))
                .background(ZenveraPalette.tint26)
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Exhaustive over the sealed states, so adding a state needs a branch here.
            when (state) {
                ZenveraProgressState.Loading ->
                    ZenveraCircularProgressIndicator()

                ZenveraProgressState.Success ->
                    CookpadSymbol(type = CookpadSymbolType.OK, size = 48.dp, color = ZenveraPalette.white)

                ZenveraProgressState.Error ->
                    CookpadSymbol(type = CookpadSymbolType.BAN, size = 48.dp, color = ZenveraPalette.white)
            }
            // The caption is cut to one line with an ellipsis, since the panel width cannot grow.
            text?.let {
                Spacer(
                    Modifier.height(size.indicatorAndTextPadding),
                )
                Text(
                    text = it,
                    color = ZenveraPalette.white,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZenveraTypography.caption.copy(fontWeight = FontWeight.Bold),
                )
            }
        }
    }
}
