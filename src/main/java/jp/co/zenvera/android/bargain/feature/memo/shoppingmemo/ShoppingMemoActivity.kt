/*
 * Hosts the shopping memo flow for one shop in a Compose NavHost with three destinations: the memo
 * screen, an add-shop screen and an edit-shop screen. The shop id and caller name arrive as intent
 * extras written by createIntent and become default navigation arguments of the start route.
 * Sharing opens a system chooser whose pick is reported to MemoShareResultReceiver through a
 * PendingIntent. When the chooser returns, onShareResult logs the share and clears the receiver's
 * stored package name. Opening a leaflet and leaving for the main screen are handed to the
 * injected navigationProvider.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd.MemoShopAddScreen
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit.MemoShopEditScreen
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.ShoppingMemoScreen
import jp.co.zenvera.android.bargain.log.log.share.ShareLog
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import kotlin.reflect.KClass

@AndroidEntryPoint
class ShoppingMemoActivity : Hilt_ShoppingMemoActivity() {

    @Inject
    lateinit var navigationProvider: ShoppingMemoNavigationProvider

    /**
     * Read from the intent once, on first use; a missing extra gives 0.
     */
    private val shopIdLazy by lazy { intent.getLongExtra(EXTRA_SHOP_ID, 0L) }

    private val fromLazy by lazy { intent.getStringExtra(EXTRA_FROM) }

    /**
     * Never null here, because a missing shop id is read as 0.
     */
    override val pageId: Long? get() = shopIdLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar scrim is transparent in both light and dark mode, while the navigation
        // bar uses the same translucent white palette colour for both.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = android.graphics.Color.TRANSPARENT,
                darkScrim = android.graphics.Color.TRANSPARENT,
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
                darkScrim = ZenveraPalette.whiteTranslucent.toArgb(),
            ),
        )

        super.onCreate(savedInstanceState)
        // Get shop_id from intent extra
        val shopId = intent.getLongExtra(EXTRA_SHOP_ID, 0L)

        // Base route followed by the shop_id segment
        val shoppingMemoRoute =
            "${ShoppingMemoRoute.ShoppingMemoScreen.route}/$NAV_KEY_SHOP_ID"

        setContent {
            renderTheme(
                shoppingMemoRoute = shoppingMemoRoute,
                shopId = shopId
            )
        }
    }

    @Composable
    private fun renderTheme(
        shoppingMemoRoute: String,
        shopId: Long,
    ) {
        ZenveraTheme {
            renderNavHost(shoppingMemoRoute, shopId)
        }
    }

    @Composable
    private fun renderNavHost(
        shoppingMemoRoute: String,
        shopId: Long,
    ) {
        val navController = rememberNavController()

        NavHost(
            navController = navController,
            startDestination = shoppingMemoRoute,
        ) {
            // The route ends in the literal text of NAV_KEY_SHOP_ID rather than a {placeholder},
            // so both arguments get their values from the defaults given below.
            composable(
                route = shoppingMemoRoute,
                arguments = listOf(
                    navArgument(NAV_KEY_SHOP_ID) {
                        defaultValue = shopId
                    },
                    navArgument(NAV_KEY_FROM) {
                        // getFrom can return null, so this argument is built with a null default.
                        defaultValue = getFrom()
                    }
                )
            ) {
                renderContent(navController)
            }

            composable(ShoppingMemoRoute.ShoppingMemoShopsAddScreen.route) {
                renderShopAdd(navController)
            }

            composable(ShoppingMemoRoute.MemoShopsEditScreen.route) {
                renderShopEdit(navController)
            }
        }
    }

    @Composable
    private fun renderContent(navController: NavHostController) {
        // Kept in remembered state so the result callback, registered once, reads the intent of
        // the most recent share at the moment the chooser returns.
        var shareIntent: Intent? by remember { mutableStateOf(null) }

        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onShareResult(result, shareIntent)
        }

        ShoppingMemoScreen(
            onClickArrowBack = {
                finishActivity()
            },
            onClickLeafletThumbnail = { leafletMemo ->
                openLeafletMemo(leafletMemo)
            },
            onClickMemoShopsAdd = {
                navigateToShopsAdd(navController)
            },
            onClickMemoShopsEdit = {
                navigateToShopsEdit(navController)
            },
            onShareIntentCreated = { messages ->
                launchShareChooser(messages, launcher) { newShareIntent ->
                    shareIntent = newShareIntent
                }
            },
        )
    }

    /**
     * Called when the chooser activity finishes. Its result is not read here.
     */
    private fun onShareResult(
        result: ActivityResult,
        shareIntent: Intent?,
    ) {
        // This is the number of clip items, or 1 if there is no intent or no clipData. For
        // example, two clip items give a count of 2.
        val count = shareIntent?.clipData?.itemCount ?: 1
        val shopIdForLog = shareIntent?.getLongExtra(EXTRA_SHOP_ID, 0L) ?: 0L

        ShareLog.shareMemo(shopIdForLog, count, MemoShareResultReceiver.chosenPackageName)
        // Cleared after logging so a later share cannot report this pick again.
        MemoShareResultReceiver.chosenPackageName = null
    }

    private fun launchShareChooser(
        messages: Intent,
        launcher: ActivityResultLauncher<Intent>,
        onResult: (Intent) -> Unit,
    ) {
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending broadcast, so only
        // the newest chooser's callback stays live. FLAG_MUTABLE lets the system fill in the
        // chosen component.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, MemoShareResultReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // Stores the intent in state before launching, so onShareResult can read its clip count
        // and shop id.
        onResult(messages)
        ShareLog.startSharing(ShareLog.Type.MEMO)

        // The chooser has no title. Its intentSender fires the receiver broadcast when the user
        // picks a target.
        launcher.launch(
            Intent.createChooser(
                messages,
                null,
                pendingIntent.intentSender
            )
        )
    }

    private fun openLeafletMemo(leafletMemo: LeafletMemo) {
        // Runs openLeafletViewer in the provider's scope with this memo.
        with(navigationProvider) { openLeafletViewer(leafletMemo) }
    }

    private fun navigateToShopsAdd(navController: NavHostController) {
        navController.navigate(ShoppingMemoRoute.ShoppingMemoShopsAddScreen.route)
    }

    private fun navigateToShopsEdit(navController: NavHostController) {
        navController.navigate(ShoppingMemoRoute.MemoShopsEditScreen.route)
    }

    private fun finishActivity() {
        finish()
    }

    @Composable
    private fun renderShopAdd(navController: NavHostController) {
        // Going up returns to the previous destination. Shop search goes through the provider,
        // which opens the main screen and finishes.
        MemoShopAddScreen(
            onFinish = { navController.navigateUp() },
            onClickGoToShopSearch = { with(navigationProvider) { openMainAndFinish() } },
        )
    }

    @Composable
    private fun renderShopEdit(navController: NavHostController) {
        MemoShopEditScreen(
            onClickMemoShopsAdd = {
                navigateToShopsAddFromEdit(navController)
            },
            onFinish = { navController.navigateUp() }
        )
    }

    /**
     * Goes to the same destination as navigateToShopsAdd, but it is pushed on top of the edit
     * screen. Going up from the add screen then returns to edit.
     */
    private fun navigateToShopsAddFromEdit(navController: NavHostController) {
        navController.navigate(ShoppingMemoRoute.ShoppingMemoShopsAddScreen.route)
    }

    companion object {
        private const val EXTRA_SHOP_ID = "shop_id"

        private const val EXTRA_FROM = "from"

        private const val NAV_KEY_SHOP_ID = "shop_id"

        private const val NAV_KEY_FROM = "from"

        /**
         * Builds the intent this activity reads. A null shopId is stored as a null extra, which
         * getLongExtra reads back as 0. Only the caller class's simple name is stored.
         */
        fun createIntent(context: Context, shopId: Long?, from: KClass<*>): Intent {
            return Intent(context, ShoppingMemoActivity::class.java).apply {
                putExtra(EXTRA_SHOP_ID, shopId)
                putExtra(EXTRA_FROM, from.java.simpleName)
            }
        }
    }

    /**
     * Returns the cached extra, which is null when the intent has none.
     */
    private fun getFrom(): String? {
        return fromLazy
    }
}
