/*
 * Shows a highlight-circle coach mark with a text hint and passes the caller's onTap straight
 * through. The highlighted area is worked out from fixed dp positions, converted to pixels with
 * the current screen density.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.coachmark

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraHighlightCircle

@Composable
internal fun TextFieldCoachMark(
    onTap: () -> Unit
) {
    val density = LocalDensity.current

    // Rect(center, radius) builds a square with sides of 2 × radius. A center of (100dp, 190dp)
    // with radius 100dp covers x 0–200dp and y 90–290dp. At density 2 that is left 0, top 180,
    // right 400 and bottom 580 px.
    val coachMarkBounds: (Size) -> Rect = { size ->
        with(density) {
            val circleDiameter = 100.dp
            Rect(
                center = Offset(circleDiameter.toPx(), 190.dp.toPx()),
                radius = circleDiameter.toPx()
            )
        }
    }

    ZenveraHighlightCircle(
        onTap = onTap,
        highlightRect = coachMarkBounds
    ) {
        Text(
            text = stringResource(R.string.memo_text_field_coach_mark)
        )
    }
}
