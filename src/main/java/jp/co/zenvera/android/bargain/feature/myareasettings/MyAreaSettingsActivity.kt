/*
 * Hosts the my-area settings flow in one activity, with a Compose navigation graph of three
 * screens: the settings entry, the area change screen and the subscribe update screen. The boolean
 * extra set by createIntent picks the start screen. Control moves from entry to change, and then
 * to the subscribe update screen once a registration finishes. That last step clears the back
 * stack up to and including the start destination. Every exit path ends in finish on the activity.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea.ChangeMyAreaScreen
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry.MyAreaSettingsEntryScreen
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.MyAreaSubscribeUpdateScreen
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

/**
 * Hilt entry point for the activity, so the screens below can receive injected dependencies.
 */
@AndroidEntryPoint
class MyAreaSettingsActivity : Hilt_MyAreaSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window is edge-to-edge before any content is attached.
        // The status bar is transparent with the light style, and the navigation bar uses the
        // translucent white palette colour.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                android.graphics.Color.TRANSPARENT,
                android.graphics.Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.light(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb()
            )
        )
        super.onCreate(savedInstanceState)
        // The extra defaults to true, so an intent without it opens the entry screen. For example,
        // createIntent(context, false) starts on ChangeMyAreaScreen instead.
        val startDestination = when {
            // 既にMyAreaが登録されている場合は、MyArea設定画面から表示
            intent.getBooleanExtra(IS_MY_AREA_SETTINGS_INTENT, true) -> MyAreaSettingsRoute.MyAreaSettingsEntryScreen.route
            // MyAreaが登録されていない場合は、選択画面から表示
            else -> MyAreaSettingsRoute.ChangeMyAreaScreen.route
        }

        setContent {
            ZenveraTheme {
                // Remembered so the same controller and back stack survive recomposition.
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = startDestination
                ) {
                    composable(route = MyAreaSettingsRoute.MyAreaSettingsEntryScreen.route) {
                        MyAreaSettingsEntryScreen(
                            onClickArrowBack = ::finish,
                            onClickChange = {
                                navController.navigate(MyAreaSettingsRoute.ChangeMyAreaScreen.route)
                            }
                        )
                    }
                    // マイエリア設定画面
                    composable(
                        route = MyAreaSettingsRoute.ChangeMyAreaScreen.route
                    ) {
                        // navigateUp returns false when there is no earlier entry, as when this
                        // screen is the start destination. In that case the activity finishes. On
                        // registration, a null cityName becomes an empty string. Popping the start
                        // destination inclusively leaves the subscribe screen as the only entry,
                        // so system back leaves the activity.
                        ChangeMyAreaScreen(
                            onBack = {
                                val isSuccessful = navController.navigateUp()
                                if (isSuccessful.not()) {
                                    this@MyAreaSettingsActivity.finish()
                                }
                            },
                            onFinishRegistration = { myArea: MyArea.UserMyArea ->
                                val route = MyAreaSettingsRoute.MyAreaSubscribeUpdateScreen
                                    .buildRoute(
                                        cityName = myArea.cityName.orEmpty(),
                                        latitude = myArea.latitude,
                                        longitude = myArea.longitude
                                    )
                                navController.navigate(
                                    route = route,
                                    navOptions = NavOptions.Builder()
                                        .setPopUpTo(startDestination, true)
                                        .build()
                                )
                            }
                        )
                    }
                    // マイエリア購読画面(アップデート)
                    composable(
                        route = MyAreaSettingsRoute.MyAreaSubscribeUpdateScreen.routePattern,
                        arguments = listOf(
                            navArgument("latitude") {
                                // Latitude and longitude are read as floats from the route built
                                // in onFinishRegistration.
                                type = NavType.FloatType
                            },
                            navArgument("longitude") {
                                type = NavType.FloatType
                            },
                            navArgument("city_name") {
                                type = NavType.StringType
                                // city_name may be absent or null in the route; it then resolves
                                // to null rather than failing argument parsing.
                                nullable = true
                                defaultValue = null
                            }
                        )
                    ) {
                        // Back, declining and finishing all close the activity rather than
                        // returning to an earlier screen.
                        MyAreaSubscribeUpdateScreen(
                            onClickArrowBack = ::finish,
                            onClickNotSubscribe = ::finish,
                            onFinish = ::finish,
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val IS_MY_AREA_SETTINGS_INTENT = "already_has_my_area"

        /**
         * Pass true to open the entry screen and false to start directly on the area change
         * screen.
         */
        fun createIntent(context: Context, alreadyHasMyArea: Boolean): Intent {
            return Intent(context, MyAreaSettingsActivity::class.java).apply {
                putExtra(IS_MY_AREA_SETTINGS_INTENT, alreadyHasMyArea)
            }
        }
    }
}
