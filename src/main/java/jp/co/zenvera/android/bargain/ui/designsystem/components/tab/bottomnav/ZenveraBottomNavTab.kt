/*
 * Renders a row of bottom navigation tabs from a list of items, each showing an icon above a
 * one-line label, with the chosen tab tinted in the primary colour and its label bolded. The
 * selected index lives only in remembered local state, starting at 0, and a tap just updates it,
 * so no callback tells the caller which tab was picked. ModifiedTabRow receives that index and the
 * row background, and ModifiedTab hosts each item's stacked content.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab.bottomnav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTabRow
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ZenveraBottomNavTab(tabItems: List<BottomNavTabItem>) {
    // Index into tabItems of the selected tab; 0 selects the first item, and with an empty list no
    // tab matches, so nothing is highlighted.
    var state by remember { mutableStateOf(0) }
    ModifiedTabRow(
        selectedTabIndex = state,
        backgroundColor = ZenveraPalette.tabRowColor,
        // No selection indicator is drawn under the bottom navigation tabs
        indicator = {},
    ) {
        // A tab is identified by its list position: with state 2 the third item is selected, so
        // reordering tabItems changes which item appears selected.
        tabItems.forEachIndexed { index, item ->
            val isSelected = state == index
            ModifiedTab(
                selected = isSelected,
                onClick = { state = index },
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth(),
            ) {
                // Vertical spacing comes from the spacers, 9dp + 2dp + 4dp = 15dp, which leaves
                // 41dp of the 56dp tab height for the icon and label.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(
                        modifier = Modifier.height(9.dp)
                    )
                    // The icon has no content description because the label below already names
                    // the tab.
                    Icon(
                        painter = painterResource(id = item.icon),
                        contentDescription = null,
                        tint = if (isSelected) ZenveraColor.primaryColor else ZenveraPalette.unselectedColor
                    )
                    Spacer(
                        modifier = Modifier.height(2.dp)
                    )
                    // When selected, the explicit Bold weight overrides whatever weight
                    // tabSelected carries; null keeps the weight of the chosen style.
                    Text(
                        text = stringResource(id = item.label),
                        modifier = Modifier.wrapContentWidth(),
                        color = if (isSelected) ZenveraColor.primaryColor else ZenveraPalette.unselectedColor,
                        fontWeight = if (isSelected) FontWeight.Bold else null,
                        maxLines = 1,
                        style = if (isSelected) ZenveraTypography.tabSelected else ZenveraTypography.tabUnselected
                    )
                    Spacer(
                        modifier = Modifier.height(4.dp)
                    )
                }
            }
        }
    }
}
