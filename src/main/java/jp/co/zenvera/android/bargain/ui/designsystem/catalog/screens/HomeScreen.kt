/*
 * Builds the catalog's start screen: a scaffold whose app bar reads "Design System" above a
 * scrolling list. The list shows a "Tokens" heading and one row per entry of Screen.tokenScreens,
 * then a "Components" heading and one row per entry of Screen.componentScreens. Rows follow the
 * order of those lists, and tapping a row navigates through the given NavController.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.Screen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.navigateTo
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.ScreenListItem
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun HomeScreen(navController: NavController) = Scaffold(
    topBar = {
        ZenveraAppBar(
            title = "Design System"
        )
    }
) {
    // Applying the scaffold's content padding keeps the first rows from being drawn under the app
    // bar.
    LazyColumn(
        modifier = Modifier.padding(it)
    ) {
        item {
            TitleListItem(title = "Tokens")
        }
        // Each entry opens its screen through the catalog's own navigateTo extension.
        items(Screen.tokenScreens) {
            ScreenListItem(
                screen = it,
                modifier = Modifier.padding(5.dp),
                onClick = {
                    navController.navigateTo(it)
                }
            )
        }

        // The second heading sits after every token row, so the components section always starts
        // below the tokens.
        item {
            TitleListItem(title = "Components")
        }
        items(Screen.componentScreens) {
            ScreenListItem(
                screen = it,
                modifier = Modifier.padding(5.dp),
                onClick = {
                    navController.navigateTo(it)
                }
            )
        }
    }
}

/**
 * The caller's modifier is applied first, and the fixed 10 dp padding and full width are added
 * after it.
 */
@Composable
internal fun TitleListItem(
    title: String,
    modifier: Modifier = Modifier,
) = Text(
    modifier = modifier
        .padding(10.dp)
        .fillMaxWidth(),
    text = title,
    style = ZenveraTypography.textStyle
)
