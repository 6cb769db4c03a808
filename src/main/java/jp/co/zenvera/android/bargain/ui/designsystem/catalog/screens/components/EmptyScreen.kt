/*
 * Builds the catalog pages for the empty-state component: a list page with one row per entry in
 * Screen.emptyStateScreens, and a demo page that shows a single ZenveraEmptyContent of a given
 * type. Both put their body in a Scaffold under a ZenveraAppBar.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.Screen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.navigateTo
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContentType
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar

/**
 * Shows one empty-state variant chosen by the caller, who also decides what back does; the second
 * argument to ZenveraEmptyContent is a no-op lambda, so nothing reacts to it here.
 */
@Composable
fun EmptyDemoScreen(
    type: ZenveraEmptyContentType,
    topBarTitle: String,
    onBackPressed: () -> Unit,
) {
    Scaffold(topBar = {
        ZenveraAppBar(topBarTitle, onBackClick = onBackPressed)
    }, content = {
        ZenveraEmptyContent(type, {}, Modifier.padding(it))
    })
}

/**
 * Lists the empty-state demos, and back pops this NavController's back stack.
 */
@Composable
fun EmptyScreen(navController: NavController) {
    // The inner padding from the Scaffold goes on the LazyColumn so the first rows are not hidden
    // under the app bar.
    Scaffold(topBar = {
        ZenveraAppBar(Screen.Empty.title, onBackClick = { navController.popBackStack() })
    }, content = {
        LazyColumn(
            modifier = Modifier.padding(it),
        ) {
            // Every entry of Screen.emptyStateScreens gets a row, and tapping one navigates through
            // the shared navigateTo helper on this NavController.
            items(Screen.emptyStateScreens) { screen ->
                ScreenListItem(
                    screen = screen,
                    modifier = Modifier.padding(5.dp),
                    onClick = {
                        navController.navigateTo(screen)
                    }
                )
            }
        }
    })
}
