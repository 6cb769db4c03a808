/*
 * Turns each ShopTopContract.Router.Action from the shop top screen into a navigation step run on
 * the BaseShopTopFragment. navigate dispatches on the action's type to one private helper, which
 * reads the action's fields and starts the matching screen. Every helper except showFollowMaxError
 * first takes the fragment's activity and returns when it is null, so an action arriving after
 * detachment is dropped instead of crashing. URLs go either to the injected CustomTabsHelper or to
 * the in-app web view. Phone numbers become an ACTION_DIAL intent guarded by a handler check. The
 * follow limit shows a dialog rather than navigating.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.CommercialVideoDetailActivity
import jp.co.zenvera.android.bargain.feature.dispensing.DispensingActivity
import jp.co.zenvera.android.bargain.feature.leafletviewer.LeafletViewerActivity
import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailActivity
import jp.co.zenvera.android.bargain.feature.recruitment.RecruitmentActivity
import jp.co.zenvera.android.bargain.feature.shopdetail.ShopDetailActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.feature.shoptop.BaseShopTopFragment
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopContract
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity
import jp.co.zenvera.android.bargain.recipelist.RecipeListActivity
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementActivity
import jp.co.zenvera.android.bargain.shopannouncements.ShopAnnouncementsActivity
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.androidview.dialog.SimpleMessageDialog
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity
import jp.co.zenvera.android.common.extension.hasActivityToHandle
import jp.co.zenvera.android.common.extension.showToastResourceIfAdded

@StabilityInferred(parameters = 0)
class ShopTopRouterImpl(
    private val customTabsHelper: CustomTabsHelper,
) : ShopTopContract.Router {

    /**
     * Each branch hands the smart-cast action to exactly one helper, with no shared work before or
     * after. LunchTelApp is the only action routed to a helper named differently, dialTelApp.
     */
    override fun BaseShopTopFragment.navigate(action: ShopTopContract.Router.Action) {
        when (action) {
            is ShopTopContract.Router.Action.GoToProductDetail -> goToProductDetail(action)
            is ShopTopContract.Router.Action.GoToProductCornerDetail -> goToProductCornerDetail(action)
            is ShopTopContract.Router.Action.GoToShopDetail -> goToShopDetail(action)
            is ShopTopContract.Router.Action.GoToAnnouncement -> goToAnnouncement(action)
            is ShopTopContract.Router.Action.GoToAnnouncements -> goToAnnouncements(action)
            is ShopTopContract.Router.Action.GoToDispensing -> goToDispensing(action)
            is ShopTopContract.Router.Action.GoToCommercialVideoDetail -> goToCommercialVideoDetail(action)
            is ShopTopContract.Router.Action.LunchTelApp -> dialTelApp(action)
            is ShopTopContract.Router.Action.GoToRecipeDetail -> goToRecipeDetail(action)
            is ShopTopContract.Router.Action.GoToRecipeList -> goToRecipeList(action)
            is ShopTopContract.Router.Action.GoToRecruitment -> goToRecruitment(action)
            is ShopTopContract.Router.Action.GoToCouponDetail -> goToCouponDetail(action)
            is ShopTopContract.Router.Action.GoToLeafletViewer -> goToLeafletViewer(action)
            is ShopTopContract.Router.Action.LaunchCustomTabs -> launchCustomTabs(action)
            is ShopTopContract.Router.Action.GoToCommonWebView -> goToCommonWebView(action)
            is ShopTopContract.Router.Action.GoToShopPreview -> goToShopPreview(action)
            is ShopTopContract.Router.Action.ShowFollowMaxError -> showFollowMaxError()
        }
    }

    private fun BaseShopTopFragment.goToProductDetail(action: ShopTopContract.Router.Action.GoToProductDetail) {
        // The activity, not the fragment, serves as the intent's context, while startActivity is
        // still called on the fragment. A null activity means the fragment is not attached, and
        // the action is simply discarded.
        val activity = activity ?: return
        // Whole product and shop objects are passed rather than ids, together with the action's
        // bargainDate.
        startActivity(
            ProductDetailActivity.createIntentForProduct(
                context = activity,
                product = action.product,
                shop = action.shop,
                date = action.bargainDate
            )
        )
    }

    private fun BaseShopTopFragment.goToProductCornerDetail(
        action: ShopTopContract.Router.Action.GoToProductCornerDetail,
    ) {
        val activity = activity ?: return
        // This action's date field is read as action.date, where the product helper above reads
        // action.bargainDate.
        startActivity(
            ProductCornerDetailActivity.createIntent(
                context = activity,
                productCorner = action.productCorner,
                shop = action.shop,
                date = action.date
            )
        )
    }

    private fun BaseShopTopFragment.goToShopDetail(action: ShopTopContract.Router.Action.GoToShopDetail) {
        val activity = activity ?: return
        startActivity(ShopDetailActivity.createIntent(context = activity, shopId = action.shopId))
    }

    private fun BaseShopTopFragment.goToAnnouncement(action: ShopTopContract.Router.Action.GoToAnnouncement) {
        val activity = activity ?: return
        // The single-announcement screen always opens with fromTop false.
        startActivity(
            ShopAnnouncementActivity.createIntent(
                context = activity,
                shopId = action.shopId,
                announceId = action.announceId,
                fromTop = false
            )
        )
    }

    private fun BaseShopTopFragment.goToAnnouncements(action: ShopTopContract.Router.Action.GoToAnnouncements) {
        val activity = activity ?: return
        // The action's shopAndChainName becomes the list screen's subTitle, and shopStyle is
        // forwarded as given.
        startActivity(
            ShopAnnouncementsActivity.createIntent(
                context = activity,
                shopId = action.shopId,
                shopStyle = action.shopStyle,
                subTitle = action.shopAndChainName
            )
        )
    }

    private fun BaseShopTopFragment.goToDispensing(action: ShopTopContract.Router.Action.GoToDispensing) {
        val activity = activity ?: return
        startActivity(DispensingActivity.createIntent(context = activity, shopId = action.shopId))
    }

    private fun BaseShopTopFragment.goToCommercialVideoDetail(
        action: ShopTopContract.Router.Action.GoToCommercialVideoDetail,
    ) {
        val activity = activity ?: return
        // The action's view model is converted into a parcel, using the activity as context, each
        // time this screen is launched.
        startActivity(
            CommercialVideoDetailActivity.createIntent(
                context = activity,
                parcel = action.viewModel.toParcel(context = activity),
                chainAndShopName = action.chainAndShopName
            )
        )
    }

    private fun BaseShopTopFragment.dialTelApp(action: ShopTopContract.Router.Action.LunchTelApp) {
        val activity = activity ?: return
        // The action holds the bare number and the tel: scheme is added here, so a tel of
        // 0312345678 becomes "tel:0312345678". ShopDetailNavigationProviderImpl.openTel expects
        // the scheme already present.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${action.tel}"))
        if (intent.hasActivityToHandle(context = activity)) {
            startActivity(intent)
        } else {
            // With no dialer installed, the R.string.r0 message is shown through
            // showToastResourceIfAdded instead of starting an intent that nothing resolves.
            showToastResourceIfAdded(R.string.r0)
        }
    }

    private fun BaseShopTopFragment.goToRecipeDetail(action: ShopTopContract.Router.Action.GoToRecipeDetail) {
        val activity = activity ?: return
        startActivity(RecipeDetailActivity.createIntentFromRecipe(activity, action.recipe, action.shopId))
    }

    private fun BaseShopTopFragment.goToRecipeList(action: ShopTopContract.Router.Action.GoToRecipeList) {
        val activity = activity ?: return
        startActivity(RecipeListActivity.createIntent(activity, action.shopId))
    }

    private fun BaseShopTopFragment.goToRecruitment(action: ShopTopContract.Router.Action.GoToRecruitment) {
        val activity = activity ?: return
        startActivity(RecruitmentActivity.createIntent(activity, action.shopId, action.shopAndChainName))
    }

    private fun BaseShopTopFragment.goToCouponDetail(action: ShopTopContract.Router.Action.GoToCouponDetail) {
        val activity = activity ?: return
        // Besides the activity guard, a coupon action whose shop is null is ignored. No coupon
        // screen opens and nothing is shown to the user.
        val shop = action.shop ?: return
        // Transition source and date come from the action here.
        // ShopFrontNavigationProviderImpl.openCoupon fixes them to SHOP_FRONT and TODAY.
        startActivity(
            CouponDetailActivity.createIntent(
                context = activity,
                coupon = action.coupon,
                shop = shop,
                transitionSource = action.transitionSource,
                bargainDate = action.bargainDate
            )
        )
    }

    private fun BaseShopTopFragment.goToLeafletViewer(action: ShopTopContract.Router.Action.GoToLeafletViewer) {
        val activity = activity ?: return
        startActivity(
            LeafletViewerActivity.createIntent(
                context = activity,
                shopId = action.shopId,
                dateType = action.bargainDate,
                // As for memo launches, the leaflet id goes in the product_id slot.
                productId = action.leafletId
            )
        )
    }

    private fun BaseShopTopFragment.launchCustomTabs(action: ShopTopContract.Router.Action.LaunchCustomTabs) {
        val activity = activity ?: return
        // The URL goes to the custom tabs helper here. goToCommonWebView below keeps it inside
        // ZenveraWebViewActivity instead.
        customTabsHelper.launchUrl(activity, action.url)
    }

    private fun BaseShopTopFragment.goToCommonWebView(action: ShopTopContract.Router.Action.GoToCommonWebView) {
        val activity = activity ?: return
        // The URL loads inside the app's own ZenveraWebViewActivity. No handler check is needed
        // because the intent names its target class.
        startActivity(ZenveraWebViewActivity.createIntent(activity, action.url))
    }

    private fun BaseShopTopFragment.goToShopPreview(action: ShopTopContract.Router.Action.GoToShopPreview) {
        val activity = activity ?: return
        // The preview is tagged with the eventSource "ShopTop", and businessCategory is forwarded
        // as it is.
        startActivity(
            ShopPreviewActivity.createShopIntent(
                context = activity,
                shopId = action.shopId,
                eventSource = "ShopTop",
                chainAndShopName = action.shopAndChainName,
                shopStyle = action.bargainShopStyle,
                businessCategory = action.businessCategory,
            ),
        )
    }

    private fun BaseShopTopFragment.showFollowMaxError() {
        // There is no activity guard here, and requireContext() throws IllegalStateException when
        // the fragment is detached. The dialog is shown on childFragmentManager with a null tag,
        // so no tag exists to find it by later.
        SimpleMessageDialog.createDefault(requireContext()).show(childFragmentManager, null)
    }
}
