/*
 * Renders a horizontal row of shop tabs and tracks which tab is selected; each tab shows an avatar
 * above a one-line title. ZenveraShopTab keeps the selected index in remembered state, starting at
 * 0, and passes it to ModifiedTabRow. It builds one ModifiedTab for each ShopTabItem in list
 * order, so an item's position in tabItems is its tab index. Clicking a tab writes that index back
 * into the state, which recomposes the row with the new selection. The selection lives only inside
 * this composable, so callers can neither set the first selected tab nor learn when the selection
 * changes.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ModifiedTabRow
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * デザインシステムの店舗タブ部品を定義。
 *
 * @param tabItems タブアイテムのリスト。
 */
@Composable
fun ZenveraShopTab(tabItems: List<ShopTabItem>) {

    // 選択された部品の設定
    var selectedIndex by remember { mutableStateOf(0) }

    // コンテナーにタブアイテムを設定
    ModifiedTabRow(
        selectedTabIndex = selectedIndex,
        backgroundColor = ZenveraColor.backgroundColor,
        primaryColor = ZenveraColor.primaryColor,
        indicatorPadding = 0.dp,
        tabs = {
            tabItems.forEachIndexed { index, item ->

                // タブアイテムが選択されたかどうかの設定
                val selected = selectedIndex == index

                // タブがクリックされた際の処理
                val onClick: () -> Unit = remember(index) {
                    { selectedIndex = index }
                }

                // タブアイテム
                ModifiedTab(
                    selected,
                    onClick,
                    Modifier.width(76.dp), // タブアイテムの幅を設定
                    item.enabled,
                    {
                        // Fills the 76dp tab width and centers its children horizontally, stacking
                        // an 8dp top gap, the avatar, the title and a 6dp bottom gap. No fixed
                        // height is set here, so the tab height comes from the avatar size and the
                        // label style.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // 上部スペースを設置
                            Spacer(modifier = Modifier.height(8.dp))

                            // アバター部品挿し込み
                            ZenveraAvatar(state = item.avatarState)

                            // タイトルの設定
                            Text(
                                text = item.title,
                                style = ZenveraTypography.label,
                                fontWeight = if (selected) FontWeight.Bold else null,
                                maxLines = 1,
                                color = when {
                                    // Selected is tested before enabled, so a selected tab gets
                                    // the primary color, along with bold weight, even when it is
                                    // disabled. For example, the third preview item (enabled =
                                    // false) shows ZenveraPalette.onSurface while unselected, but
                                    // would show ZenveraColor.primaryColor if selectedIndex were
                                    // 2.
                                    selected ->
                                        ZenveraColor.primaryColor

                                    // A tab that is neither selected nor enabled falls through to
                                    // ZenveraPalette.onSurface.
                                    item.enabled ->
                                        ZenveraColor.onBackgroundColor

                                    else ->
                                        ZenveraPalette.onSurface
                                }
                            )

                            // 下部スペースを設置
                            Spacer(modifier = Modifier.height(6.dp))
                        }
                    }
                )
            }
        }
    )
}

/**
 * デザインシステムの店舗タブ部品のプレービュー。
 */
@Preview
@Composable
private fun PreviewZenveraShopTab() {
    // Previews three tabs with no image URL and 48-size avatars. The first tab appears selected
    // because the state starts at 0, and the third is disabled so the unselected, disabled text
    // color can be checked.
    MaterialTheme {
        // All three items use the same chain name, so the tabs differ only in title and in the
        // enabled flag.
        ZenveraShopTab(
            tabItems = listOf(
                ShopTabItem(
                    avatarState = ZenveraAvatarState(
                        imageUrl = null,
                        chainName = "サンプル",
                        sizes = ZenveraAvatarState.Sizes.SIZE_48,
                    ),
                    title = "タブアイテム1",
                ),
                ShopTabItem(
                    avatarState = ZenveraAvatarState(
                        imageUrl = null,
                        chainName = "サンプル",
                        sizes = ZenveraAvatarState.Sizes.SIZE_48,
                    ),
                    title = "タブアイテム2",
                ),
                ShopTabItem(
                    avatarState = ZenveraAvatarState(
                        imageUrl = null,
                        chainName = "サンプル",
                        sizes = ZenveraAvatarState.Sizes.SIZE_48,
                    ),
                    title = "タブアイテム3",
                    enabled = false,
                )
            )
        )
    }
}
