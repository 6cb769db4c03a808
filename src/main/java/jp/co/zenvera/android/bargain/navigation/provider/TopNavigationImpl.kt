/*
 * Turns each TopNavigation.Action from the top screen into a screen change, launched from the
 * activity that hosts the given fragment. navigate resolves that activity, then a when over the
 * action type hands the action, or just the fields it needs, to one private helper per case. Most
 * helpers build an intent with the target activity's factory and start it without finishing the
 * caller. The exceptions are the custom-tabs route, which goes through the injected
 * CustomTabsHelper, and the error route, which shows a dialog instead of starting an activity. No
 * state is kept between calls.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import jp.co.zenvera.android.bargain.campaign.CampaignActivity
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.CommercialVideoDetailActivity
import jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.LeafletCompareProductListActivity
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.LeafletCompareRegisterActivity
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.LeafletCompareWatchingItemListActivity
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.myareasettings.MyAreaSettingsActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.feature.shopsubscribewebview.ShopSubscribeWebViewActivity
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryActivity
import jp.co.zenvera.android.bargain.garaponcampaign.GaraponCampaignActivity
import jp.co.zenvera.android.bargain.legacy.ui.main.BottomNavMenu
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.model.commercialvideo.CommercialVideoParcel
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeListActivity
import jp.co.zenvera.android.bargain.top.TopNavigation
import jp.co.zenvera.android.bargain.top.TopNavigation.Action
import jp.co.zenvera.android.bargain.top.section.commercialvideo.TopCommercialVideoViewState
import jp.co.zenvera.android.bargain.ui.androidview.dialog.SimpleMessageDialog
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity
import jp.co.zenvera.android.feature.todayproducts.TodayProductsActivity

/**
 * customTabsHelper is used only by the LaunchCustomTabs route.
 */
