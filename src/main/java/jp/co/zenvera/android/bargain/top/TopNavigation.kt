/*
 * Declares the navigation contract for the top screen: a caller describes where to go as one
 * Action value and passes it, with the Fragment the move starts from, to navigate. Action is
 * sealed, so every destination is a subclass declared here, each holding only the arguments its
 * target needs. An implementer of navigate picks the transition from the Action subtype.
 */
package jp.co.zenvera.android.bargain.top

import androidx.fragment.app.Fragment
import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.top.section.commercialvideo.TopCommercialVideoViewState

interface TopNavigation {

    /**
     * Because Action is sealed, a when expression over it can be exhaustive, so adding a
     * destination here stops such a when from compiling until the new case is handled.
     */
    sealed class Action {
        data object GoToTodayProduct : Action()
        data class GoToBrowseProducts(val watchItem: WatchItem?) : Action()
        /**
         * Plain classes such as this one compare by identity, unlike the data classes and data
         * objects here, so two instances with equal fields are not equal.
         */
        class GoToCommercialVideoDetail(
            val videoItem: TopCommercialVideoViewState.Item
        ) : Action()
        /**
         * openDate defaults to null, so callers may leave it out.
         */
        class GoToShopPreview(
            val shopId: Long,
            val chainAndShopName: String,
            val openDate: BargainDate? = null
        ) : Action()
        class GoToProductDetail(
            val shopId: Long,
            val chainAndShopName: String,
            val productId: String
        ) : Action()
        /**
         * leafletId may be null, but dateType must always be given.
         */
        class GoToLeaflets(
            val shopId: Long,
            val leafletId: String?,
            val dateType: BargainDate,
            val isShowPrLabelOnFirstShopLeaflets: Boolean
        ) : Action()
        class GoToCouponList(
            val transitionSource: CouponListLog.TransitionSource
        ) : Action()
        class GoToCouponDetail(val coupon: Coupon) : Action()
        data object GoToRegisterLeafletCompareList : Action()
        data object GoToLeafletCompareWatchingItemList : Action()
        data class GoToLeafletCompareProductList(
            val watchItemId: Int,
            val watchItemName: String,
        ) : Action()
        data object GoToSetting : Action()
        data object GoToWeeklyRecipeList : Action()
        data class GoToRecipeDetail(val recipe: Recipe) : Action()
        class GoToAreaTargetingLeaflets(val shopId: Long) : Action()
        data class GoToMyAreaSettings(
            val myArea: MyArea?
        ) : Action()
        data object GoToSearchShop : Action()
        /**
         * Only url is required; title and advertiserShop fall back to their defaults when omitted.
         */
        class GoToGaraponCampaignOrWebView(
            val url: String,
            val title: String = "",
            val advertiserShop: AdvertiserShop? = null,
        ) : Action()
        class GoToIncidentPage(val title: String, val url: String) : Action()
        data class GoToShopSubscribeWebView(val url: String) : Action()
        data class GoToUpdateShopSummary(val initialOpenedDate: BargainDate? = null) : Action()
        data class GoToCampaign(val url: String) : Action()

        class LaunchCustomTabs(val url: String) : Action()

        data object ShowFollowMaxSizeExceededErrorDialog : Action()
    }

    /**
     * Takes the starting fragment together with the chosen destination.
     */
    fun navigate(fragment: Fragment, action: Action)
}
