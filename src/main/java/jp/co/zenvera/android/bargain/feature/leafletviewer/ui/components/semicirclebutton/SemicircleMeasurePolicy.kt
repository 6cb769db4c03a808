/*
 * Measures a single child with the incoming constraints and takes the child's own size as the
 * layout's size. It then places the child shifted sideways by half its width, so half of the child
 * extends outside the layout bounds. SemicircleType sets the direction: left shifts toward the
 * end, right toward the start.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.semicirclebutton

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

import kotlin.math.roundToInt

internal class SemicircleMeasurePolicy(
    private val semicircleType: SemicircleType,
): MeasurePolicy {
    override fun MeasureScope.measure(
        mesurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first() throws if there are no children, and any children after the first are never
        // measured or placed.
        val measurable = mesurables.first()
        // Horizontal offset, as a fraction of the content width, that leaves only half of it visible
        val fraction = when(this@SemicircleMeasurePolicy.semicircleType) {
            SemicircleType.LeftSemicircle -> {
                0.5f
            }
            SemicircleType.RightSemicircle -> {
                -0.5f
            }
        }

        // The constraints are passed through unchanged.
        val placeable = measurable.measure(constraints)

        return layout(placeable.width, placeable.height) {
            // For example, a width of 81 gives 40.5, which roundToInt turns into 41; -40.5 becomes
            // -40. placeRelative mirrors the offset in right-to-left layouts.
            placeable.placeRelative(
                (placeable.width * fraction).roundToInt(),
                0
            )
        }
    }
}