class TopNavigationImpl(
    private val customTabsHelper: CustomTabsHelper,
) : TopNavigation {

    override fun navigate(fragment: Fragment, action: Action) {
        // A fragment that is not attached has a null activity, and then the action is dropped with
        // no navigation and no error. The value is a FragmentActivity, which the dialog case
        // needs; the other helpers take it as a plain Activity.
        val activity = fragment.activity ?: return
        when (action) {
            is Action.GoToAreaTargetingLeaflets -> {
                openAreaTargetingLeaflets(activity, action)
            }
            is Action.GoToBrowseProducts -> {
                // Only the watch item goes on, and it may be null.
                openBrowseProducts(activity, action.watchItem)
            }
            is Action.GoToMyAreaSettings -> {
                // Only the nullable area goes on; openMyAreaSettings reduces it to a presence
                // flag.
                openMyAreaSettings(activity, action.myArea)
            }
            is Action.GoToUpdateShopSummary -> {
                openUpdateShopSummary(activity, action.initialOpenedDate)
            }
            is Action.GoToCampaign -> {
                openCampaign(activity, action)
            }
            is Action.GoToSearchShop -> {
                openSearchShop(activity)
            }
            is Action.GoToRecipeDetail -> {
                openRecipeDetail(activity, action)
            }
            is Action.GoToWeeklyRecipeList -> {
                openWeeklyRecipeList(activity)
            }
            is Action.GoToCouponList -> {
                openCouponList(activity, action)
            }
            is Action.ShowFollowMaxSizeExceededErrorDialog -> {
                // Needs the FragmentActivity itself, because the dialog is shown through its
                // supportFragmentManager.
                showFollowMaxSizeExceededDialog(activity)
            }
            is Action.GoToLeafletCompareWatchingItemList -> {
                openLeafletCompareWatchingItemList(activity)
            }
            is Action.GoToRegisterLeafletCompareList -> {
                openRegisterLeafletCompare(activity)
            }
            is Action.GoToLeafletCompareProductList -> {
                // The id and name are unpacked here, so the helper does not depend on the action
                // type.
                openLeafletCompareProductList(activity, action.watchItemId, action.watchItemName)
            }
            is Action.GoToTodayProduct -> {
                openTodayProducts(activity)
            }
            is Action.GoToGaraponCampaignOrWebView -> {
                openGaraponCampaignOrWebView(activity, action)
            }
            is Action.GoToIncidentPage -> {
                openIncidentPage(activity, action)
            }
            is Action.GoToShopSubscribeWebView -> {
                openShopSubscribeWebView(activity, action)
            }
            is Action.LaunchCustomTabs -> {
                launchCustomTabs(activity, action)
            }
            is Action.GoToCouponDetail -> {
                openCouponDetail(activity, action)
            }
            is Action.GoToCommercialVideoDetail -> {
                openCommercialVideoDetail(activity, action)
            }
            is Action.GoToLeaflets -> {
                openLeaflets(activity, action)
            }
            is Action.GoToProductDetail -> {
                openProductDetail(activity, action)
            }
            is Action.GoToShopPreview -> {
                openShopPreview(activity, action)
            }
            is Action.GoToSetting -> {
                openSettings(activity)
            }
        }
    }

    /**
     * Keyed only by shop id, unlike openLeaflets, which also passes the date type, leaflet id and
     * PR-label flag.
     */
    private fun openAreaTargetingLeaflets(activity: Activity, action: Action.GoToAreaTargetingLeaflets) {
        val intent = LeafletViewerActivity.createAreaTargetingIntent(activity, action.shopId)
        activity.startActivity(intent)
    }

    private fun openShopPreview(activity: Activity, action: Action.GoToShopPreview) {
        // "top" is the fixed eventSource for this entry point. The open date comes from the action.
        val intent = ShopPreviewActivity.createSimpleIntent(
            context = activity,
            shopId = action.shopId,
            eventSource = "top",
            chainAndShopName = action.chainAndShopName,
            openDate = action.openDate,
        )
        activity.startActivity(intent)
    }

    /**
     * The date is always BargainDate.TODAY, whatever day the top screen shows. Only the ids and
     * the display name come from the action.
     */
    private fun openProductDetail(activity: Activity, action: Action.GoToProductDetail) {
        val intent = ProductDetailActivity.createIntent(
            activity,
            productId = action.productId,
            shopId = action.shopId,
            chainAndShopName = action.chainAndShopName,
            date = BargainDate.TODAY,
        )
        activity.startActivity(intent)
    }

    private fun openLeaflets(activity: Activity, action: Action.GoToLeaflets) {
        // The arguments are positional, so their order must match createIntent's parameters: shop
        // id, date type, leaflet id, then the PR-label flag for the first shop's leaflets.
        val intent = LeafletViewerActivity.createIntent(
            activity,
            action.shopId,
            action.dateType,
            action.leafletId,
            action.isShowPrLabelOnFirstShopLeaflets,
        )
        activity.startActivity(intent)
    }

    /**
     * The parcel and the display name both come from the same view-state item. chainAndShopName is
     * passed next to the parcel, not inside it.
     */
    private fun openCommercialVideoDetail(activity: Activity, action: Action.GoToCommercialVideoDetail) {
        activity.startActivity(
            CommercialVideoDetailActivity.createIntent(
                context = activity,
                parcel = action.videoItem.toCommercialVideoParcel(),
                chainAndShopName = action.videoItem.chainAndShopName,
            )
        )
    }

    /**
     * This is a field-by-field copy with two renames: periodText becomes period and
     * currentWindowIndex becomes currentWindow. lastPositionMs and the window index carry the
     * item's playback position to the detail screen.
     */
    private fun TopCommercialVideoViewState.Item.toCommercialVideoParcel(): CommercialVideoParcel {
        return CommercialVideoParcel(
            id = id,
            shopId = shopId,
            videoUrl = videoUrl,
            thumbnailUrl = thumbnailUrl,
            linkUrl = linkUrl,
            title = title,
            description = description,
            period = periodText,
            lastPositionMs = lastPositionMs,
            currentWindow = currentWindowIndex
        )
    }

    private fun openCouponDetail(activity: Activity, action: Action.GoToCouponDetail) {
        // A coupon without a shop opens nothing. The early return also gives createIntent a
        // non-null shop.
        val shop = action.coupon.shop ?: return
        activity.startActivity(
            CouponDetailActivity.createIntent(
                activity,
                coupon = action.coupon,
                shop = shop,
                transitionSource = CouponDetailLog.TransitionSource.TOP,
            ),
        )
    }

    /**
     * No intent is built here. How the URL is opened is left entirely to
     * CustomTabsHelper.launchUrl.
     */
    private fun launchCustomTabs(activity: Activity, action: Action.LaunchCustomTabs) {
        customTabsHelper.launchUrl(activity, action.url)
    }

    private fun openShopSubscribeWebView(activity: Activity, action: Action.GoToShopSubscribeWebView) {
        val intent = ShopSubscribeWebViewActivity.newIntent(activity, action.url)
        activity.startActivity(intent)
    }

    /**
     * Incident pages use the generic in-app web view, with the action's title as the header.
     */
    private fun openIncidentPage(activity: Activity, action: Action.GoToIncidentPage) {
        val intent = ZenveraWebViewActivity.createIntent(activity, action.url, action.title)
        activity.startActivity(intent)
    }

    private fun openGaraponCampaignOrWebView(activity: Activity, action: Action.GoToGaraponCampaignOrWebView) {
        // Falls back to the in-app web view when no campaign screen is available for the URL
        val intent = GaraponCampaignActivity.createIntent(activity, action.url, action.advertiserShop)
            ?: ZenveraWebViewActivity.createIntent(activity, action.url, action.title)
        activity.startActivity(intent)
    }

    private fun openTodayProducts(activity: Activity) {
        activity.startActivity(TodayProductsActivity.createIntent(activity))
    }

    private fun openLeafletCompareProductList(activity: Activity, watchItemId: Int, watchItemName: String) {
        activity.startActivity(
            LeafletCompareProductListActivity.createIntent(
                context = activity,
                watchItemId = watchItemId,
                watchItemName = watchItemName,
            )
        )
    }

    private fun openLeafletCompareWatchingItemList(activity: Activity) {
        activity.startActivity(LeafletCompareWatchingItemListActivity.createIntent(activity))
    }

    private fun openRegisterLeafletCompare(activity: Activity) {
        activity.startActivity(LeafletCompareRegisterActivity.createIntent(activity))
    }

    /**
     * A null watch item gives a null id, so MainActivity is asked for browse products with no item
     * selected.
     */
    private fun openBrowseProducts(activity: Activity, watchItem: WatchItem?) {
        val intent = MainActivity.newBrowseProductsIntent(activity, watchItem?.id)
        activity.startActivity(intent)
    }

    private fun showFollowMaxSizeExceededDialog(activity: FragmentActivity) {
        // The dialog gets only the activity, so its text comes from createDefault. It is shown
        // with a null tag, so it cannot be looked up by tag later.
        val dialog = SimpleMessageDialog.createDefault(activity)
        dialog.show(activity.supportFragmentManager, null)
    }

    private fun openCouponList(activity: Activity, action: Action.GoToCouponList) {
        // The action's transitionSource is forwarded to MainActivity's coupon list, so the list
        // can tell it was reached from here.
        val intent = MainActivity.newCouponListIntent(activity, action.transitionSource)
        activity.startActivity(intent)
    }

    private fun openWeeklyRecipeList(activity: Activity) {
        activity.startActivity(RecommendedRecipeListActivity.createIntent(activity))
    }

    private fun openSearchShop(activity: Activity) {
        // Shop search is a tab of MainActivity, not a separate activity. The intent selects
        // BottomNavMenu.MAP_SEARCH.
        val intent = MainActivity.newBottomNavMenuIntent(activity, BottomNavMenu.MAP_SEARCH)
        activity.startActivity(intent)
    }

    private fun openRecipeDetail(activity: Activity, action: Action.GoToRecipeDetail) {
        // The whole recipe object is passed, not just an id.
        val intent = RecipeDetailActivity.createIntentFromRecipe(activity, action.recipe)
        activity.startActivity(intent)
    }

    private fun openCampaign(activity: Activity, action: Action.GoToCampaign) {
        val intent = CampaignActivity.newIntent(activity, action.url)
        activity.startActivity(intent)
    }

    private fun openUpdateShopSummary(activity: Activity, initialOpenedDate: BargainDate?) {
        // A null initialOpenedDate is forwarded as is; the summary screen decides what null means.
        val intent = UpdateShopSummaryActivity.createIntent(activity, initialOpenedDate)
        activity.startActivity(intent)
    }

    private fun openMyAreaSettings(activity: Activity, myArea: MyArea?) {
        // Only whether myArea exists is forwarded. Any non-null area sets alreadyHasMyArea
        // to true, and none of its contents are passed.
        val intent = MyAreaSettingsActivity.createIntent(activity, alreadyHasMyArea = myArea != null)
        activity.startActivity(intent)
    }

    private fun openSettings(activity: Activity) {
        // Settings is a section of MainActivity, reached through its setting-menu intent.
        val intent = MainActivity.newSettingMenuIntent(activity)
        activity.startActivity(intent)
    }
}
