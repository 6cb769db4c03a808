/*
 * Shows a scrollable catalog page of tab components under an app bar whose back button calls
 * onBackPressed. Each demo goes through TabScreenSection, which adds spacing and a heading and
 * then runs the demo inside the same Column. Most demos are ready-made lambdas from
 * ComposableSingletonsTabScreenKt. The ShopTab demo is built inline from AvatarSample values and
 * needs the current Context to build their image URIs.
 */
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.catalog.Screen
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.shop.ShopTabItem
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.shop.ZenveraShopTab
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun TabScreen(onBackPressed: () -> Unit) {
    // The Context is read here so the ShopTab demo can pass it to buildResourceUri.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = Screen.Tab.title,
                onBackClick = onBackPressed,
            )
        }
    ) {
        // The Scaffold's inner padding is applied after verticalScroll, so it insets the content
        // inside the scrolling area.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(it)
        ) {
            TabScreenSection(
                title = "Tab",
                content = ComposableSingletonsTabScreenKt.tabRowLambda,
            )

            TabScreenSection(
                title = "Tab",
                content = ComposableSingletonsTabScreenKt.indexedTabRowLambda,
            )

            // No selection state is passed to ZenveraShopTab. The list has twice as many entries
            // as AvatarSample values, and each ShopTabItem object appears twice.
            TabScreenSection(
                title = "ShopTab",
            ) {
                // Every avatar sample is listed twice.
                ZenveraShopTab(
                    AvatarSample.values().map {
                        // Each sample gets a size 48 avatar and the same fixed store name for both
                        // chainName and title, so the entries differ only by their image.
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
                content = ComposableSingletonsTabScreenKt.ovalTabRowLambda,
            )

            TabScreenSection(
                title = "BottomNavTab",
                content = ComposableSingletonsTabScreenKt.bottomNavTabLambda,
            )
        }
    }
}


/**
 * This is an extension on ColumnScope, so content runs in the caller's Column. Each section has a
 * 20dp gap, the heading, a 10dp gap, and then content(this), which passes that scope on.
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
