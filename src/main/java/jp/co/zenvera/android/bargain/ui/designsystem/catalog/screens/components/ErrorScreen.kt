/*
 * Shows the catalog's error screens in two steps: ErrorScreen lists each entry of
 * Screen.errorScreens, and tapping one navigates to it through navigateTo. ErrorChildScreen then
 * draws one entry's state with ZenveraError. Both put a ZenveraAppBar over the content and leave
 * the back action to the caller's lambda.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.Screen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.navigateTo
import jp.co.zenvera.android.bargain.ui.designsystem.components.error.ZenveraError
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar

@Composable
internal fun ErrorScreen(navController: NavController, onClickBackArrow: () -> Unit) {
    // The Scaffold's paddingValues keep the list clear of the app bar, and another 12 dp of
    // spacing is added inside them.
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = Screen.Error.title,
                onBackClick = onClickBackArrow,
            )
        },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues).padding(12.dp)) {
            val list = Screen.errorScreens
            // Rows are built by index, so they follow the order of Screen.errorScreens with one
            // row per entry.
            items(list.size) { index ->
                list[index].let { screen ->
                    ScreenListItem(screen = screen, modifier = Modifier.padding(5.dp)) {
                        navController.navigateTo(screen)
                    }
                }
            }
        }
    }
}

@Composable
internal fun ErrorChildScreen(
    screen: Screen.ErrorChildScreen,
    onClickBackArrow: () -> Unit,
) {
    // The error's button gets an empty handler, so pressing it here has no effect.
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = screen.title,
                onBackClick = onClickBackArrow,
            )
        },
    ) { paddingValues ->
        ZenveraError(
            state = screen.state,
            onClickButton = {},
            modifier = Modifier.padding(paddingValues),
        )
    }
}
