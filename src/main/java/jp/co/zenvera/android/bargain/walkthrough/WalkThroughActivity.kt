/*
 * Runs the walkthrough as a Compose navigation graph with four destinations. It opens on the start
 * screen, or on the Web2App screen when the launch intent carries a shop id. Screen callbacks
 * either move inside the NavHost, call a navigationProvider method, or launch an intent from
 * navigationProvider through activityResultLauncher; a RESULT_OK from that launched activity
 * finishes this one. The start and category destinations share a selectedAddress variable, which
 * is set before navigating and cleared once the category destination has composed. Selections and
 * clicks are logged through WalkthroughLog and Web2AppWalkThroughLog.
 */
package jp.co.zenvera.android.bargain.walkthrough

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Address
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.remoteconfig.RemoteKonfigConfigurator
import jp.co.zenvera.android.bargain.log.log.walkthrough.WalkthroughLog
import jp.co.zenvera.android.bargain.log.log.web2app.Web2AppWalkThroughLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesSelectScreen
import jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip.InitBySkipScreen
import jp.co.zenvera.android.bargain.walkthrough.ui.start.WalkThroughStartScreen
import jp.co.zenvera.android.bargain.walkthrough.ui.web2app.Web2AppScreen

@AndroidEntryPoint
class WalkThroughActivity : Hilt_WalkThroughActivity() {

    @Inject lateinit var navigationProvider: WalkThroughNavigationProvider
    @Inject lateinit var debugOnlyNavigationProvider: DebugOnlyWalkthroughNavigationProvider
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var remoteConfigConfigurator: RemoteKonfigConfigurator

    companion object {
        private const val ARGS_WEB2APP_SHOP_ID = "args-web2app-shop-id"

        /**
         * With no shop id the key is still written, but with a null value; onCreate reads that
         * back as null and opens the start screen.
         */
        fun createIntent(context: Context, web2AppShopId: Long? = null): Intent =
            Intent(context, WalkThroughActivity::class.java).apply {
                putExtra(ARGS_WEB2APP_SHOP_ID, web2AppShopId)
            }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleActivityResult,
    )

