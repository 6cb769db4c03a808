package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.R
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.Screen
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.ZenveraBadgeStyle
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.ZenveraBadgeType
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ZenveraBottomNavigationItem
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ZenveraBottomNavigationTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ZenveraOvalTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ZenveraTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.ZenveraTabItem
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.shop.ShopTabItem
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.shop.ZenveraShopTab
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun TabScreen(onBackPressed: () -> Unit) {
    // Read once here so the ShopTab sample can build an image URI for each avatar sample.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = Screen.Tab.title,
                onBackPress = onBackPressed,
            )
        }
    ) {
        // verticalScroll comes before padding(it), so the scaffold's inner padding scrolls with
        // the content and the first section starts below the top bar.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(it)
        ) {
            // Each section remembers its own selectedTab, so the two sections titled Tab select
            // independently.
            TabScreenSection(
                title = "Tab",
            ) {
                var selectedTab by remember { mutableStateOf(0) }
                // The highlighted tab follows selectedTab, which changes only when onSelect writes
                // the tapped index back.
                ZenveraTab(
                    selectedTabIndex = selectedTab,
                    tabs = List(4) { index ->
                        ZenveraTabItem(
                            title = "タブ${index}",
                            enabled = true,
                        )
                    },
                    onSelect = { selectedTab = it }
                )
            }

            TabScreenSection(
                title = "Tab",
            ) {
                var selectedTab by remember { mutableIntStateOf(0) }
                ZenveraTab(
                    selectedTabIndex = selectedTab,
                    tabs = List(4) { index ->
                        ZenveraTabItem(
                            title = "タブ${index}",
                            enabled = true,
                        )
                    },
                    onSelect = { selectedTab = it }
                )
            }

            // No selection state is passed to ZenveraShopTab. The list has twice as many entries
            // as AvatarSample values, and each ShopTabItem object appears twice.
            TabScreenSection(
                title = "ShopTab",
            ) {
                // Every avatar sample is listed twice.
                ZenveraShopTab(
                    AvatarSample.values().map {
                        ShopTabItem(
                            ZenveraAvatarState(
                                imageUrl = it.buildResourceUri(context),
                                chainName = "サンプルストア",
                                sizes = ZenveraAvatarState.Sizes.SIZE_48
                            ),
                            title = "サンプルストア",
                        )
                    }.let { items -> items + items }
                )
            }

            TabScreenSection(
                title = "OvalTab",
            ) {
                var selectedTab by remember { mutableIntStateOf(0) }
                ZenveraOvalTab(
                    selectedTabIndex = selectedTab,
                    tabs = List(3) {
                        // Titles are one-based here: List(3) gives タブ1 to タブ3.
                        ZenveraTabItem(
                            title = "タブ${it + 1}",
                            enabled = true
                        )
                    },
                    onSelect = { selectedTab = it }
                )
            }

            TabScreenSection(
                title = "BottomNavTab",
            ) {
                var selectedTab by remember { mutableIntStateOf(0) }
                // Shows both badge types in TEXT style and one disabled item. Selection starts on
                // the first item.
                ZenveraBottomNavigationTab(
                    selectedTabIndex = selectedTab,
                    tabs = listOf(
                        ZenveraBottomNavigationItem(
                            icon = R.drawable.zenvera_ic_star_outline,
                            title = "お気に入り",
                            enabled = true,
                        ),
                        ZenveraBottomNavigationItem(
                            icon = R.drawable.zenvera_ic_chat_bubble_outline,
                            title = "メッセージ",
                            enabled = true,
                            badge = ZenveraBottomNavigationItem.ZenveraBadge(
                                "1",
                                type = ZenveraBadgeType.STRONG,
                                style = ZenveraBadgeStyle.TEXT,
                            )
                        ),
                        ZenveraBottomNavigationItem(
                            icon = R.drawable.zenvera_ic_human_outline,
                            title = "マイページ",
                            enabled = true,
                            badge = ZenveraBottomNavigationItem.ZenveraBadge(
                                "!",
                                type = ZenveraBadgeType.ALERT,
                                style = ZenveraBadgeStyle.TEXT,
                            )
                        ),
                        ZenveraBottomNavigationItem(
                            icon = R.drawable.zenvera_ic_clock_outline,
                            title = "投資履歴",
                            enabled = false,
                        )
                    ),
                    onSelect = { selectedTab = it }
                )
            }
        }
    }
}


/**
 * Adds 20.dp above the heading and 10.dp below it. The content runs in the caller's ColumnScope,
 * so it can use column-only modifiers.
 */
@Composable
private fun ColumnScope.TabScreenSection(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Spacer(Modifier.height(20.dp))
    Text(title, style = ZenveraTypography.heading)
    Spacer(Modifier.height(10.dp))
    content(this)
}
