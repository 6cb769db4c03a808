/*
 * Lays out tabs in equal-width columns with SubcomposeLayout, so the tabs are measured before the
 * indicator is composed with their positions. The divider is then pinned to the bottom, and the
 * indicator is composed last and sized to the whole row. LocalContentColor is set to primaryColor
 * for everything inside.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab.ModifiedTabRowLambdas
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab.TabPosition
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab.TabRowDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab.TabSlots
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * タブを等幅に並べる行。下に divider を、その上に選択中のタブの indicator を重ねる。
 * 既定の indicator は primaryColor の線で、左右を indicatorPadding だけ縮める。
 */
@Composable
@JvmName("ModifiedTabRow")
fun ModifiedTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ZenveraColor.backgroundColor,
    primaryColor: Color = ZenveraColor.primaryColor,
    indicatorPadding: Dp = 0.dp,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        if (selectedTabIndex in tabPositions.indices) {
            // The default indicator draws nothing when selectedTabIndex is out of range, such as
            // -1 or an index past the last tab.
            TabRowDefaults.Indicator(
                modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]) }
                    .padding(horizontal = indicatorPadding),
                color = primaryColor,
            )
        }
    },
    divider: @Composable () -> Unit = ModifiedTabRowLambdas.divider,
    tabs: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalContentColor provides primaryColor) {
        SubcomposeLayout(
            modifier
                .background(backgroundColor)
                .selectableGroup()
        ) { constraints ->
            val tabMeasurables = subcompose(TabSlots.Tabs, tabs)
            val tabCount = tabMeasurables.size
            // Integer division drops the remainder: 3 tabs in 1000px get 333px each, leaving 1px
            // empty at the end. With no tabs, the width is 0, which avoids division by zero.
            val tabWidth = if (tabCount == 0) 0 else constraints.maxWidth / tabCount
            val tabPlaceables = tabMeasurables.map {
                // Every tab is forced to exactly tabWidth, and minHeight 0 lets short tabs stay
                // short.
                it.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth, minHeight = 0))
            }
            // The row is as tall as the tallest tab, clamped into the incoming height range. With
            // no tabs, it becomes minHeight.
            val tabRowHeight = (tabPlaceables.maxOfOrNull { it.height } ?: 0)
                .coerceIn(constraints.minHeight, constraints.maxHeight)
            val tabPositions = List(tabCount) { index ->
                TabPosition(left = (tabWidth * index).toDp(), width = tabWidth.toDp())
            }
            layout(constraints.maxWidth, tabRowHeight) {
                tabPlaceables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(index * tabWidth, 0)
                }
                subcompose(TabSlots.Divider, divider).forEach {
                    val placeable = it.measure(constraints.copy(minHeight = 0))
                    // Each divider is aligned to the bottom edge and placed after the tabs, so it
                    // paints over their lower part.
                    placeable.placeRelative(0, tabRowHeight - placeable.height)
                }
                subcompose(TabSlots.Indicator) { indicator(tabPositions) }.forEach {
                    // The indicator slot gets the full row size at the origin; the indicator moves
                    // itself to the tab through tabIndicatorOffset.
                    it.measure(Constraints.fixed(constraints.maxWidth, tabRowHeight)).placeRelative(0, 0)
                }
            }
        }
    }
}