    /**
     * Only RESULT_OK closes the walkthrough; any other code, such as a cancel, leaves the user on
     * the current screen.
     */
    private fun handleActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bars draw over the content: the status bar gets a transparent scrim and the
        // navigation bar a translucent palette colour, for light and dark themes alike.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                    lightScrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT,
            ),
            navigationBarStyle = SystemBarStyle.auto(
                    lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                    darkScrim = ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)
        // A missing extra and a stored null both give null here, and both pick the start screen.
        val shopId = intent.extras?.get(ARGS_WEB2APP_SHOP_ID) as Long?
        val startDestination = if (shopId == null) {
            // With shopId 42, the start destination is instead the Web2App template route with its
            // literal "{shop_id}" placeholder, and the argument default below supplies 42.
            WalkThroughRoute.StartScreen.route
        } else WalkThroughRoute.Web2AppScreen.route + "/{shop_id}"
        setContent {
            ZenveraTheme {
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = startDestination,
                ) {
                    // Address chosen on the start screen, handed over once to the category selection screen
                    var selectedAddress: Address? = null
                    // Choosing by location navigates without setting selectedAddress, so the
                    // category screen gets null; only the keyword path stores an address first.
                    composable(route = WalkThroughRoute.StartScreen.route) {
                        WalkThroughStartScreen(
                            onInitByLocation = {
                                navController.navigate(WalkThroughRoute.BusinessCategoriesSelectScreen.route)
                                WalkthroughLog.logFirstSelection(WalkthroughLog.Type.LOCATION)
                            },
                            onInitBySkip = { navController.navigateToSkip() },
                            onClickLogin = { launchLogin(context = this@WalkThroughActivity) },
                            onGetAddress = { address: Address, keywordSearch: String ->
                                selectedAddress = address
                                navController.navigate(WalkThroughRoute.BusinessCategoriesSelectScreen.route)
                                WalkthroughLog.logFirstSelection(type = WalkthroughLog.Type.KEYWORD, keyword = keywordSearch)
                            },
                            onClickTermsOfService = { onSignUp(context = this@WalkThroughActivity) },
                            onClickPrivacyPolicy = { with(navigationProvider) { navigateToInitBySkip() } },
                            onDoubleTapServiceImage = { with(debugOnlyNavigationProvider) { navigateToStart() } }
                        )
                    }
                    // When this is the start destination no concrete id is in the route, so the
                    // argument's value comes only from its default.
                    composable(
                        route = WalkThroughRoute.Web2AppScreen.route + "/{shop_id}",
                        arguments = listOf(
                            navArgument(name = "shop_id") {
                                type = NavType.LongType
                                // The default is set only when the intent carried an id; otherwise
                                // the argument must come from the navigated route.
                                if (shopId != null) defaultValue = shopId
                            }
                        ),
                    ) { backStackEntry ->
                        val shopIdArgument = backStackEntry.arguments?.getLong("shop_id")
                        // Without a shop id, fall back to the start screen and drop this destination
                        if (shopIdArgument == null) {
                            navController.navigate(WalkThroughRoute.StartScreen.route) {
                                popUpTo(startDestination) { inclusive = true }
                            }
                            return@composable
                        }
                        Web2AppScreen(
                            onClickOtherShop = { onWeb2AppStart(navController, shopIdArgument) },
                            onClickLogin = { onWeb2AppShopLaunch(this@WalkThroughActivity, shopIdArgument) },
                            onClickPrivacyPolicy = { onWeb2AppLogin(this@WalkThroughActivity) },
                            onClickTermsOfService = { onWeb2AppSignUp(this@WalkThroughActivity) },
                            onFinish = { with(navigationProvider) { navigateToStart() } },
                            onErrorWhileInitialLoad = {
                                navController.navigate(WalkThroughRoute.StartScreen.route) {
                                    // Same pop as the missing-id fallback, so back from the start
                                    // screen does not return to a Web2App screen that failed to
                                    // load.
                                    popUpTo(startDestination) { inclusive = true }
                                }
                            },
                        )
                    }
                    // Back and an initial load error both pop to the previous destination instead
                    // of finishing the activity.
                    composable(route = WalkThroughRoute.BusinessCategoriesSelectScreen.route) {
                        BusinessCategoriesSelectScreen(
                            address = selectedAddress,
                            onClickArrowBack = { navController.popBackStack() },
                            onFinish = { onCategoryLogin(this@WalkThroughActivity) },
                            onClickTwemojiLicenseText = { onCategorySignUp(this@WalkThroughActivity) },
                            onErrorWhileInitialLoading = { navController.popBackStack() },
                        )
                        // Runs after the screen call within the same composition, so a later
                        // composition of this destination receives null unless the start screen
                        // stores a new address first.
                        selectedAddress = null
                    }
                    // Only an error pops back here; finishing hands off to
                    // navigationProvider.navigateToStart.
                    composable(route = WalkThroughRoute.InitBySkipScreen.route) {
                        InitBySkipScreen(
                            onFinish = {
                               onSkipLogin(context = this@WalkThroughActivity)
                            },
                            onError = { navController.popBackStack() }
                        )
                    }
                }
            }
        }
    }


    /**
     * The intent is built by navigationProvider from this activity, and its result comes back
     * through handleActivityResult; the context argument is not read.
     */
    private fun launchLogin(context: Context) {
        activityResultLauncher.launch(navigationProvider.createIntent(activity = this))
        WalkthroughLog.logFirstSelection(WalkthroughLog.Type.LOGIN)
    }

    private fun onCategoryLogin(context: Context) {
        with(navigationProvider) { navigateToStart() }
    }

    private fun onCategorySignUp(context: Context) {
        with(navigationProvider) { navigateToBusinessCategoriesSelect() }
    }

    private fun onSkipLogin(context: Context) {
        with(navigationProvider) { navigateToStart() }
    }

    /**
     * Navigates without popping, so back from the start screen returns to the same shop's Web2App
     * screen; the click is logged with that shop id.
     */
    private fun onWeb2AppStart(navController: NavController, shopId: Long) {
        navController.navigate(WalkThroughRoute.StartScreen.route)
        Web2AppWalkThroughLog.logClickOtherShops(shopId)
    }

    /**
     * Launches the same intent as launchLogin, so a RESULT_OK from it also finishes the
     * walkthrough; the log records the shop id.
     */
    private fun onWeb2AppShopLaunch(context: Context, shopId: Long) {
        activityResultLauncher.launch(navigationProvider.createIntent(activity = this))
        Web2AppWalkThroughLog.logClickLogin(shopId)
    }

    private fun onWeb2AppSignUp(context: Context) {
        with(navigationProvider) { navigateToWeb2App() }
    }

    private fun onWeb2AppLogin(context: Context) {
        with(navigationProvider) { navigateToInitBySkip() }
    }

    /**
     * Pushes the skip destination onto the back stack, so its onError pop returns to the start
     * screen.
     */
    private fun NavController.navigateToSkip() {
        navigate(WalkThroughRoute.InitBySkipScreen.route)
        WalkthroughLog.logFirstSelection(WalkthroughLog.Type.SKIP)
    }

    /**
     * Reached from the start screen's terms-of-service link and hands off to
     * navigationProvider.navigateToWeb2App, the same call onWeb2AppSignUp makes.
     */
    private fun onSignUp(context: Context) {
        with(navigationProvider) { navigateToWeb2App() }
    }

}
