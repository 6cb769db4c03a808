/*
 * Hosts the app's main screen: a drawer, a bottom navigation bar, a recommend-list bottom sheet
 * and a Compose layer that draws launch coach marks. The companion factories write flags and
 * extras into intents, and onNewIntent reads them back in a fixed priority order to pick a single
 * navigation. A fresh onCreate instead passes its intent to mainViewModel.handleLaunch and to the
 * push handlers. The view models never navigate themselves: they emit LiveData events, and
 * observeViewModels hands each one to an injected router, the bottom sheet or a toast. A launch
 * trace starts at the top of onCreate and ends when the first bottom-nav action or the
 * walk-through finish action arrives.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.core.android.common.dialog.SimpleConfirmDialogViewModel
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.core.android.common.performance.Traceable
import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity
import jp.co.zenvera.android.bargain.core.trace.ZenveraTracer
import jp.co.zenvera.android.bargain.data.model.RecommendList
import jp.co.zenvera.android.bargain.legacy.R
import jp.co.zenvera.android.bargain.legacy.common.domain.GooglePlayHelper
import jp.co.zenvera.android.bargain.legacy.databinding.ActivityMainBinding
import jp.co.zenvera.android.bargain.legacy.ui.main.components.BrowseProductTabCoachMark
import jp.co.zenvera.android.bargain.legacy.ui.main.components.MenuPositionChangeCoachMark
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.model.FcmPush
import jp.co.zenvera.android.bargain.model.main.MainLaunchCoachMarkType
import jp.co.zenvera.android.bargain.preferences.SignUpState
import jp.co.zenvera.android.bargain.recommendlist.RecommendListRouter
import jp.co.zenvera.android.bargain.recommendlist.RecommendListViewModel
import jp.co.zenvera.android.bargain.recommendlist.compose.RecommendListBottomSheet
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManager
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.launchOnMain
import jp.co.zenvera.android.common.extension.lazyBinding
import jp.co.zenvera.android.common.extension.showToastById
import kotlin.jvm.internal.Ref
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    Traceable {


    companion object {
        /**
         * The factories below write these keys and onNewIntent reads some of them back. The whole
         * intent also goes to LaunchType.fromIntent and to the notification handlers in onCreate,
         * so renaming a key can break code outside this class.
         */
        private const val EXTRA_APP_LINK = "app_link"
        private const val EXTRA_IS_LOGGED_IN = "is_logged_in"
        private const val EXTRA_SUB_CATEGORY_NAME = "sub_category_name"
        private const val EXTRA_SELECTED_SHOP_ID = "selected_shop_id"
        private const val EXTRA_INITIAL_BOTTOM_NAV_MENU = "initial_bottom_nav_menu"
        private const val EXTRA_OPEN_DESTINATION = "open_destination"
        private const val EXTRA_OPEN_WITH_SHOP_ID = "open_with_shop_id"
        private const val EXTRA_OPEN_WITH_CONTENT_ID = "open_with_content_id"
        private const val EXTRA_OPEN_WITH_STARTED_AT = "open_with_started_at"
        private const val EXTRA_OPEN_WITH_ENDED_AT = "open_with_ended_at"
        private const val EXTRA_NOTIFICATION_TITLE = "notification_title"
        private const val EXTRA_NOTIFICATION_MESSAGE = "notification_message"
        private const val EXTRA_SHOW_TOP = "show_top"
        private const val EXTRA_OPEN_BROWSE_PRODUCTS = "open_browse_products"
        private const val EXTRA_OPEN_SETTING_MENU = "open_setting_menu"
        private const val EXTRA_OPEN_COUPON_LIST = "open_coupon_list"
        private const val EXTRA_OPEN_MAP_SEARCH = "open_map_search"
        private const val EXTRA_SMOOTH_SCROLL = "smooth_scroll"
        private const val EXTRA_CLOSE_SETTING_MENU = "close_setting_menu"
        private const val EXTRA_INITIAL_SELECTED_WATCH_ITEM_ID = "initial_selected_watch_item_id"
        private const val EXTRA_COUPON_LIST_TRANSITION_SOURCE = "coupon_list_transition_source"
        private const val EXTRA_NOTIFY_ID = "notify_id"
        private const val EXTRA_LOCAL_VIEW_PUSH_ID = "local_view_push_id"
        private const val EXTRA_USE_GARAPON_COUPON = "use_garapon_coupon"
        private const val EXTRA_FINISH_WALKTHROUGH = "finish_walkthrough"
        private const val EXTRA_URL = "url"

        /**
         * With SINGLE_TOP plus CLEAR_TOP, an existing instance drops the activities above it and
         * gets onNewIntent instead of being recreated. There, is_logged_in is checked first, ahead
         * of every other flag.
         */
        fun newLoggedInIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_IS_LOGGED_IN, true)
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        /**
         * After a logout: NEW_TASK with CLEAR_TASK starts the app over from a fresh instance.
         */
        @Deprecated("Restarts the whole task")
        fun newLoggedOutIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        /**
         * The link extra is written only when appLink is non-null. NEW_TASK plus CLEAR_TASK clears
         * the task, so this intent reaches a new instance through onCreate and handleLaunch, not
         * through onNewIntent.
         */
        fun newAppLinkIntent(context: Context, appLink: Uri? = null) =
            Intent(context, MainActivity::class.java).apply {
                if (appLink != null) {
                    putExtra(EXTRA_APP_LINK, appLink)
                }
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        /**
         * An existing instance is reused and gets onNewIntent, where this flag rebuilds the coupon
         * list with isForceRecreate set to true.
         */
        fun newGaraponCouponIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_USE_GARAPON_COUPON, true)
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        /**
         * Nullable arguments are stored even when they are null, so a reader finds the key with a
         * null value. subCategory is stored as its mappingText string, not as the object.
         */
        fun newPushIntent(
            context: Context,
            subCategory: FcmPush.SubCategory,
            destination: String?,
            shopId: Long?,
            title: String,
            message: String,
            startedAt: String?,
            endedAt: String?,
            contentId: String?,
            notifyId: String?,
            localViewPushId: String?,
            url: String?
        ) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_SUB_CATEGORY_NAME, subCategory.mappingText)
                putExtra(EXTRA_OPEN_DESTINATION, destination)
                putExtra(EXTRA_OPEN_WITH_SHOP_ID, shopId)
                putExtra(EXTRA_NOTIFICATION_TITLE, title)
                putExtra(EXTRA_NOTIFICATION_MESSAGE, message)
                putExtra(EXTRA_OPEN_WITH_STARTED_AT, startedAt)
                putExtra(EXTRA_OPEN_WITH_ENDED_AT, endedAt)
                putExtra(EXTRA_OPEN_WITH_CONTENT_ID, contentId)
                putExtra(EXTRA_NOTIFY_ID, notifyId)
                putExtra(EXTRA_LOCAL_VIEW_PUSH_ID, localViewPushId)
                putExtra(EXTRA_URL, url)
                // These are the only factory flags without SINGLE_TOP or REORDER_TO_FRONT. Whether
                // an existing instance is reused therefore depends on how the activity is
                // declared, and the extras must work through either onCreate or onNewIntent.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            }

        /**
         * REORDER_TO_FRONT brings a running instance forward and delivers onNewIntent. There
         * show_top closes the drawer and scrolls home to the top. onNewIntent never reads
         * finish_walkthrough.
         */
        fun newWalkThroughIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_SHOW_TOP, true)
                putExtra(EXTRA_FINISH_WALKTHROUGH, true)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

        fun newCloseSettingMenuIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_CLOSE_SETTING_MENU, true)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

        fun newMapSearchIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_OPEN_MAP_SEARCH, true)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

        /**
         * The id may be null; onNewIntent reads it back as Int?, and a null value opens the watch
         * list with nothing preselected.
         */
        fun newBrowseProductsIntent(context: Context, initialSelectedWatchItemId: Int?) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_OPEN_BROWSE_PRODUCTS, true)
                putExtra(EXTRA_INITIAL_SELECTED_WATCH_ITEM_ID, initialSelectedWatchItemId)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

        /**
         * If the source extra is missing when onNewIntent reads it, TransitionSource.OTHER is used
         * in its place.
         */
        fun newCouponListIntent(
            context: Context,
            transitionSource: CouponListLog.TransitionSource
        ) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_OPEN_COUPON_LIST, true)
                putExtra(EXTRA_COUPON_LIST_TRANSITION_SOURCE, transitionSource)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

        /**
         * onNewIntent checks this extra only after all the boolean flags, then selects the tab
         * through its menuResId.
         */
        fun newBottomNavMenuIntent(context: Context, initialBottomNavMenu: BottomNavMenu) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_INITIAL_BOTTOM_NAV_MENU, initialBottomNavMenu)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

        fun newSettingMenuIntent(context: Context) = Intent(context, MainActivity::class.java).apply {
            putExtra(EXTRA_OPEN_SETTING_MENU, true)
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }

        /**
         * Shop id and smoothScroll are read only in onNewIntent's final else branch. So an intent
         * that also carries any flag checked earlier never scrolls to the shop.
         */
        fun newShopIntent(context: Context, shopId: Long, smoothScroll: Boolean = false) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_SHOP_ID, shopId)
                putExtra(EXTRA_SMOOTH_SCROLL, smoothScroll)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
    }

    @Inject
    lateinit var valneRioConfigure: ValneRioConfigure

    @Inject
    lateinit var switchSmileManager: SwitchSmileManager

    @Inject
    lateinit var dialogRouter: MainContract.DialogRouter

    @Inject
    lateinit var recommendListRouter: RecommendListRouter

    @Inject
    lateinit var mainRouter: MainContract.Router

    @Inject
    lateinit var mainBottomNavRouter: MainContract.BottomNavRouter

    @Inject
    lateinit var drawerRouter: MainContract.DrawerRouter

    /**
     * startTrace runs before super.onCreate. Both the first bottom-nav action and the
     * GoToWalkThroughAndFinish action call stopTrace.
     */
    private val traceDelegate = Traceable.Delegate(MainActivity::class)

    /**
     * Creates the concrete MainViewModel but exposes only the contract interface to this class.
     */
    private val mainViewModel: MainContract.ViewModel by viewModels<MainViewModel>()

    private val recommendListViewModel: RecommendListViewModel by viewModels()

    /**
     * First used in onCreate after super.onCreate, where the view model and lifecycle owner are
     * bound to it.
     */
    private val binding by lazyBinding<ActivityMainBinding>(R.layout.activity_main)

    private val simpleConfirmDialogViewModel: SimpleConfirmDialogViewModel by viewModels()

    private fun closeDrawer() = binding.drawerLayout.closeDrawers()

    private fun openDrawer() = binding.drawerLayout.openDrawer(GravityCompat.START)

    /**
     * Always starts Mobile Ads. Only when onboarding is due does it also hold the splash screen
     * until that start call has returned.
     */
    private fun initialize(splashScreen: SplashScreen) {
        // A mutable box, because the coroutine below and the splash keep-condition lambda both
        // need the same flag.
        val isSplashVisible = Ref.BooleanRef()
        lifecycleScope.launchOnMain {
            // The block runs once the lifecycle reaches CREATED and is cancelled on destroy, so
            // within one instance it effectively runs once.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                MobileAds.initialize(this@MainActivity)
                isSplashVisible.element = true
            }
        }

        // With no onboarding, no keep condition is set and the splash screen follows the library's
        // default dismissal.
        if (!mainViewModel.shouldShowOnboarding()) {
            return
        }

        // スプラッシュ画面を表示し続ける条件を設定
        splashScreen.setKeepOnScreenCondition {
            // Returns true, which keeps the splash visible, until MobileAds.initialize has
            // returned and set the flag.
            isSplashVisible.element.not()
        }

    }

    /**
     * Every observer is tied to this activity's lifecycle and ignores null emissions. The code
     * that emits these events lives in the view models and routers, not here.
     */
    private fun observeViewModels() {
        // ボトムナビゲーションのイベント
        mainViewModel.bottomNavActions.observe(this) { action ->
            action ?: return@observe
            with(mainBottomNavRouter) { navigate(action) }
            // Calls stopTrace after every bottom-nav action, so the trace begun in onCreate ends
            // at the first one.
            stopTrace()
        }
        // 画面遷移のイベント
        mainViewModel.navigationEvents.observe(this) { action ->
            action ?: return@observe
            with(mainRouter) { navigate(action) }

            // Of all router actions, only the walk-through finish ends the launch trace.
            if (action == MainContract.Router.Action.GoToWalkThroughAndFinish) {
                stopTrace()
            }
        }
        // アプリリンクのイベント
        mainViewModel.appLinkActions.observe(this) { action ->
            action ?: return@observe
            with(mainRouter) { navigateAppLink(action) }
        }
        // ダイアログのイベント
        mainViewModel.dialogActions.observe(this) { action ->
            action ?: return@observe
            val router = dialogRouter
            when (action) {
                is MainContract.DialogRouter.Action.ShowRecommendList -> {
                    showRecommendListOf(action.recommendList)
                }
                else -> {
                    with(router) { showDialog(action) }
                }
            }
        }
        // おすすめリストのイベント
        recommendListViewModel.routerActionEvent.observe(this) { action ->
            action ?: return@observe
            recommendListRouter.navigate(this, action)
        }
        recommendListViewModel.messageEvent.observe(this) { messageId ->
            messageId ?: return@observe
            showToastById(messageId)
        }
        // 以下ナビゲーション
        mainBottomNavRouter.getTabSelectionEvents().observe(this) { screen ->
            screen ?: return@observe
            selectBottomNavItemOf(screen)
        }
        // 読込の変化
        mainViewModel.updateDownloaded.observe(this) {
            it ?: return@observe
            // Every non-null update-downloaded emission triggers a new app update check.
            mainViewModel.checkAppUpdate(this)
        }
        // ダイアログのOK押下
        simpleConfirmDialogViewModel.positiveResult.observe(this) { resultSet ->
            resultSet ?: return@observe
            // Request code 1 opens the Play Store and finishes this activity; 2 dismisses the
            // popup; 3 logs out. Any other code is ignored.
            when (resultSet.requestCode) {
                1 -> {
                    GooglePlayHelper.openPlayStore(this)
                    finish()
                }
                2 -> {
                    mainViewModel.dismissPopup()
                }
                3 -> {
                    mainViewModel.logout()
                }
            }
        }
        // ダイアログのキャンセル押下
        simpleConfirmDialogViewModel.negativeResult.observe(this) { resultSet ->
            resultSet ?: return@observe
            // Cancel on code 1 finishes without opening the store, and cancel on code 2 clears
            // SignUpState.hasLoginAbility. Code 3 and unknown codes do nothing.
            when (resultSet.requestCode) {
                1 -> {
                    finish()
                }
                2 -> {
                    SignUpState.hasLoginAbility = false
                }
            }
        }
    }

    /**
     * Both Traceable methods just forward to traceDelegate.
     */
    override fun stopTrace() {
        traceDelegate.stopTrace()
    }

    override fun startTrace() {
        traceDelegate.startTrace()
    }

    override fun onBackPressed() {
        // When the drawer is open, back only closes the drawer instead of leaving
        // the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) closeDrawer() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires installSplashScreen to run before super.onCreate.
        val splashScreen = installSplashScreen()
        // Starting the trace before super.onCreate makes the timing include the base class setup.
        startTrace()
        super.onCreate(savedInstanceState)
        logOnCreate()
        // Adds the view model as a lifecycle observer, so it receives this activity's lifecycle
        // callbacks.
        lifecycle.addObserver(mainViewModel)
        binding.apply {
            setViewModel(mainViewModel)
            // Without a lifecycle owner, LiveData bindings in the layout would not update.
            lifecycleOwner = this@MainActivity
        }
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        // Taps are not handled here. The menu is passed to the view model, which answers with
        // bottomNavActions that the router carries out.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            onBottomNavItemSelected(item)
        }
        binding.recommendBottomSheet.apply {
            // Releases the composition when the view tree's lifecycle is destroyed. The sheet
            // stays GONE until showRecommendListOf shows it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.recommendListViewModel = this@MainActivity.recommendListViewModel
            visibility = View.GONE
        }

        binding.composeView.setContent {
            renderContent()
        }
        // the router's openDrawer (it puts the settings into the drawer), not this activity's own
        with(drawerRouter) { (this@MainActivity as BaseActivity).openDrawer() }
        initialize(splashScreen)
        observeViewModels()

        // handleLaunch runs only on a fresh start. After recreation the restored state is kept and
        // the launch navigation is not repeated.
        if (savedInstanceState == null) {
            mainViewModel.handleLaunch(this, LaunchType.fromIntent(intent))
        }
        // switchSmileManager gets the intent first. Only when it returns false does
        // valneRioConfigure handle the notification extras. A missing target activity shows a long
        // toast, and any other exception is logged as a warning so onCreate still finishes.
        intent.extras?.let {
            try {
                if (!switchSmileManager.handleIntent(intent)) {
                    valneRioConfigure.handleNotificationExtras(it)
                }
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                showToastById(jp.co.zenvera.android.bargain.ui.R.string.activity_not_found_message, Toast.LENGTH_LONG)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The first true branch wins and the rest are skipped. For example, an intent with both
        // open_setting_menu and initial_bottom_nav_menu only opens the drawer. A missing boolean
        // extra counts as false.
        val initialBottomNavMenu = (intent.extras?.get(EXTRA_INITIAL_BOTTOM_NAV_MENU) as BottomNavMenu?)
        val isLoggedIn = (intent.extras?.get(EXTRA_IS_LOGGED_IN) as Boolean? ?: false)
        when {
            isLoggedIn -> {
                // The navigation goes through doOnResume with this activity as the BaseActivity
                // receiver.
                doOnResume {
                    onResumeNavigate(this)
                }
            }
            (intent.extras?.get(EXTRA_SHOW_TOP) as Boolean? ?: false) -> {
                // closeDrawer here is this activity's own private closeDrawer, called inside the
                // router scope.
                mainBottomNavRouter.apply {
                    closeDrawer()
                    showHomeAndScrollToTop()
                }
            }
            (intent.extras?.get(EXTRA_OPEN_BROWSE_PRODUCTS) as Boolean? ?: false) -> {
                val initialSelectedWatchItemId = (intent.extras?.get(EXTRA_INITIAL_SELECTED_WATCH_ITEM_ID) as Int?)
                mainBottomNavRouter.apply {
                    closeDrawer()
                    showWatchList(initialSelectedWatchItemId)
                }
            }
            (intent.extras?.get(EXTRA_OPEN_COUPON_LIST) as Boolean? ?: false) -> {
                mainBottomNavRouter.apply {
                    closeDrawer()
                    val transitionSource = intent.extras?.get(EXTRA_COUPON_LIST_TRANSITION_SOURCE)
                        as CouponListLog.TransitionSource? ?: CouponListLog.TransitionSource.OTHER
                    showCouponList(transitionSource)
                }
            }
            (intent.extras?.get(EXTRA_OPEN_MAP_SEARCH) as Boolean? ?: false) -> {
                closeDrawer()
                with(mainBottomNavRouter) { showMapSearch() }
            }
            (intent.extras?.get(EXTRA_USE_GARAPON_COUPON) as Boolean? ?: false) -> {
                closeDrawer()
                // Unlike the coupon-list branch above, no transition source is passed, only the
                // forced recreate.
                with(mainBottomNavRouter) { showCouponList(isForceRecreate = true) }
            }
            (intent.extras?.get(EXTRA_OPEN_SETTING_MENU) as Boolean? ?: false) -> {
                openDrawer()
            }
            (intent.extras?.get(EXTRA_CLOSE_SETTING_MENU) as Boolean? ?: false) -> {
                closeDrawer()
            }
            initialBottomNavMenu != null -> {
                // Setting selectedItemId fires onBottomNavItemSelected, so the change goes through
                // the view model like a user tap.
                binding.bottomNavigation.selectedItemId = initialBottomNavMenu.menuResId
            }
            else -> {
                // Both shop id and smoothScroll may be null. If showHome throws
                // IllegalArgumentException, the current screen stays as it is.
                try {
                    mainBottomNavRouter.apply {
                        showHome(
                            intent.extras?.get(EXTRA_SELECTED_SHOP_ID) as Long?,
                            intent.extras?.get(EXTRA_SMOOTH_SCROLL) as Boolean?
                        )
                    }
                } catch (e: IllegalArgumentException) {
                    // do nothing
                }
            }
        }

        // Runs after whichever branch was taken, for every new intent. Its result is not checked
        // here.
        switchSmileManager.handleIntent(intent)
    }

    /**
     * The watch list is shown first and home second, so home is what remains on screen before the
     * drawer opens.
     */
    private fun onResumeNavigate(activity: BaseActivity) {
        val router = mainBottomNavRouter
        with(router) {
            activity.showWatchList(null)
            activity.showHome()
        }
        // This is the activity's own openDrawer at the START edge, not the drawerRouter extension
        // used in onCreate.
        openDrawer()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at launch, and so does the APP_START tracer start below.
        mainViewModel.inAppUpdateIfNeeded(this)
        ZenveraTracer.start(
            PerformanceTraceLog.Category.BOOT, PerformanceTraceLog.Name.APP_START
        )
    }

    /**
     * Checks the menu item directly instead of setting selectedItemId. That way the selection
     * listener does not fire, and the router's tab event does not loop back to the view model.
     * translationY is reset to 0 so a bar shifted off screen is fully visible again.
     */
    private fun selectBottomNavItemOf(screen: BottomNavMenu) {
        binding.bottomNavigation.apply {
            menu.findItem(screen.menuResId).isChecked = true
            translationY = 0f
        }
    }

    /**
     * Rebinds both click callbacks to recommendListViewModel on every show, loads the list, then
     * makes the sheet visible.
     */
    private fun showRecommendListOf(recommendList: RecommendList) {
        binding.recommendBottomSheet.apply {
            onClickShopItem = recommendListViewModel::onClickGoToShop
            onClickShopSubscribe = recommendListViewModel::onClickShopSubscribe
            recommendListViewModel.showRecommendList(recommendList)
            visibility = View.VISIBLE
        }
    }

    /**
     * Converts the menu id to a BottomNavMenu for the view model. Returning true lets the bar mark
     * the item as selected.
     */
    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        val menu = BottomNavMenu.fromMenuResId(item.itemId)
        val viewModel = mainViewModel
        viewModel.selectBottomNavMenu(menu)
        return true
    }

    @Composable
    private fun renderContent() = ZenveraTheme {
        renderCoachMarks()
    }

    /**
     * Picks a coach mark from the uiState value, and each tap goes to its own view model handler.
     * None draws nothing.
     */
    @Composable
    private fun renderCoachMarks() {
        val viewModel = mainViewModel
        when (viewModel.uiState.value) {
            is MainLaunchCoachMarkType.BrowseProductsTab -> BrowseProductTabCoachMark(viewModel::onTapBrowseProductsTabCoachMark)
            is MainLaunchCoachMarkType.MenuPositionChange -> MenuPositionChangeCoachMark(viewModel::onTapMenuPositionChangeCoachMark)
            is MainLaunchCoachMarkType.None -> Unit
        }
    }
}
