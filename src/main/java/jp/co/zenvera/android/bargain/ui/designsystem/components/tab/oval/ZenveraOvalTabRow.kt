package jp.co.zenvera.android.bargain.ui.designsystem.components.tab.oval

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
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
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTabRow
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * デザインシステムの楕円形タブ部品を定義。
 *
 * @param selectedTabIndex 選択中のタブのインデックス。
 * @param modifier コンテナのmodifier
 * @param backgroundColor 背景色を定義。
 * @param indicatorPadding インディケーター用のpadding。
 * @param tabs 表示されたタブのリスト。
 */
@Composable
fun ZenveraOvalTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ZenveraColor.backgroundColor,
    indicatorPadding: Dp = 0.dp,
    tabs: @Composable () -> Unit
) {
    // Arguments are passed by position, so they must stay in ModifiedTabRow's parameter order. The
    // two empty lambdas fill the slots between indicatorPadding and tabs. The primary color is
    // always ZenveraColor.primaryColor and callers cannot change it.
    ModifiedTabRow(
        selectedTabIndex,
        modifier,
        backgroundColor,
        ZenveraColor.primaryColor,
        indicatorPadding,
        {},
        {},
        tabs
    )
}

/**
 * デザインシステムの楕円形タブ部品のプレービュー。
 */
@Preview
@Composable
private fun PreviewZenveraOvalTab() {
    // 選択されたタブのインデックス設定
    var selectedIndex by remember { mutableIntStateOf(0) }

    // The row does not track selection itself. The caller holds the index and updates it from each
    // tab's onClick. Remembering onClick per index keeps the same lambda instance across
    // recompositions.
    MaterialTheme {
        // コンテナー設置
        ZenveraOvalTabRow(
            selectedTabIndex = selectedIndex,
            tabs = {

                // タブのリスト設定
                val tabItems = listOf("タブアイテム1", "タブアイテム2", "タブアイテム3")

                // タブごとの押し処理設定
                tabItems.forEachIndexed { index, title ->

                    // 押し処理
                    val onClick: () -> Unit = remember(index) { { selectedIndex = index } }

                    // リストごとのタブ作成
                    ZenveraOvalTab(
                        selected = selectedIndex == index,
                        text = title,
                        onClick = onClick,
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                }
            }
        )
    }
}
