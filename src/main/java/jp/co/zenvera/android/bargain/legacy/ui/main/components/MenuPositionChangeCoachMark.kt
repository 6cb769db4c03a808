/*
 * Shows a hint about the menu's position: a highlight circle at a fixed spot near the parent's
 * top-left corner, and a white coach mark at the vertical centre of the start side with its arrow
 * pointing toward the start. The highlight is passed as a function from parent size to Rect and
 * remembered per density, and taps are forwarded to onTap.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.legacy.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMark
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraHighlightCircle

@Composable
fun MenuPositionChangeCoachMark(
    onTap: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Rebuilt only when density changes, so the same lambda instance is kept across
    // recompositions.
    val calculateHighlightRect = remember(density) {
        { parentSize: Size -> calculateHighlightRect(density, parentSize) }
    }

    // The 88dp start padding (28+28+16+16) places the bubble past the highlight's right edge,
    // which sits at 78dp (28dp centre plus 50dp radius).
    ZenveraHighlightCircle(
        onTap = onTap,
        highlightRect = calculateHighlightRect,
        coachMark = {
            ZenveraCoachMark(
                text = stringResource(R.string.cp_main_description_menu_position_change_coach_mark),
                direction = ZenveraCoachMarkArrowDirection.Start,
                colorOption = ZenveraCoachMarkColorOption.White,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = (28 + 28 + 16 + 16).dp)
            )
        }
    )
}

/**
 * parentSize is not read, so the circle stays at (28dp, 29dp) from the top-left whatever the
 * parent's size, with a 50dp radius that runs past the top and start edges. At density 2: centre
 * (56, 58) and radius 100 give left −44, top −42, right 156, bottom 158.
 */
private fun calculateHighlightRect(density: Density, parentSize: Size): Rect {
    return Rect(
        Offset(
            density.run { 28.dp.toPx() },
            density.run { 29.dp.toPx() }
        ),
        density.run { 50.dp.toPx() },
    )
}
