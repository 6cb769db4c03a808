/*
 * Runs the account settings flow in a single activity, with a Compose navigation graph that moves
 * between an entry screen and screens for email, password, zip code and withdrawal. The user id
 * comes in as an intent extra set by createIntent, is read once in onCreate, and is then used as
 * the entry route's default argument and passed to every route builder. The zip code screen sends
 * its result back by writing into the previous back stack entry's saved state handle, and the
 * entry screen watches that value as a StateFlow. Moves out of the flow, to login or account
 * recovery, go through the injected navigation provider.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.AccountSettingsEmailScreen
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.AccountSettingsEntryScreen
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.password.AccountSettingsPasswordScreen
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal.WithdrawalScreen
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode.AccountSettingsZipCodeScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

/**
 * Hilt generates the Hilt_AccountSettingsActivity base class, and its onCreate performs field
 * injection, so injected fields are usable only after super.onCreate has run.
 */
@AndroidEntryPoint
class AccountSettingsActivity : Hilt_AccountSettingsActivity() {

    /**
     * Being lateinit, reading this before injection throws. Here it is read only inside click
     * callbacks, which run after onCreate has finished.
     */
    @Inject
    lateinit var navigationProvider: AccountSettingsNavigationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        val palette = ZenveraPalette
        // The status bar is transparent in both light and dark mode. The navigation bar scrim is
        // the same translucent palette color in both modes, so it does not change with the theme.
        // SystemBarStyle.auto still picks the icon contrast from the system theme.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = palette.whiteTranslucent.toArgb(),
                darkScrim = palette.whiteTranslucent.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)

        // If the extra is absent, for example when the activity is started without createIntent,
        // the id falls back to 0L, and that 0 is then passed to every route below.
        val currentUserId = intent.getLongExtra("current_user_id", 0L)

        setContent {
            // rememberNavController keeps the same controller across recompositions, so the back
            // stack survives them.
            val navController = rememberNavController()
            ZenveraTheme {
                NavHost(
                    navController = navController,
                    startDestination = AccountSettingsRoute.AccountSettingsEntryScreen.route,
                ) {
                    // Setting the intent id as the default value lets the start destination open
                    // without the id being written into its route.
                    composable(
                        route = AccountSettingsRoute.AccountSettingsEntryScreen.route,
                        arguments = listOf(
                            navArgument("current_user_id") {
                                type = NavType.LongType
                                defaultValue = currentUserId
                            },
                        ),
                    ) {
                        // Zip code chosen on the zip code screen, handed back through the saved state handle
                        val zipCodeResult = navController.currentBackStackEntry
                            ?.savedStateHandle
                            ?.getStateFlow<String?>("zip_code_result", null)
                        // Every navigating callback builds its route from the activity's
                        // currentUserId captured from the intent, not from this entry's navigation
                        // argument. Logging out leaves through the provider instead of popping.
                        AccountSettingsEntryScreen(
                            onClickArrowBack = { finish() },
                            onClickEditEmail = { email ->
                                navController.navigate(
                                    AccountSettingsRoute.AccountSettingsEmailScreen.createEmailRoute(
                                        currentUserId = currentUserId,
                                        currentMail = email,
                                    )
                                )
                            },
                            onClickEditPassword = {
                                navController.navigate(
                                    AccountSettingsRoute.AccountSettingsPasswordScreen.createPasswordRoute(
                                        currentUserId = currentUserId,
                                    )
                                )
                            },
                            onClickEditZipCode = { zipCode ->
                                navController.navigate(
                                    AccountSettingsRoute.AccountSettingsZipCodeScreen.createZipCodeRoute(
                                        currentUserId = currentUserId,
                                        currentZipCode = zipCode,
                                    )
                                )
                            },
                            onClickWithdraw = {
                                navController.navigate(
                                    AccountSettingsRoute.WithdrawalScreen.createWithdrawalRoute(
                                        currentUserId = currentUserId,
                                    )
                                )
                            },
                            onLoggedOut = { with(navigationProvider) { navigateToLogin() } },
                            zipCodeFlow = zipCodeResult,
                        )
                    }
                    // Both the back arrow and dismissing the sent-email dialog call navigateUp,
                    // which returns to the entry screen.
                    composable(
                        route = AccountSettingsRoute.AccountSettingsEmailScreen.route,
                        arguments = listOf(
                            navArgument("current_user_id") {
                                type = NavType.LongType
                            },
                            navArgument("email") {
                                type = NavType.StringType
                            },
                        ),
                    ) {
                        AccountSettingsEmailScreen(
                            onClickArrowBack = { navController.navigateUp() },
                            onDismissSentEmailDialog = { navController.navigateUp() },
                        )
                    }
                    // Finishing pops back to the entry screen, while forgot-password hands off to
                    // the provider's account recovery navigation.
                    composable(
                        route = AccountSettingsRoute.AccountSettingsPasswordScreen.route,
                        arguments = listOf(
                            navArgument("current_user_id") {
                                type = NavType.LongType
                            },
                        ),
                    ) {
                        AccountSettingsPasswordScreen(
                            onClickArrowBack = { navController.navigateUp() },
                            onClickForgotPassword = { with(navigationProvider) { navigateToAccountRecovery() } },
                            onFinish = { navController.navigateUp() },
                        )
                    }
                    composable(
                        route = AccountSettingsRoute.AccountSettingsZipCodeScreen.route,
                        arguments = listOf(
                            navArgument("current_user_id") {
                                type = NavType.LongType
                            },
                        ),
                    ) {
                        // onFinish writes before it pops, and the order matters: after
                        // popBackStack the entry below would no longer be the previous one. For
                        // example, with the stack entry → zip code, previousBackStackEntry is the
                        // entry screen. Writing "zip_code_result" there makes the StateFlow the
                        // entry screen obtained emit the new code, and then the pop shows that
                        // screen. The key must match the one the entry screen reads.
                        AccountSettingsZipCodeScreen(
                            onClickArrowBack = { navController.navigateUp() },
                            onFinish = { zipCode ->
                                navController.previousBackStackEntry
                                    ?.savedStateHandle
                                    ?.set("zip_code_result", zipCode)
                                navController.popBackStack()
                            },
                        )
                    }
                    // Finishing a withdrawal sends the user to login through the provider, the
                    // same as a logout from the entry screen.
                    composable(
                        route = AccountSettingsRoute.WithdrawalScreen.route,
                        arguments = listOf(
                            navArgument("current_user_id") {
                                type = NavType.LongType
                            },
                        ),
                    ) {
                        WithdrawalScreen(
                            onClickArrowBack = { navController.navigateUp() },
                            onFinish = { with(navigationProvider) { navigateToLogin() } },
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The extra key must match both the key read in onCreate and the navigation argument name,
         * or the id silently defaults to 0L.
         */
        fun createIntent(context: Context, currentUserId: Long): Intent {
            return Intent(context, AccountSettingsActivity::class.java).apply {
                putExtra("current_user_id", currentUserId)
            }
        }
    }
}
