/*
 * Draws a centred row of small circular page dots, one for each index from 0 to count minus 1. The
 * dot whose index equals selectedIndex gets the active palette colour, and every other dot gets
 * the inactive colour.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * A count of zero or less draws no dots, and a selectedIndex outside 0 until count highlights
 * none. For example, count 3 with selectedIndex 1 highlights only the middle dot.
 */
@Composable
internal fun WhileNotZoomedFooterIndicator(
    selectedIndex: Int,
    count: Int,
    modifier: Modifier = Modifier
) {
    // Dots sit 8 dp apart and stay centred as a group when the modifier makes the row wider than
    // its dots.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        // One dot per page; the dot of the selected page is highlighted.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(
                        if (selectedIndex == index) {
                            ZenveraPalette.activeColor
                        } else {
                            ZenveraPalette.inactiveColor
                        }
                    )
                    .size(8.dp)
            )
        }
    }
}
