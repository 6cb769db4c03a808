/*
 * Wraps the Material TabRow as a design-system tab row with a fixed 44dp height, the palette base
 * color as background and the primary color for content, passing the caller's selected index and
 * tab content straight through. The preview keeps the selection in remembered state and emits
 * three ZenveraTab items that read and update it.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab.generic

import androidx.compose.foundation.layout.height
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ZenveraTabRow(
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit
) {
    // The height modifier is chained after the caller's modifier. selectedIndex should point at
    // one of the tabs emitted by the lambda.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier.height(44.dp),
        backgroundColor = ZenveraPalette.baseColor,
        contentColor = ZenveraColor.primaryColor,
        tabs = tabs
    )
}

@Preview
@Composable
private fun ZenveraTabRowPreview() {
    // The selection lives here, not in the row. Clicking the second tab sets this to 1, which
    // recomposes the row and marks that tab as selected.
    var selectedIndex by remember { mutableStateOf(0) }

    ZenveraTabRow(
        selectedIndex = selectedIndex,
        tabs = {
            val tabs = listOf("タブ1", "タブ2","タブ3")

            tabs.forEachIndexed { index, text ->

                ZenveraTab(
                    isSelected = index == selectedIndex,
                    text = text,
                    onClick = {
                        selectedIndex = index
                    },
                    // the third tab is shown disabled
                    enabled = index != 2,
                )
            }
        },
    )
}
