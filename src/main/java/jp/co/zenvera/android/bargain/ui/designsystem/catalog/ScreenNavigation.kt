package jp.co.zenvera.android.bargain.ui.designsystem.catalog

import androidx.navigation.NavController

/**
 * Passes only the route string, so ErrorChildScreen state does not travel with it.
 */
fun NavController.navigate(screen: Screen) {
  navigate(screen.route)
}
