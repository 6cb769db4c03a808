/*
 * Stores four composable tab demos, each run inside a ColumnScope. Three keep the selected index
 * in remembered state starting at 0, and each tab's click writes its own index back, so the row
 * recomposes with the new highlight. The bottom navigation demo only supplies sample items. The
 * getters hand back the stored instances.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.bottomnav.BottomNavTabItem
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.bottomnav.ZenveraBottomNavTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.generic.ZenveraTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.generic.ZenveraTabRow
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.oval.ZenveraOvalTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.oval.ZenveraOvalTabRow

object ComposableSingletonsTabScreenKt {
    /**
     * The selection survives recomposition but resets to 0 when this lambda leaves composition,
     * because remember state is not saved across configuration changes.
     */
    @JvmField
    val tabRowLambda: @Composable ColumnScope.() -> Unit = {
        var selectedTab by remember { mutableStateOf(0) }
        val titles = listOf("タブ1", "タブ2")

        ZenveraTabRow(
            selectedIndex = selectedTab,
        ) {
            // A tab's position in the list is also its index, so the order of titles must line up
            // with the selectedIndex given to the row.
            titles.forEachIndexed { index, title ->
                ZenveraTab(
                    isSelected = index == selectedTab,
                    text = title,
                    onClick = { selectedTab = index },
                )
            }
        }
    }

    @JvmField
    val indexedTabRowLambda: @Composable ColumnScope.() -> Unit = {
        var selectedTab by remember { mutableIntStateOf(0) }
        val titles = listOf("タブ1", "タブ2", "非活性タブ")

        ZenveraTabRow(
            selectedIndex = selectedTab,
        ) {
            // Index 2 is the third title and is disabled, so a click cannot select it; only 0 and
            // 1 are reachable from the start value 0.
            titles.forEachIndexed { index, title ->
                ZenveraTab(
                    isSelected = index == selectedTab,
                    text = title,
                    enabled = index != 2,
                    onClick = { selectedTab = index },
                )
            }
        }
    }

    /**
     * Entries 2 and 5 are each built by joining three literals into one longer title.
     */
    @JvmField
    val ovalTabRowLambda: @Composable ColumnScope.() -> Unit = {
        var selectedTab by remember { mutableIntStateOf(0) }

        val titles =
            listOf(
                "店舗1",
                "店舗2",
                "店舗長文シ" + "ョッ" + "プ3",
                "店舗4",
                "店舗5",
                "店舗長文シ" + "ョッ" + "プ6",
            )

        ZenveraOvalTabRow(
            selectedTabIndex = selectedTab,
        ) {
            titles.forEachIndexed { index, title ->
                ZenveraOvalTab(
                    selected = index == selectedTab,
                    text = title,
                    onClick = { selectedTab = index },
                )
            }
        }
    }

    /**
     * Keeps no selection state here; it only passes the items from BottomNavTabItem.sample().
     */
    @JvmField
    val bottomNavTabLambda: @Composable ColumnScope.() -> Unit = {
        ZenveraBottomNavTab(
            tabItems = BottomNavTabItem.sample(),
        )
    }

    /**
     * Each getter returns its field directly, so repeated calls yield one shared instance.
     */
    fun getTabRowLambda(): @Composable ColumnScope.() -> Unit = tabRowLambda

    fun getIndexedTabRowLambda(): @Composable ColumnScope.() -> Unit = indexedTabRowLambda

    fun getOvalTabRowLambda(): @Composable ColumnScope.() -> Unit = ovalTabRowLambda

    fun getBottomNavTabLambda(): @Composable ColumnScope.() -> Unit = bottomNavTabLambda
}
