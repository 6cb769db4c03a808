/*
 * Hosts the notification settings flow in one activity that draws edge to edge and shows three
 * Compose screens inside a navigation host. The entry screen leads to the coupon and other
 * notification screens, and all three receive the same activity-scoped view model, so state
 * changed on one screen is seen by the others. Back on the entry screen finishes the activity,
 * while back on either sub-screen pops the navigation stack. Callers start it with the intent from
 * the companion factory.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.notificationsettings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.notificationsettings.couponnotifications.CouponNotificationScreen
import jp.co.zenvera.android.bargain.notificationsettings.entry.NotificationSettingsEntryScreen
import jp.co.zenvera.android.bargain.notificationsettings.othernotifications.OtherNotificationsScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity() {
    /**
     * viewModels() ties this instance to the activity, so it survives configuration changes and is
     * the single instance handed to every destination.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent so the window already draws behind the system
        // bars; the status bar stays fully transparent, and the navigation bar uses the same
        // translucent white scrim in light and dark mode.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(
                ZenveraPalette.whiteTranslucent.toArgb(),
                ZenveraPalette.whiteTranslucent.toArgb()
            )
        )
        super.onCreate(savedInstanceState)

        setContent {
            ZenveraTheme {
                // Remembered inside the composition so the same controller and back stack survive
                // recomposition.
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = NotificationSettingsRoute.NotificationSettingsEntryScreen.route
                ) {
                    composable(NotificationSettingsRoute.NotificationSettingsEntryScreen.route) {
                        // The entry screen is the root of the back stack, so its back arrow closes
                        // the whole activity.
                        NotificationSettingsEntryScreen(
                            viewModel = viewModel,
                            onClickArrowBack = ::finish,
                            onClickCouponNotifications = { navController.navigate(NotificationSettingsRoute.CouponNotificationSettingsScreen.route) },
                            onClickOtherNotifications = { navController.navigate(NotificationSettingsRoute.OtherNotificationSettingsScreen.route) }
                        )
                    }
                    composable(NotificationSettingsRoute.CouponNotificationSettingsScreen.route) {
                        // popBackStack returns to the entry screen, the only destination that
                        // navigates here.
                        CouponNotificationScreen(
                            viewModel = viewModel,
                            onClickArrowBack = { navController.popBackStack() },
                        )
                    }
                    composable(NotificationSettingsRoute.OtherNotificationSettingsScreen.route) {
                        OtherNotificationsScreen(
                            viewModel = viewModel,
                            onClickArrowBack = { navController.popBackStack() },
                        )
                    }

                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, since the activity reads no input.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationSettingsActivity::class.java)
        }
    }
}
