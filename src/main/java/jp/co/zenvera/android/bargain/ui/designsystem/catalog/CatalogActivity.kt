/*
 * Hosts a Compose navigation graph that shows a catalog of the design system's tokens and
 * components inside the app theme. onCreate creates one NavController, starts at the Home route
 * and registers every other destination through four NavGraphBuilder extension functions. All of
 * them share that controller, so any screen's back action pops the same back stack. Most screens
 * get a lambda that pops the back stack, a few get the controller itself, and two token routes
 * open an external web page through a view intent instead of composing a screen. Route strings and
 * titles come from Screen, and the error destinations are generated from a list on it.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.HomeScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.AvatarScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.ButtonScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.CoachMarkScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.ErrorChildScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.ErrorScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.FormControlsScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.FormInputsScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.LabelBadgeScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.LoadingScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.TabScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.EmptyDemoScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components.EmptyScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.color.ColorScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.dialog.DialogScreen
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.typography.TypographyScreen
import jp.co.zenvera.android.bargain.ui.designsystem.components.empty.ZenveraEmptyContentType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

class CatalogActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ZenveraTheme {
                // rememberNavController keeps one controller across recompositions and saves its
                // back stack, so a configuration change does not send the user back to Home.
                val navController = rememberNavController()
                Scaffold {
                    // Modifier.padding(it) applies the Scaffold's content padding, so destinations
                    // are laid out inside the area the Scaffold reserves.
                    NavHost(
                        navController = navController,
                        startDestination = Screen.Home.route,
                        modifier = Modifier.padding(it)
                    ) {
                        // Home is the start destination and gets the controller rather than a back
                        // lambda, since there is nothing below it to pop.
                        composable(route = Screen.Home.route) {
                            HomeScreen(navController = navController)
                        }
                        // Each helper adds routes to this same graph with the same controller, so
                        // a route registered in any helper can be reached from any screen.
                        tokenScreens(navController)
                        componentsScreens(navController)
                        errorScreens(navController)
                        emptyScreens(navController)
                    }
                }
            }
        }
    }

    private fun NavGraphBuilder.tokenScreens(navController: NavController) {
        // popBackStack removes the current entry. For Home then Color, it returns to Home.
        composable(route = Screen.Color.route) {
            ColorScreen {
                navController.popBackStack()
            }
        }

        composable(route = Screen.Dialog.route) {
            DialogScreen {
                navController.popBackStack()
            }
        }

        composable(route = Screen.Typography.route) {
            TypographyScreen {
                navController.popBackStack()
            }
        }

        // Shadow and spacing tokens are shown on the external design system site
        activity(route = Screen.Shadow.route) {
            // Navigating to this route composes nothing. It starts an activity for ACTION_VIEW
            // with the URI, and the system picks an app that can open it. If no app can open it,
            // startActivity throws ActivityNotFoundException.
            action = Intent.ACTION_VIEW
            data = Uri.parse("https://design-system.dev.example/tokens/shadow/")
        }

        activity(route = Screen.Spacing.route) {
            action = Intent.ACTION_VIEW
            data = Uri.parse("https://design-system.dev.example/tokens/spacing/")
        }
    }

    private fun NavGraphBuilder.componentsScreens(navController: NavController) {
        // Avatar, Empty and FormControls receive the controller instead of a back lambda, which
        // leaves back handling to their own code.
        composable(route = Screen.Avatar.route) {
            AvatarScreen(navController = navController)
        }

        composable(route = Screen.Button.route) {
            ButtonScreen {
                navController.popBackStack()
            }
        }

        composable(route = Screen.CoachMark.route) {
            CoachMarkScreen {
                navController.popBackStack()
            }
        }

        // ErrorScreen is the one component screen that gets both the controller and a back lambda.
        composable(route = Screen.Error.route) {
            ErrorScreen(navController = navController) {
                navController.popBackStack()
            }
        }

        composable(route = Screen.Empty.route) {
            EmptyScreen(navController = navController)
        }

        composable(route = Screen.FormControls.route) {
            FormControlsScreen(navController = navController)
        }

        composable(route = Screen.FormInputs.route) {
            FormInputsScreen {
                navController.popBackStack()
            }
        }

        composable(route = Screen.NavigationBar.route) {
            // This destination passes its NavBackStackEntry straight on and gets neither the
            // controller nor a back lambda.
            ComposableSingletonsCatalogActivity.navigationBarLambda(it)
        }
        composable(route = Screen.LabelAndBadge.route) {
            LabelBadgeScreen {
                navController.popBackStack()
            }
        }

        composable(route = Screen.Loading.route) {
            LoadingScreen {
                navController.popBackStack()
            }
        }

        composable(route = Screen.Tab.route) {
            TabScreen {
                navController.popBackStack()
            }
        }
    }

    private fun NavGraphBuilder.emptyScreens(navController: NavController) {
        // Both empty-state demos reuse EmptyDemoScreen and differ only in content type and the
        // title taken from their own Screen entry. Another demo needs its own Screen entry and a
        // block like this one.
        composable(route = Screen.EmptyDislikeIngredientsShop.route) {
            EmptyDemoScreen(
                type = ZenveraEmptyContentType.DISLIKE_INGREDIENTS,
                topBarTitle = Screen.EmptyDislikeIngredientsShop.title
            ) {
                navController.popBackStack()
            }
        }
        composable(route = Screen.EmptyCouponList.route) {
            EmptyDemoScreen(
                type = ZenveraEmptyContentType.COUPON_LIST,
                topBarTitle = Screen.EmptyCouponList.title
            ) {
                navController.popBackStack()
            }
        }
    }

    private fun NavGraphBuilder.errorScreens(navController: NavController) {
        // One destination is registered per entry in Screen.errorScreens, and each renders
        // ErrorChildScreen with that entry. Adding an entry to the list adds a route without
        // changing this function, and an empty list registers nothing.
        Screen.errorScreens.forEach { screen ->
            composable(route = screen.route) {
                ErrorChildScreen(screen = screen) {
                    navController.popBackStack()
                }
            }
        }
    }

    companion object
}
