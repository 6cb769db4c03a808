/*
 * Shows the form controls catalog page: an app bar whose back action pops the navigation back
 * stack, over content taken from FormControlsScreenComposables.formControlsContent.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.Screen
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar

@Composable
internal fun FormControlsScreen(navController: NavController) {
    Scaffold(
        topBar = {
            ZenveraAppBar(title = Screen.FormControls.title) {
                // Popping returns to the entry below this one on the back stack.
                navController.popBackStack()
            }
        },
        content = FormControlsScreenComposables.formControlsContent,
    )
}
