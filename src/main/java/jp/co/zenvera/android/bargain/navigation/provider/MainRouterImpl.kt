/*
 * Turns the main screen's Router actions into activity launches. Each action is mapped to a
 * private helper, which builds an intent with the target activity's factory and starts it from the
 * given activity; three of these helpers also finish that activity. App-link actions are
 * translated into Router actions and dispatched back through navigate. Coupon and product links
 * therefore start two screens in a row. customTabsHelper is used only for custom tab URLs.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.campaign.CampaignActivity
import jp.co.zenvera.android.bargain.core.android.common.applink.AppLinkRouter
import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.login.LoginActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryActivity
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementActivity
import jp.co.zenvera.android.bargain.walkthrough.WalkThroughActivity
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity

internal class MainRouterImpl(
    private val customTabsHelper: CustomTabsHelper,
) : MainContract.Router {

    /**
     * The receiver is the current activity and is passed to each helper as both context and
     * starter. Only GoToWalkThroughAndFinish, GoToWeb2AppWalkThroughAndFinish and RebootForAppLink
     * also finish the activity.
     */
    override fun BaseActivity.navigate(action: MainContract.Router.Action) {
        when (action) {
            MainContract.Router.Action.Reboot -> rebootApp(this)
            MainContract.Router.Action.GoToLogin -> startLogin(this)
            is MainContract.Router.Action.RebootForAppLink -> rebootForAppLink(this, action)
            is MainContract.Router.Action.GoToUpdateShopSummary -> startUpdateShopSummary(
                this,
                action,
            )
            is MainContract.Router.Action.GoToCouponList -> startCouponList(this, action)
            is MainContract.Router.Action.GoToCouponDetail -> startCouponDetail(this, action)
            is MainContract.Router.Action.GoToShopAnnouncement -> startShopAnnouncement(
                this,
                action,
            )
            is MainContract.Router.Action.GoToWalkThroughAndFinish -> startWalkThroughAndFinish(
                this,
            )
            is MainContract.Router.Action.GoToWeb2AppWalkThroughAndFinish -> startWeb2AppWalkThrough(
                this,
                action,
            )

            is MainContract.Router.Action.GoToShopPreview -> startShopPreview(this, action)
            is MainContract.Router.Action.LaunchCustomTab -> launchCustomTab(this, action)
            is MainContract.Router.Action.GoToLeafletViewer -> startLeafletViewer(this, action)
            is MainContract.Router.Action.GoToGaraponCampaignOrWebView -> start(
                this,
                action,
            )

            is MainContract.Router.Action.GoToCampaign -> startCampaign(this, action)
        }
    }

    private fun startCampaign(
        activity: BaseActivity,
        action: MainContract.Router.Action.GoToCampaign,
    ) {
        activity.startActivity(CampaignActivity.newIntent(activity, action.url))
    }

    /**
     * Starts the walkthrough for action.shopId, then finishes this activity so it leaves the back
     * stack.
     */
    private fun startWeb2AppWalkThrough(
        activity: BaseActivity,
        action: MainContract.Router.Action.GoToWeb2AppWalkThroughAndFinish,
    ) {
        activity.startActivity(WalkThroughActivity.createIntent(activity, action.shopId))
        activity.finish()
    }

    /**
     * The only use of customTabsHelper. The URL is handed over unchanged.
     */
    private fun launchCustomTab(
        activity: BaseActivity,
        action: MainContract.Router.Action.LaunchCustomTab,
    ) {
        customTabsHelper.launchUrl(activity, action.url)
    }

    private fun start(
        activity: BaseActivity,
        action: MainContract.Router.Action.GoToGaraponCampaignOrWebView,
    ) {
        // GaraponCampaignActivity.createIntent may return null; the same URL then opens in
        // ZenveraWebViewActivity.
        activity.startActivity(

            GaraponCampaignActivity.createIntent(activity, action.url, advertiserShop = null)
                ?: ZenveraWebViewActivity.createIntent(activity, action.url),

        )
    }

    /**
     * action.date is passed as the dateType argument of the single-shop intent.
     */
    private fun startLeafletViewer(
        activity: BaseActivity,
        action: MainContract.Router.Action.GoToLeafletViewer,
    ) {
        activity.startActivity(
            LeafletViewerActivity.createSingleShopIntent(
                context = activity,
                shopId = action.shopId,
                dateType = action.date,
            ),
        )
    }

    /**
     * Opens the same walkthrough screen as startWeb2AppWalkThrough but with no shop id, and also
     * finishes this activity afterwards.
     */
    private fun startWalkThroughAndFinish(
        activity: BaseActivity,
    ) {
        activity.startActivity(WalkThroughActivity.createIntent(activity))
        activity.finish()
    }

    /**
     * fromTop is always true for announcements opened through this router.
     */
    private fun startShopAnnouncement(
        activity: BaseActivity,
        action: MainContract.Router.Action.GoToShopAnnouncement,
    ) {
        activity.startActivity(
            ShopAnnouncementActivity.createIntent(
                context = activity,
                shopId = action.shopId,
                announceId = action.announceId,
                fromTop = true,
            ),
        )
    }

    /**
     * Every intent argument comes from the action. Its date becomes bargainDate.
     */
    private fun startCouponDetail(
        activity: BaseActivity,
        action: MainContract.Router.Action.GoToCouponDetail,
    ) {
        activity.startActivity(
            CouponDetailActivity.createCouponIntent(
                context = activity,
                couponId = action.couponId,
                shopId = action.shopId,
                transitionSource = action.transitionSource,
                bargainDate = action.date,
            ),
        )
    }

    /**
     * Starts a new MainActivity intent aimed at the coupon list instead of switching tabs inside
     * this activity. The current activity is not finished.
     */
    private fun startCouponList(
        activity: BaseActivity,
        action: MainContract.Router.Action.GoToCouponList,
    ) {
        activity.startActivity(
            MainActivity.newCouponListIntent(
                context = activity,
                transitionSource = action.transitionSource,
            ),
        )
    }

    /**
     * isOpenTomorrow is forwarded to the tomorrow-specific intent factory.
     */
    private fun startUpdateShopSummary(
        activity: BaseActivity,
        action: MainContract.Router.Action.GoToUpdateShopSummary,
    ) {
        activity.startActivity(
            UpdateShopSummaryActivity.createTomorrowIntent(activity, action.isOpenTomorrow),
        )
    }

    /**
     * Starts MainActivity with the app link and finishes this one, so only the new instance
     * carrying the link remains.
     */
    private fun rebootForAppLink(
        activity: BaseActivity,
        action: MainContract.Router.Action.RebootForAppLink,
    ) {
        activity.startActivity(MainActivity.newAppLinkIntent(activity, action.appLink))
        activity.finish()
    }

    /**
     * Unlike rebootForAppLink, calls newAppLinkIntent without a link and leaves this activity
     * running.
     */
    private fun rebootApp(
        activity: BaseActivity,
    ) {
        activity.startActivity(MainActivity.newAppLinkIntent(activity))
    }

    /**
     * Starts two activities in order: MainActivity on the settings menu first, then the login
     * screen. Being launched last, the login screen sits above the settings screen.
     */
    private fun startLogin(
        activity: BaseActivity,
    ) {
        activity.startActivity(MainActivity.newSettingMenuIntent(activity))
        activity.startActivity(LoginActivity.newIntent(activity))
    }

    /**
     * Every argument comes unchanged from the action, including eventSource, fromAppIndexing and
     * notificationType.
     */
    private fun startShopPreview(
        activity: BaseActivity,
        action: MainContract.Router.Action.GoToShopPreview,
    ) {
        activity.startActivity(
            ShopPreviewActivity.createSimpleIntent(
                context = activity,
                shopId = action.shopId,
                eventSource = action.eventSource,
                openDate = action.date,
                fromAppIndexing = action.fromAppIndexing,
                notificationType = action.notificationType,
            ),
        )
    }

    /**
     * Translates app-link actions into Router actions and sends them through navigate, so the same
     * helpers build the intents. Coupon and product links first open the shop preview with
     * eventSource "app_indexing" and fromAppIndexing true. The detail screen is started second, on
     * top of that preview. Leaflet, recipe and external-browser links do nothing here.
     */
    override fun BaseActivity.navigateAppLink(
        action: AppLinkRouter.Action,
    ) {
        when (action) {
            is AppLinkRouter.Action.GoToCouponDetail -> {
                navigate(
                    MainContract.Router.Action.GoToShopPreview(
                        shopId = action.shopId,
                        eventSource = "app_indexing",
                        date = action.date,
                        fromAppIndexing = true,
                    ),
                )
                // Coupons reached from an app link always carry the APP_LINK transition source.
                navigate(
                    MainContract.Router.Action.GoToCouponDetail(
                        couponId = action.couponId,
                        shopId = action.shopId,
                        date = action.date,
                        transitionSource = CouponDetailLog.TransitionSource.APP_LINK,
                    ),
                )
            }

            is AppLinkRouter.Action.GoToShopPreview -> {
                navigate(
                    MainContract.Router.Action.GoToShopPreview(
                        shopId = action.shopId,
                        eventSource = "app_indexing",
                        date = action.date,
                        fromAppIndexing = true,
                    ),
                )
            }

            is AppLinkRouter.Action.GoToLogin -> {
                navigate(
                    MainContract.Router.Action.GoToLogin,
                )
            }

            is AppLinkRouter.Action.GoToProductDetail -> {
                navigate(
                    MainContract.Router.Action.GoToShopPreview(
                        shopId = action.shopId,
                        eventSource = "app_indexing",
                        date = action.date,
                        fromAppIndexing = true,
                    ),
                )
                // No Router action exists for product detail here, so it is started directly from
                // the app-link data.
                startProductDetail(
                    this,
                    action,
                )
            }

            is AppLinkRouter.Action.GoToLeaflet -> {
                // do nothing
            }

            is AppLinkRouter.Action.GoToRecipeProduct -> {
                // do nothing
            }

            is AppLinkRouter.Action.GoToRecipeDetailWithRecipeId -> {
                // do nothing
            }

            is AppLinkRouter.Action.GoToRecipeDetailWithWorkId -> {
                // do nothing
            }

            is AppLinkRouter.Action.OpenExternalBrowser -> {
                // do nothing
            }
        }
    }

    /**
     * Builds the product intent straight from the app-link action: productId becomes id, and
     * shopId and date are passed alongside it.
     */
    private fun startProductDetail(
        activity: BaseActivity,
        action: AppLinkRouter.Action.GoToProductDetail,
    ) {
        activity.startActivity(
            ProductDetailActivity.createIntentForId(
                context = activity,
                id = action.productId,
                shopId = action.shopId,
                date = action.date,
            ),
        )
    }
}
