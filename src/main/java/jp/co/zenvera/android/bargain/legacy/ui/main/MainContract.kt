/*
 * Defines the contract between the main screen and its view model. The ViewModel exposes Compose
 * State, LiveData and a LiveEvent that carry sealed Action values. The routers receive those same
 * Action types through navigate or showDialog, so the Action classes are the shared vocabulary
 * between the side that emits and the side that acts. Routers are extension functions on
 * BaseActivity, so each call acts on whichever activity is the receiver. DrawerRouter has no
 * Action type and is driven by a direct call.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.hadilq.liveevent.LiveEvent
import jp.co.zenvera.android.bargain.core.android.common.applink.AppLinkRouter
import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity
import jp.co.zenvera.android.bargain.data.model.RecommendList
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.model.FcmPush
import jp.co.zenvera.android.bargain.model.PopupPromotionContent
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.main.MainLaunchCoachMarkType

/**
 * メイン画面の契約
 */
interface MainContract {
    /**
     * Extending LifecycleObserver lets an implementation be added to a lifecycle so it can react
     * to lifecycle changes.
     */
    interface ViewModel : LifecycleObserver {
        val uiState: State<MainLaunchCoachMarkType>
        val updateDownloaded: LiveData<Boolean>
        /**
         * These three streams are typed to match BottomNavRouter.navigate, Router.navigateAppLink
         * and Router.navigate respectively.
         */
        val bottomNavActions: LiveData<BottomNavRouter.Action>
        val appLinkActions: LiveData<AppLinkRouter.Action>
        val navigationEvents: LiveData<Router.Action>
        val badgeCounts: LiveData<Boolean>
        /**
         * A LiveEvent rather than LiveData: an emitted dialog is not replayed to an observer that
         * subscribes later, so a dialog is not shown again after re-observation.
         */
        val dialogActions: LiveEvent<DialogRouter.Action>
        fun inAppUpdateIfNeeded(activity: AppCompatActivity)
        /**
         * handleLaunch needs a MainActivity, while inAppUpdateIfNeeded and checkAppUpdate accept
         * broader activity types.
         */
        fun handleLaunch(activity: MainActivity, launchType: LaunchType)
        fun logout()
        fun checkAppUpdate(activity: Activity)
        fun shouldShowOnboarding(): Boolean
        fun dismissPopup()
        fun selectBottomNavMenu(menu: BottomNavMenu)
        fun onTapMenuPositionChangeCoachMark()
        fun onTapBrowseProductsTabCoachMark()
    }

    /**
     * メイン画面内部のルーティングを担う Router
     */
    interface Router {
        /**
         * Because Action is sealed, any exhaustive when over it must be extended whenever a
         * subclass is added.
         */
        sealed class Action {
            /**
             * Members declared as data class or data object compare by value. Plain classes such
             * as RebootForAppLink and GoToCampaign compare by identity, so two instances with the
             * same fields are not equal.
             */
            class RebootForAppLink(val appLink: Uri) : Action()
            data object Reboot : Action()
            data object GoToWalkThroughAndFinish : Action()
            data class GoToWeb2AppWalkThroughAndFinish(val shopId: Long) : Action()
            data object GoToLogin : Action()
            class GoToUpdateShopSummary(val isOpenTomorrow: Boolean) : Action()
            class GoToCouponDetail(
                val couponId: String,
                val shopId: Long,
                val date: BargainDate,
                val transitionSource: CouponDetailLog.TransitionSource,
            ) : Action()
            class GoToCampaign(val url: String) : Action()
            /**
             * Only shopId and eventSource are required. The other fields default to
             * BargainDate.TODAY, false and null.
             */
            class GoToShopPreview(
                val shopId: Long,
                val eventSource: String,
                val date: BargainDate = BargainDate.TODAY,
                val fromAppIndexing: Boolean = false,
                val notificationType: FcmPush.SubCategory? = null,
            ) : Action()
            class GoToLeafletViewer(
                val shopId: Long,
                val date: BargainDate,
            ) : Action()
            class GoToCouponList(val transitionSource: CouponListLog.TransitionSource) : Action()
            class LaunchCustomTab(val url: String) : Action()
            class GoToGaraponCampaignOrWebView(val url: String) : Action()
            class GoToShopAnnouncement(val shopId: Long, val announceId: Int) : Action()
        }

        /**
         * As member extensions, these can be called only where the router is in scope, for example
         * inside with(router) { activity.navigate(action) }.
         */
        fun BaseActivity.navigate(action: Action)
        fun BaseActivity.navigateAppLink(action: AppLinkRouter.Action)
    }

    /**
     * ドロワーの操作を担う Router
     */
    interface DrawerRouter {
        fun BaseActivity.openDrawer()
    }

    /**
     * ボトムナビゲーションタブの操作を担う Router
     */
    interface BottomNavRouter {
        /**
         * Emits BottomNavMenu values, the same type that ViewModel.selectBottomNavMenu receives.
         */
        fun getTabSelectionEvents(): LiveData<BottomNavMenu>
        sealed class Action {
            class ShowCouponList(val transitionSource: CouponListLog.TransitionSource) : Action()
            // Both fields default to null, mirroring the defaults of showHome.
            class ShowHome(
                val selectedShopId: Long? = null,
                val smoothScroll: Boolean? = null,
            ) : Action()
            data object ShowRecipe : Action()
            data object ShowBrowseProducts : Action()
            data object ShowMapSearch : Action()
        }

        fun BaseActivity.navigate(action: Action)
        fun BaseActivity.removeTabFragments()
        fun BaseActivity.showHomeAndScrollToTop()
        fun BaseActivity.showHome(selectedShopId: Long? = null, smoothScroll: Boolean? = null)
        /**
         * Defaults to TransitionSource.OTHER without forced recreation.
         */
        fun BaseActivity.showCouponList(transitionSource: CouponListLog.TransitionSource = CouponListLog.TransitionSource.OTHER, isForceRecreate: Boolean = false)
        /**
         * The watch list has no Action counterpart of its own; ShowBrowseProducts opens it with
         * no item selected.
         */
        fun BaseActivity.showWatchList(initialWatchItemId: Int?)
        fun BaseActivity.showMapSearch()
    }

    /**
     * Unlike the other routers, dialog display has a single entry point, showDialog, and every
     * variant is expressed as an Action.
     */
    interface DialogRouter {
        sealed class Action {
            data class ShowNotificationRequestDialog(val fromWalkThrough: Boolean) : Action()
            data object ShowLoginEncourageDialog : Action()
            data object ShowLogoutDialog : Action()
            data object ShowBackgroundLocationRequestDialog : Action()
            data object ShowForegroundLocationRequestDialog : Action()
            class  ShowInAppMessageDialog(val type: String) : Action()
            class  ShowPopupPromotion(val content: PopupPromotionContent) : Action()
            class  ShowRecommendList(val recommendList: RecommendList) : Action()
            data object ShowShouldUpdateDialog : Action()
        }

        /**
         * Receives the values carried by ViewModel.dialogActions.
         */
        fun BaseActivity.showDialog(action: Action)
    }
}
