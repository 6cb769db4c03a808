/*
 * Holds the navigation-bar catalog screen's content as one shared composable lambda that takes a
 * back stack entry.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.NavigationBarScreen

object ComposableSingletonsCatalogActivity {
  val navigationBarLambda: @Composable (NavBackStackEntry) -> Unit = {
    NavigationBarScreen(Screen.NavigationBar.title)
  }
}
