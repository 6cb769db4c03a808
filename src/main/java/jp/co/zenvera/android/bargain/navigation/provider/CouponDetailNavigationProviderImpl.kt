/*
 * Turns each navigation action raised on the coupon detail screen into an intent and starts it
 * from that same activity. The navigate extension picks one private helper per action type. Each
 * helper builds its intent through the target screen's factory method and calls startActivity on
 * the activity passed in. No state is kept between calls, and Finish is accepted but starts
 * nothing.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.coupondetail.CouponDetailActivity
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailNavigationProvider
import jp.co.zenvera.android.bargain.coupondetail.CouponDetailNavigationProvider.Action
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.CouponRelatedShopListActivity
import jp.co.zenvera.android.bargain.feature.imageviewer.ImageViewerActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapActivity
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewActivity

class CouponDetailNavigationProviderImpl : CouponDetailNavigationProvider {

    override fun CouponDetailActivity.navigate(action: CouponDetailNavigationProvider.Action) {
        // Actions that carry data are matched with is and passed on together with this activity,
        // while ShowDisclaimer and Finish are matched by value.
        when (action) {
            is Action.GoToCouponDetail -> openCouponDetail(activity = this, action = action)
            is Action.GoToCouponRelatedShopList -> openCouponRelatedShopList(activity = this, action = action)
            is Action.GoToImagePreview -> openImagePreview(activity = this, action = action)
            is Action.GoToShopDetailMap -> openShopDetailMap(activity = this, action = action)
            is Action.GoToShopPreview -> openShopPreview(activity = this, action = action)
            Action.ShowDisclaimer -> openDisclaimer(activity = this)
            // Finish maps to Unit, so on this screen the provider neither starts an activity nor
            // calls finish().
            Action.Finish -> Unit
        }
    }

    private fun openCouponRelatedShopList(activity: CouponDetailActivity, action: Action.GoToCouponRelatedShopList) {
        // Only the coupon's id goes into the intent; no shop or other coupon fields are passed.
        val intent = CouponRelatedShopListActivity.createIntent(
            context = activity,
            couponId = action.coupon.id,
        )
        activity.startActivity(intent)
    }

    /**
     * This stacks a new CouponDetailActivity on the current one. The transition source is always
     * COUPON_DETAIL_OTHER, and the action's bargainDate is forwarded as given.
     */
    private fun openCouponDetail(activity: CouponDetailActivity, action: Action.GoToCouponDetail) {
        val intent = CouponDetailActivity.createIntent(
            context = activity,
            coupon = action.coupon,
            shop = action.shop,
            transitionSource = CouponDetailLog.TransitionSource.COUPON_DETAIL_OTHER,
            bargainDate = action.bargainDate,
        )
        activity.startActivity(intent)
    }

    /**
     * The disclaimer reads nothing from an action: the URL is a fixed constant and the title is a
     * string resource resolved through the activity.
     */
    private fun openDisclaimer(activity: CouponDetailActivity) {
        val intent = ZenveraWebViewActivity.createIntent(
            context = activity,
            url = "https://static.shop-flyer.example/terms/coupon_precautions.html",
            title = activity.getString(R.string.G),
        )
        activity.startActivity(intent)
    }

    /**
     * The action's isBrighten flag is what the viewer receives as isBright.
     */
    private fun openImagePreview(activity: CouponDetailActivity, action: Action.GoToImagePreview) {
        val intent = ImageViewerActivity.createIntent(
            context = activity,
            imageUrl = action.imageUrl,
            isBright = action.isBrighten
        )
        activity.startActivity(intent)
    }

    /**
     * The map screen gets only the shop's id, not the whole shop.
     */
    private fun openShopDetailMap(activity: CouponDetailActivity, action: Action.GoToShopDetailMap) {
        val intent = ShopDetailMapActivity.createIntent(
            context = activity,
            shopId = action.shop.id,
        )
        activity.startActivity(intent)
    }

    private fun openShopPreview(activity: CouponDetailActivity, action: Action.GoToShopPreview) {
        // The event source is the fixed string "coupon_detail", the shop's display name fills
        // chainAndShopName, and the style is built by wrapping bargainShopStyleOrDefault in a new
        // BargainShopStyle.
        val intent = ShopPreviewActivity.createShopIntent(
            context = activity,
            shopId = action.shop.id,
            eventSource = "coupon_detail",
            chainAndShopName = action.shop.displayName,
            shopStyle = BargainShopStyle(action.shop.bargainShopStyleOrDefault),
            businessCategory = action.shop.businessCategory,
        )
        activity.startActivity(intent)
    }

}
