package jp.co.zenvera.android.bargain.ui.designsystem.catalog

import androidx.navigation.NavController

/**
 * Passes only the route string, so ErrorChildScreen state does not travel with it. Not named
 * navigate: NavController's own navigate(route: T) would take the call and serialize the Screen.
 */
fun NavController.navigateTo(screen: Screen) {
  navigate(screen.route)
}
