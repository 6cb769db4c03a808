/*
 * Shows a coach mark that highlights the My Recipe button near the top-end corner and points to it
 * with a white text bubble, forwarding taps to the caller. The highlight circle is placed from the
 * overlay's measured size through the private highlightRect helper, which is given the current
 * density.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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

import jp.co.zenvera.android.bargain.feature.recipestab.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraHighlightCircle
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@Composable
fun MyRecipeButtonCoachMark(
    onTap: () -> Unit,
) {
    // Read once during composition so that highlightRect can turn its dp offsets into pixels.
    val density = LocalDensity.current

    ZenveraHighlightCircle(
        onTap = onTap,
        highlightRect = {
            highlightRect(density, it)
        },
        coachMark = {
            ZenveraCoachMarkText(
                text = stringResource(R.string.my_recipe_button_coach_mark_message),
                direction = ZenveraCoachMarkArrowDirection.End,
                colorOption = ZenveraCoachMarkColorOption.White,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 4.dp, end = 90.dp),
            )
        }
    )
}

/**
 * Anchors the circle to the right edge: with density 2 and width 720px, the centre is (656, 56)
 * and the radius is 100px, so the bounding Rect spans 556..756 by -44..156.
 */
private fun highlightRect(density: Density, size: Size) = Rect(
    center = Offset(
        x = size.width - with(density) { 32.dp.toPx() },
        y = with(density) { 28.dp.toPx() },
    ),
    radius = with(density) { 50.dp.toPx() },
)

/**
 * Wraps the coach mark in ZenveraTheme so the preview renders with the design-system colours and
 * type.
 */
@Preview
@Composable
private fun MyRecipeButtonCoachMarkPreview() {
    ZenveraTheme {
        MyRecipeButtonCoachMark(onTap = {})
    }
}
