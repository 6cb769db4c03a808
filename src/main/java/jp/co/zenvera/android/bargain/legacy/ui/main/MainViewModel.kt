/*
 * Coordinates the app's main screen: it decides what happens at launch, tracks the selected
 * bottom-navigation tab and publishes one-shot actions that the activity observes. handleLaunch is
 * the entry point: a view intent restarts the app; otherwise an update dialog, the walk-through, a
 * notification-permission dialog or the home screen is chosen in that priority order. Opening home
 * chains the update notice, a launch dialog or in-app message, and notification routing in one
 * coroutine. Lifecycle callbacks start notification refresh and coach-mark setup in onCreate and
 * login checks in onResume. bottomNavActions doubles as tab state: the coach-mark flow and the
 * launch dialog check both read it, so setting it before those run matters.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.adjust.AdjustManager
import jp.co.zenvera.android.bargain.adjust.Event
import jp.co.zenvera.android.bargain.core.android.common.applink.AppLinkAnalyzer
import jp.co.zenvera.android.bargain.core.android.common.applink.AppLinkRouter
import jp.co.zenvera.android.bargain.core.android.common.consts.FirebaseLogging
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.PopupPromotionImageRequestConfig
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.ShopLogoImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.feature.web2app_walkthrough.install_referrer.DetectionResult
import jp.co.zenvera.android.bargain.feature.web2app_walkthrough.install_referrer.InstallReferrerDetector
import jp.co.zenvera.android.bargain.legacy.ui.main.intentanalyzer.ZenveraNotificationAnalyzer
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.model.main.MainLaunchCoachMarkType
import jp.co.zenvera.android.bargain.preferences.AppLaunchState
import jp.co.zenvera.android.bargain.preferences.BrowseProductsDataStore
import jp.co.zenvera.android.bargain.preferences.HomeBrowseProductsCoachMarkDataStore
import jp.co.zenvera.android.bargain.preferences.SignUpState
import jp.co.zenvera.android.bargain.preferences.ZenveraUserState
import jp.co.zenvera.android.bargain.update.InAppUpdateManager
import jp.co.zenvera.android.bargain.update.remoteconfig.InAppUpdateConfig
import jp.co.zenvera.android.bargain.usecase.auth.LogoutUseCase
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase
import jp.co.zenvera.android.bargain.usecase.launchdialog.CheckNeedRequestNotificationPermissionUseCase
import jp.co.zenvera.android.bargain.usecase.launchdialog.GetLaunchDialogUseCase
import jp.co.zenvera.android.bargain.usecase.launchdialog.LaunchDialogType
import jp.co.zenvera.android.bargain.usecase.top.CreateTopSectionCacheUseCase
import jp.co.zenvera.android.common.aac.ScopedAndroidViewModel
import jp.co.zenvera.android.common.extension.asFlow
import jp.co.zenvera.android.common.extension.hasNotificationPermission
import jp.co.zenvera.android.common.extension.launchOnMain
import jp.co.zenvera.android.common.extension.withIoContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject internal constructor(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val zenveraUserRepository: ZenveraUserRepository,
    private val appLaunchState: AppLaunchState,
    private val updateInformationHandler: UpdateInformationHandler,
    private val couponNotificationUseCase: CouponNotificationUseCase,
    private val inAppUpdateManager: InAppUpdateManager,
    private val getLaunchDialogUseCase: GetLaunchDialogUseCase,
    private val adjustManager: AdjustManager,
    private val checkNeedRequestNotificationPermissionUseCase: CheckNeedRequestNotificationPermissionUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val installReferrerDetector: InstallReferrerDetector,
    private val browseProductsDataStore: BrowseProductsDataStore,
    private val homeBrowseProductsCoachMarkDataStore: HomeBrowseProductsCoachMarkDataStore,
    private val createTopSectionCacheUseCase: CreateTopSectionCacheUseCase
) : ScopedAndroidViewModel(application), MainContract.ViewModel, DefaultLifecycleObserver {

    /**
     * Forwarded as-is from the update manager, so observers see its download state directly.
     */
    override val updateDownloaded: LiveData<Boolean> = inAppUpdateManager.updateDownloaded
    /**
     * Set to true only by logout in this class.
     */
    override val badgeCounts: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The LiveEvent fields carry one-shot actions, while uiState holds the coach mark that is
     * currently shown.
     */
    override val dialogActions: LiveEvent<MainContract.DialogRouter.Action> = LiveEvent()
    override val bottomNavActions: LiveEvent<MainContract.BottomNavRouter.Action> = LiveEvent()
    override val navigationEvents: LiveEvent<MainContract.Router.Action> = LiveEvent()
    override val appLinkActions: LiveEvent<AppLinkRouter.Action> = LiveEvent()

    /**
     * Starts as None and is rewritten by setupCoachMark whenever the tab or a coach-mark flag
     * changes; the launch dialog check skips its dialog unless this is None.
     */
    override val uiState: MutableState<MainLaunchCoachMarkType> = mutableStateOf(MainLaunchCoachMarkType.None)

    /**
     * Read from the saved state once, on first access, and kept for the ViewModel's lifetime; null
     * means the screen was not opened with notification arguments.
     */
    private val notificationArgs: NotificationArgs? by lazy {
        NotificationArgs.from(savedStateHandle)
    }

    /**
     * Captured once, so later changes to appLaunchState during this ViewModel's life do not change
     * what shouldShowOnboarding returns.
     */
    private val isWalkThroughPending: Boolean by lazy {
        !appLaunchState.isWalkThroughShown
    }

    init {
        // オンボーディングも通知からの起動もない場合はトップのキャッシュを作成する
        viewModelScope.launch {
            // First access here forces both lazy values, fixing them at construction time.
            if (!shouldShowOnboarding() && notificationArgs == null) {
                createTopSectionCacheUseCase()
            }
        }
    }

    /**
     * ログイン可能かチェックする
     *
     * Userがnullの場合はsignedUpをfalseにします
     *
     * 次の条件の場合チェックする
     * - サインアップ済み
     * - チェック済みではない
     */
    private fun checkHasLoginAbility() {
        if (!SignUpState.isSignedUp) {
            return
        }

        if (SignUpState.isCheckedLoginAbility) {
            return
        }

        // The SignUpState flags are global, so results persist beyond this ViewModel.
        launchOnMain {
            val currentUser = kotlin.runCatching {
                zenveraUserRepository.getCurrentUser()
            }.onFailure {
                it.printStackTrace()
                // A failed user lookup leaves every flag untouched, so the check runs again on the
                // next onResume.
                return@launchOnMain
            }.getOrNull()
            // A lookup that succeeds but returns no user clears isSignedUp, which makes later
            // calls return at the first guard.
            if (currentUser == null) {
                SignUpState.isSignedUp = false
                return@launchOnMain
            }

            runCatching {
                withIoContext { zenveraUserRepository.getLoginAbilityFlag(currentUser.id) }
            }.onSuccess {
                SignUpState.hasLoginAbility = it
            }.onFailure {
                it.printStackTrace()
                // On failure hasLoginAbility keeps its previous value and the check is not marked
                // done.
                return@launchOnMain
            }

            // Only a true result is marked as checked; a false result means the flag is fetched
            // again on every onResume.
            if (SignUpState.hasLoginAbility) {
                SignUpState.isCheckedLoginAbility = true
            }
        }
    }

    /**
     * Runs on every onResume, so the dialog is sent again each time the screen resumes while the
     * revoked flag stays set.
     */
    private fun showLogoutDialogIfNeeded() {
        if (ZenveraUserState.isRevokedUser) {
            dialogActions.value = MainContract.DialogRouter.Action.ShowLogoutDialog
        }
    }

    /**
     * The getter builds a tagged tree on each access rather than caching one.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("MainViewModel")

    /**
     * アプリ起動時に呼ばれる
     *
     * AppLinkで起動された場合は再起動する
     * それ以外は、アップデートが必要ならアップデートダイアログ、
     * オンボーディングが必要ならウォークスルー、通知許可が必要なら通知許可ダイアログを表示し、
     * どれにも当たらない場合はホームを開く
     */
    override fun handleLaunch(activity: MainActivity, launchType: LaunchType) {
        // An ACTION_VIEW intent with data ends launch handling here; none of the branches below
        // run.
        if (handleViewIntent(activity.intent)) return
        logger.d("shouldUpdate: ${InAppUpdateConfig.shouldUpdate}")
        // Branch order sets priority. For example, a walk-through launch that needs notification
        // permission while no update is required and onboarding is done gets only the permission
        // dialog; home is not opened.
        when {
            InAppUpdateConfig.shouldUpdate -> dialogActions.value =
                MainContract.DialogRouter.Action.ShowShouldUpdateDialog

            shouldShowOnboarding() -> launchWalkThrough()

            shouldRequestNotificationPermission(launchType) -> {
                // postValue hands the action to the main thread asynchronously instead of setting
                // it immediately as the other branches do.
                dialogActions.postValue(MainContract.DialogRouter.Action.ShowNotificationRequestDialog(true))
            }

            else -> {
                // Home is shown before the app link is handled, so an app link action arrives
                // after the tab state is already Home.
                openHome(activity, launchType);
                handleAppLinkIntent(activity)
            }
        }
    }

    override fun shouldShowOnboarding() = isWalkThroughPending

    /**
     * onboardingを開始する
     */
    private fun launchWalkThrough() {
        launchOnMain {
            // Suspends until referrer detection finishes; no navigation is sent before then.
            val detectResult: DetectionResult = installReferrerDetector.detectReferrer()

            // A found referrer goes to the web-to-app walk-through with its shopId; otherwise the
            // normal walk-through.
            navigationEvents.value = when (detectResult) {
                is DetectionResult.ReferrerFound -> {
                    MainContract.Router.Action.GoToWeb2AppWalkThroughAndFinish(
                        shopId = detectResult.shopId
                    )
                }

                DetectionResult.ReferrerNotFound -> {
                    MainContract.Router.Action.GoToWalkThroughAndFinish
                }
            }
        }
    }

    /**
     * ホームに遷移
     */
    private fun openHome(activity: MainActivity, launchType: LaunchType) {
        // Set before the coroutine starts, so the launch dialog check and the coach-mark flow see
        // Home as the current tab.
        bottomNavActions.value = MainContract.BottomNavRouter.Action.ShowHome()

        // Tracked on every call to openHome, whatever the launch type.
        adjustManager.trackEvent(Event.FIRST_LAUNCH)

        // The steps below run in sequence: the update notice is awaited before any launch dialog,
        // and notification routing always comes last.
        launchOnMain {

            showUpdateInformation(activity)

            when (launchType) {
                LaunchType.FROM_LAUNCHER -> showLaunchDialogOrCoachMarkIfNeeded(activity)
                LaunchType.FROM_WALK_THROUGH -> showInAppMessageDialog()

                LaunchType.OTHER -> Unit
            }

            routeNotification(notificationArgs)
        }
    }

    /**
     * in-appメッセージのダイアログを表示する
     */
    private fun showInAppMessageDialog() {
        dialogActions.value = MainContract.DialogRouter.Action.ShowInAppMessageDialog(
            type = FirebaseLogging.firstTimeSetupCompleted
        )
    }

    /**
     * Only a launch from the walk-through can request permission; the use case decides from the
     * current grant state.
     */
    private fun shouldRequestNotificationPermission(launchType: LaunchType): Boolean {
        return when (launchType) {
            LaunchType.FROM_LAUNCHER, LaunchType.OTHER -> false

            LaunchType.FROM_WALK_THROUGH -> {
                val isGranted = application.hasNotificationPermission()
                checkNeedRequestNotificationPermissionUseCase.needsRequestPermission(
                    hasPermission = isGranted,
                )
            }
        }
    }

    /**
     * 起動ダイアログ表示
     */
    private suspend fun showLaunchDialogOrCoachMarkIfNeeded(context: Context) {
        // One config set for the popup promotion, including a 320 by 50 sized popup, and one for
        // the recommend list; the use case receives both.
        val popupImageRequestConfig = listOf(
            PopupPromotionImageRequestConfig.createSizedPopupConfig(
                context = context,
                width = 320,
                height = 50
            ),

            ShopLogoImageRequestConfig.createLargeLogoConfig(context = context)
        )
        val recommendListImageRequestConfig = listOf(
            ShopLogoImageRequestConfig.createStandardLogoConfig(context = context),

            PopupPromotionImageRequestConfig.createPopupConfig(context = context)
        )

        // A null result means no launch dialog applies, so nothing further runs.
        val dialogType =
            getLaunchDialogUseCase.resolveLaunchDialog(
                popupPromotionImageRequestConfigs = popupImageRequestConfig,
                recommendListImageRequestConfigs = recommendListImageRequestConfig,
                hasNotificationPermission = context.hasNotificationPermission()
            ) ?: return

        // 商品一覧タブ表示中は、leadToNotesCoachMarkFlowがfalseなら何も表示しない
        if (bottomNavActions.value is MainContract.BottomNavRouter.Action.ShowBrowseProducts) {
            // Only the first value of the flow is read; a false value on the browse-products tab
            // cancels the dialog.
            val isFirstLeadToNotesCoachMark =
                browseProductsDataStore.leadToNotesCoachMarkFlow.first()
            if (!isFirstLeadToNotesCoachMark) return
        }

        // A coach mark already placed in uiState by setupCoachMark suppresses the dialog entirely.
        if (uiState.value !is MainLaunchCoachMarkType.None) return

        // Exhaustive mapping: each LaunchDialogType yields exactly one dialog action, and it is
        // always sent.
        val dialogAction = when (dialogType) {
            LaunchDialogType.RequestForegroundPermissionDialog -> {
                MainContract.DialogRouter.Action.ShowForegroundLocationRequestDialog
            }

            LaunchDialogType.RequestBackgroundPermissionDialog -> {
                MainContract.DialogRouter.Action.ShowBackgroundLocationRequestDialog
            }

            is LaunchDialogType.PopupPromotionDialog -> {
                MainContract.DialogRouter.Action.ShowPopupPromotion(dialogType.content)
            }

            is LaunchDialogType.RecommendListPanel -> {
                MainContract.DialogRouter.Action.ShowRecommendList(dialogType.recommendList)
            }

            LaunchDialogType.InAppMessageDialogWhenLaunched -> {
                MainContract.DialogRouter.Action.ShowInAppMessageDialog(
                    type = FirebaseLogging.shownPageTop,
                )
            }

            LaunchDialogType.RequestNotificationPermissionDialog -> {
                MainContract.DialogRouter.Action.ShowNotificationRequestDialog(fromWalkThrough = false)
            }
        }
        dialogActions.value = dialogAction
    }

    /**
     * Reached only when the Home tab is selected; the flag is set by checkHasLoginAbility and
     * cleared by dismissPopup.
     */
    private fun showLoginEncourageDialogIfNeeded() {
        launchOnMain {
            val hasLoginAbility = withIoContext {
                SignUpState.hasLoginAbility
            }
            if (hasLoginAbility) {
                dialogActions.value = MainContract.DialogRouter.Action.ShowLoginEncourageDialog
            }
        }
    }

    /**
     * アップデートお知らせがあれば表示する
     */
    private suspend fun showUpdateInformation(activity: MainActivity) {
        updateInformationHandler.confirmVersionUp(activity)
    }

    /**
     * アクティビティと連携して更新の有無を確認
     */
    override fun inAppUpdateIfNeeded(activity: AppCompatActivity) {
        launchOnMain {
            inAppUpdateManager.flexibleUpdateIfNeeded(activity)
        }
    }

    /**
     * Returns true only for ACTION_VIEW with non-null data; an ACTION_VIEW intent without data
     * returns false and launch proceeds normally.
     */
    fun handleViewIntent(intent: Intent): Boolean {
        val action = intent.action
        val data = intent.data
        return if (Intent.ACTION_VIEW == action && data != null) {
            // AppLinkで起動に対応する画面に遷移させるためアプリ再起動する
            navigationEvents.value = MainContract.Router.Action.RebootForAppLink(data)
            true
        } else {
            false
        }
    }

    /**
     * アップデートスナックバー表示
     */
    override fun checkAppUpdate(activity: Activity) {
        inAppUpdateManager.showUpdateSnackbar(activity)
    }

    /**
     * Every selection sets a new value, so observers and the coach-mark flow react even when the
     * same tab is chosen again.
     */
    override fun selectBottomNavMenu(menu: BottomNavMenu) {
        // bottomNavActions holds the current bottom-nav selection. The coach mark setup and the
        // launch dialog check both read it as tab state.
        bottomNavActions.setValue(
            when (menu) {
                BottomNavMenu.HOME -> {
                    // This only starts a coroutine; the encourage dialog, if any, is sent after
                    // the tab value below is set.
                    showLoginEncourageDialogIfNeeded()
                    MainContract.BottomNavRouter.Action.ShowHome()
                }

                BottomNavMenu.MAP_SEARCH -> {
                    MainContract.BottomNavRouter.Action.ShowMapSearch
                }

                BottomNavMenu.BROWSE_PRODUCTS -> {
                    MainContract.BottomNavRouter.Action.ShowBrowseProducts
                }

                BottomNavMenu.RECIPE -> {
                    MainContract.BottomNavRouter.Action.ShowRecipe
                }

                BottomNavMenu.COUPON_LIST -> {
                    // The coupon list is tagged with the bottom navigation as its transition
                    // source.
                    MainContract.BottomNavRouter.Action.ShowCouponList(CouponListLog.TransitionSource.BOTTOM_NAV)
                }
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        logger.d("onCreate")
        // Three independent starts: the notification log on the main thread, the coupon refresh on
        // IO and the coach-mark collector.
        launchOnMain {
            notificationArgs?.sendNotificationLogIfNeeded(couponNotificationUseCase)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Refresh failures are logged and swallowed, so they never cancel viewModelScope or
            // reach the UI.
            try {
                couponNotificationUseCase.refreshCouponNotification()
            } catch (e: Exception) {
                logger.e(e)
            }
        }
        setupCoachMark()
    }

    /**
     * コーチマークの準備
     */
    private fun setupCoachMark() {
        viewModelScope.launch {
            homeBrowseProductsCoachMarkDataStore.run {
                // Once the menu-position coach mark has been shown, nothing is collected and
                // uiState stays None for this ViewModel.
                if (alreadyShownMenuPositionChangeFlow.first()) return@launch
                // combine recomputes whenever the tab or any of the three flags emits, and
                // collection lasts until viewModelScope is cancelled.
                combine(
                    bottomNavActions.asFlow(),
                    shouldShowTopBrowseProductFlow,
                    alreadyShownTopBrowseProductFlow,
                    alreadyShownMenuPositionChangeFlow
                ) { bottomNavAction, shouldShowTopBrowseProductCoachMark, alreadyShownTopBrowseProductCoachMark, alreadyShownMenuPositionChangeCoachMark ->
                    // Home以外はコーチマークを表示しないため
                    val isHomeNav =
                        bottomNavAction is MainContract.BottomNavRouter.Action.ShowHome
                    // For example, on Home with the browse-products mark due and not yet shown,
                    // the result is BrowseProductsTab; after its tap sets the shown flag, the
                    // result becomes MenuPositionChange until that mark is tapped as well.
                    uiState.value = when {
                        !isHomeNav -> MainLaunchCoachMarkType.None // Homeタブ以外は絶対にコーチマークを表示しない
                        shouldShowTopBrowseProductCoachMark && !alreadyShownTopBrowseProductCoachMark -> MainLaunchCoachMarkType.BrowseProductsTab
                        alreadyShownTopBrowseProductCoachMark && !alreadyShownMenuPositionChangeCoachMark -> MainLaunchCoachMarkType.MenuPositionChange
                        else -> MainLaunchCoachMarkType.None
                    }

                    when {
                        shouldShowTopBrowseProductCoachMark && !alreadyShownTopBrowseProductCoachMark && isHomeNav -> MainLaunchCoachMarkType.BrowseProductsTab
                        !isHomeNav -> MainLaunchCoachMarkType.None
                        else -> MainLaunchCoachMarkType.MenuPositionChange
                    }
                }.collect()
            }
        }
    }

    internal fun routeNotification(notificationArgs: NotificationArgs?) {
        // Arguments that the analyzer cannot map to an action cause no navigation.
        val action = ZenveraNotificationAnalyzer.analyze(notificationArgs) ?: return
        navigationEvents.value = action
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The login check runs before the revoked-user check on each resume; the two are
        // independent.
        checkHasLoginAbility()
        showLogoutDialogIfNeeded()
    }

    override fun logout() {
        launchOnMain {
            // setValue requires the main thread, which launchOnMain provides here.
            badgeCounts.setValue(true)
            // ログアウト後にアプリを再起動する
            withContext(NonCancellable) {
                logoutUseCase()
                navigationEvents.value = MainContract.Router.Action.Reboot
            }
        }
    }

    override fun dismissPopup() {
        navigationEvents.setValue(MainContract.Router.Action.GoToLogin)
        // Clearing the flag stops showLoginEncourageDialogIfNeeded from sending its dialog until
        // checkHasLoginAbility sets the flag to true again.
        SignUpState.hasLoginAbility = false
    }

    fun handleAppLinkIntent(activity: Activity) {
        // オンボーディング表示時は処理しない
        if (shouldShowOnboarding()) return
        // The URI comes from the "app_link" extra; a missing extra ends the call without any
        // action.
        val uri = activity.intent.extras?.get("app_link") as Uri? ?: return
        handleAppLink(uri)
    }

    /**
     * アプリリンクを解析して対応するActionを通知
     */
    private fun handleAppLink(uri: Uri) {
        // A URI that the analyzer does not recognize produces no action.
        val dialogData = AppLinkAnalyzer.analyze(uri) ?: return

        appLinkActions.value = dialogData
    }

    override fun onTapMenuPositionChangeCoachMark() {
        viewModelScope.launch {
            // This sets the flag that setupCoachMark checks first and also combines, so that coach
            // mark is not chosen again.
            homeBrowseProductsCoachMarkDataStore.setAlreadyShownMenuPositionChangeCoachMark(true)
        }
    }

    override fun onTapBrowseProductsTabCoachMark() {
        viewModelScope.launch {
            // Sets the flag that setupCoachMark combines; with it true, the browse-products coach
            // mark is no longer chosen and the menu-position one can follow.
            homeBrowseProductsCoachMarkDataStore.setAlreadyShownTopBrowseProductCoachMark(true)
        }
    }
}
