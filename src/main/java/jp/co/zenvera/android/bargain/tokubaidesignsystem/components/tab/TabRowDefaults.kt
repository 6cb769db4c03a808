package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared defaults for the tab row: divider, indicator, the indicator offset modifier and sizes.
 */
object TabRowDefaults {
    /**
     * Decoration applied to each divider in a [TabRow]
     *
     * @param modifier modifier for the divider's layout
     * @param thickness thickness of the divider. Use Dp.Hairline for a height that is a single
     *   pixel on the device.
     * @param color color of the divider
     */
    @Composable
    fun Divider(
        modifier: Modifier = Modifier,
        thickness: Dp = dividerThickness,
        color: Color = LocalContentColor.current.copy(alpha = 0.12f)
    ) {
        // The default color is the current content color at 12% alpha, so the divider follows
        // whatever content color surrounds it.
        androidx.compose.material3.Divider(modifier, thickness, color)
    }

    /**
     * Decoration applied to the [TabRow] indicator. Typically used with
     * [Modifier.tabIndicatorOffset]
     *
     * @param modifier modifier for the indicator's layout
     * @param height height of the indicator
     * @param color color of the indicator
     */
    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        height: Dp = indicatorHeight,
        color: Color = LocalContentColor.current
    ) {
        // Fills the width it is given, so its visible width comes from the caller's modifier, such
        // as tabIndicatorOffset.
        Box(
            modifier
                .fillMaxWidth()
                .height(height)
                .background(color)
        )
    }

    /**
     * Default tabIndicatorOffset modifier for [TabRow]. The indicator's offset and width will be
     * animated.
     *
     * @param currentTabPosition current tab position, as reported by [TabPosition] in [TabRow]
     */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier =
        composed(
            inspectorInfo = debugInspectorInfo {
                name = "tabIndicatorOffset"
                value = currentTabPosition
            }
        ) {
            // Width and offset animate separately but with the same 250 ms tween, so both edges of
            // the indicator move in step.
            val indicatorWidth by animateDpAsState(
                currentTabPosition.width,
                animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
            )
            val indicatorOffset by animateDpAsState(
                currentTabPosition.left,
                animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
            )
            // Order matters: the indicator is first pinned to the bottom-start corner of the full
            // row width, then shifted by the tab's left edge, then sized to the tab's width.
            fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset(x = indicatorOffset)
                .width(indicatorWidth)
        }

    /**
     * Default height for [TabRow]
     */
    val tabHeight: Dp = 52.dp

    /**
     * Public so callers can pass it to Indicator or size their own indicator; the divider
     * thickness stays private.
     */
    val indicatorHeight: Dp = 2.dp

    private val dividerThickness: Dp = 1.dp

}
