/*
 * Shows a hint for a bottom-bar tab: a highlight circle near the bottom centre of the parent, with
 * a white coach mark above it whose arrow points down. The highlight's geometry is passed to
 * ZenveraHighlightCircle as a function from the parent's size to a Rect, built by
 * calculateHighlightRect, and taps are forwarded to onTap.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.legacy.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMark
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraHighlightCircle

@Composable
fun BrowseProductTabCoachMark(
    onTap: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Keyed on density so the same lambda instance is kept across recompositions and rebuilt only
    // when density changes, which keeps the dp-to-px conversion current.
    val calculateHighlightRect = remember(density) {
        { parentSize: Size -> calculateHighlightRect(density, parentSize) }
    }

    // The bubble's 90dp bottom padding (24+8+50+8) clears the highlight, whose top edge sits 80dp
    // above the parent's bottom (30dp centre offset plus 50dp radius).
    ZenveraHighlightCircle(
        onTap = onTap,
        highlightRect = calculateHighlightRect,
        modifier = modifier,
        coachMark = {
            ZenveraCoachMark(
                text = stringResource(R.string.cp_main_tips_product_list_tab),
                direction = ZenveraCoachMarkArrowDirection.Bottom(),
                colorOption = ZenveraCoachMarkColorOption.White,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = (24 + 8 + 50 + 8).dp)
            )
        }
    )
}

/**
 * Rect(center, radius) gives a 100dp square centred horizontally, with its centre 30dp above the
 * parent's bottom, so its lower 20dp lies past that edge. At density 2 with a 1080x1920 px parent:
 * centre (540, 1860) and radius 100 give left 440, top 1760, right 640, bottom 1960.
 */
private fun calculateHighlightRect(density: Density, parentSize: Size): Rect {
    return Rect(
        Offset(parentSize.width / 2f, parentSize.height - density.run { 30.dp.toPx() }),
        density.run { 50.dp.toPx() },
    )
}

@Preview
@Composable
private fun PreviewCoachMark() {
    // Emits an empty Scaffold with a bottom bar and then the coach mark, so the highlight can be
    // checked against a bottom bar in the preview.
    Scaffold(
        bottomBar = {
            BottomAppBar { }
        },
        content = { paddingValues ->
            Spacer(modifier = Modifier.padding(paddingValues))
        },
    )
    BrowseProductTabCoachMark(onTap = {})
}
