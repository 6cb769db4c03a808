package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTabRow

@Composable
fun ZenveraOvalTabRow(
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.highlight,
    height: Dp = 0.dp,
    tabs: @Composable () -> Unit,
) {
    // Arguments are passed by position, so their order must match ModifiedTabRow's parameters
    // exactly. The background is fixed to ZenveraColor.background rather than exposed to callers,
    // and the two empty lambdas fill their slots with no content.
    ModifiedTabRow(
        selectedIndex,
        modifier,
        color,
        ZenveraColor.background,
        height,
        {},
        {},
        tabs,
    )
}

@Preview
@Composable
private fun PreviewZenveraOvalTab() {
    // Selection lives in preview state. Each tab's onClick writes its own index, so tapping moves
    // the oval highlight on recomposition.
    var selectedIndex by remember { mutableIntStateOf(0) }

    ZenveraOvalTabRow(
        selectedIndex = selectedIndex,
        tabs = {
            listOf("タブアイテム1", "タブアイテム2", "タブアイテム3").forEachIndexed { i, text ->
                ZenveraOvalTab(
                    selected = i == selectedIndex,
                    text = text,
                    onClick = { selectedIndex = i },
                    modifier = Modifier.padding(horizontal = 4.dp),
                )
            }
        }
    )
}
