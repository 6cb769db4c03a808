/*
 * Keeps the home screen's composable lambdas as vals on a single object, so each access returns
 * the same lambda instance rather than building a new one.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar

// Composable lambdas shared by the home screen.
internal object ComposableSingletonsHomeScreen {
    internal val appBar: @Composable () -> Unit = {
        ZenveraAppBar("Acme Design System UIカタログ")
    }
    /**
     * Takes a LazyItemScope receiver, matching the content lambda of a lazy list item.
     */
    internal val tokensTitle: @Composable LazyItemScope.() -> Unit = {
        TitleListItem("Tokens")
    }
    internal val componentsTitle: @Composable LazyItemScope.() -> Unit = {
        TitleListItem("Components")
    }
}
