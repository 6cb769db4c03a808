/*
 * Turns taps on the top screen's sections into navigation actions and pushes them into one
 * LiveEvent, which is the only state the class holds. Several handlers also write a contents,
 * group or section log right after pushing their action. Most handlers use setValue, which
 * delivers to observers at once and must run on the main thread. onClickMyArea, onClickDatePicker
 * and onClickSeeAll use postValue, which hands the value to the main thread for later delivery.
 * onClickDynamicDestination chooses an action from the content's destination type, its URL and its
 * resource, and may push nothing at all.
 */
package jp.co.zenvera.android.bargain.top

import com.hadilq.liveevent.LiveEvent

import jp.co.zenvera.android.bargain.campaign.util.CampaignUrlChecker
import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.log.log.top.TopGroupLog
import jp.co.zenvera.android.bargain.log.log.top.TopSectionLog
import jp.co.zenvera.android.bargain.log.log.top.TopSectionLogType
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.enums.TopSectionDestinationType
import jp.co.zenvera.android.bargain.model.incidentbanner.IncidentBanner
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.top.section.commercialvideo.TopCommercialVideoViewState

/**
 * トップ画面のタップ操作Impl
 */
class TopSectionClickListenerImpl(
    private val routerAction: LiveEvent<TopNavigation.Action>
) : TopContract.TopSectionClickListener {

    /**
     * The TOP_COUPON transition source marks this entry point apart from the dynamic COUPON_TAB
     * destination, which uses TOP_TODAY_PICKUPS for the same coupon list.
     */
    override fun onClickCouponReadMore() {
        routerAction.setValue(TopNavigation.Action.GoToCouponList(CouponListLog.TransitionSource.TOP_COUPON))
    }

    override fun onClickRegisterLeafletCompareProducts() {
        routerAction.setValue(TopNavigation.Action.GoToRegisterLeafletCompareList)
    }

    override fun onClickTodayProductReadMore() {
        routerAction.setValue(TopNavigation.Action.GoToTodayProduct)
    }

    override fun onClickMyArea(myArea: MyArea) {
        // postValue defers delivery to the main thread, and if a second value is posted before
        // that delivery, observers receive only the later one.
        routerAction.postValue(TopNavigation.Action.GoToMyAreaSettings(myArea))
    }

    override fun onClickDatePicker(initialOpenedDate: BargainDate) {
        // The action is only posted here, so the impression log on the next line runs before
        // observers receive it.
        routerAction.postValue(TopNavigation.Action.GoToUpdateShopSummary(initialOpenedDate))
        // The impression is logged under the DATE content type in the TODAY_PICKUPS group, and the
        // id argument is null because no single item was tapped.
        TopContentsLog.logImpression(TopSectionContentType.DATE, TopGroupDefinition.TopGroupType.TODAY_PICKUPS, null)
    }

    override fun onClickCoupon(coupon: Coupon) {
        routerAction.setValue(TopNavigation.Action.GoToCouponDetail(coupon))
    }

    override fun onClickShop(shopId: Long, chainAndShopName: String) {
        routerAction.setValue(TopNavigation.Action.GoToShopPreview(shopId, chainAndShopName))
    }

    override fun onClickMore() {
        routerAction.setValue(TopNavigation.Action.GoToLeafletCompareWatchingItemList)
    }

    override fun onClickAnnouncement(announcement: TopSectionContent.GroupService.Announcement) {
        routerAction.setValue(TopNavigation.Action.LaunchCustomTabs(announcement.destinationUrl))
        // The announcement's numeric id is converted to a string to serve as the content id in the
        // log, alongside the same URL that was just sent to custom tabs.
        TopContentsLog.logImpression(
            TopSectionContentType.GROUP_SERVICE_ANNOUNCEMENTS,
            TopGroupDefinition.TopGroupType.LIVING_INFO,
            announcement.id.toString()
        )
    }

    override fun onClickWatchItem(watchItem: WatchItem) {
        // The tapped WatchItem is passed along, while onClickBrowseProductsReadMore opens the same
        // screen with null.
        routerAction.setValue(TopNavigation.Action.GoToBrowseProducts(watchItem))
        TopContentsLog.logImpression(
            TopSectionContentType.WATCH_ITEM_SEASONAL_LEAFLET_PRODUCT_COUNTS,
            TopGroupDefinition.TopGroupType.FOLLOW,
            watchItem.id.toString()
        )
    }

    override fun onClickRecipe(recipe: Recipe) {
        routerAction.setValue(TopNavigation.Action.GoToRecipeDetail(recipe))
    }

    override fun onClickRecipeReadMore() {
        routerAction.setValue(TopNavigation.Action.GoToWeeklyRecipeList)
    }

    override fun onClickVideo(videoItem: TopCommercialVideoViewState.Item) {
        // TOPのCMから遷移
        routerAction.setValue(TopNavigation.Action.GoToCommercialVideoDetail(videoItem))
    }

    /**
     * Unlike onClickLeaflet, leafletId may be null here, and the date is fixed to TOMORROW.
     */
    override fun onClickTomorrowLeaflet(shopId: Long, leafletId: String?) {
        // Tomorrow's leaflets never show the PR label on the first shop.
        routerAction.setValue(
            TopNavigation.Action.GoToLeaflets(
                shopId = shopId,
                leafletId = leafletId,
                dateType = BargainDate.TOMORROW,
                isShowPrLabelOnFirstShopLeaflets = false
            )
        )
    }

    override fun onClickIncidentBanner(incidentBanner: IncidentBanner) {
        // An empty linkUrl makes the tap a no-op, so no action is emitted.
        if (incidentBanner.linkUrl.isNotEmpty()) {
            routerAction.setValue(
                TopNavigation.Action.GoToIncidentPage(
                    title = incidentBanner.title,
                    url = incidentBanner.linkUrl
                )
            )
        }
    }

    /**
     * This produces the same action as onClickLinkUrl, so the two differ only in their caller.
     */
    override fun onClickBannerUrl(url: String) {
        routerAction.setValue(TopNavigation.Action.LaunchCustomTabs(url))
    }

    override fun onClickLinkUrl(url: String) {
        routerAction.setValue(TopNavigation.Action.LaunchCustomTabs(url))
    }

    /**
     * Only today's leaflets come through here, and the caller decides whether to show the PR
     * label, whereas the tomorrow variant always passes false.
     */
    override fun onClickLeaflet(
        shopId: Long,
        leafletId: String,
        isShowPrLabelOnFirstShopLeaflets: Boolean
    ) {
        routerAction.setValue(
            TopNavigation.Action.GoToLeaflets(
                shopId = shopId,
                leafletId = leafletId,
                dateType = BargainDate.TODAY,
                isShowPrLabelOnFirstShopLeaflets = isShowPrLabelOnFirstShopLeaflets
            )
        )
    }

    override fun onClickSeeAll() {
        // This uses the action's default argument instead of a date, unlike onClickDatePicker, and
        // it then records a group click for FOLLOW instead of an impression.
        routerAction.postValue(TopNavigation.Action.GoToUpdateShopSummary())
        TopGroupLog.logClick(TopGroupDefinition.TopGroupType.FOLLOW)
    }

    override fun onClickLeafletCompareCard(watchItem: WatchItem) {
        // Only the item's id and name reach the product list, not the whole WatchItem.
        routerAction.setValue(TopNavigation.Action.GoToLeafletCompareProductList(watchItem.id, watchItem.name))
    }

    override fun onClickNewsArticle(article: TopSectionContent.ZenveraNews.Article) {
        routerAction.setValue(TopNavigation.Action.LaunchCustomTabs(article.destinationUrl))
    }

    override fun onClickDynamicDestination(dynamicDestination: TopSectionContent.HasDynamicDestination) {
        // Each destination type maps to at most one action. ZENVERA_NEWS and WEB without a
        // destinationUrl, and UNKNOWN, leave action null, and that null is still passed on at the
        // end. GARAPON and RECEIPE instead return early, so nothing is passed on.
        val action: TopNavigation.Action? = when (dynamicDestination.destinationType) {
            TopSectionDestinationType.COUPON_TAB -> {
                TopNavigation.Action.GoToCouponList(CouponListLog.TransitionSource.TOP_TODAY_PICKUPS)
            }
            TopSectionDestinationType.WEEKLY_RECIPES -> TopNavigation.Action.GoToWeeklyRecipeList
            TopSectionDestinationType.ZENVERA_NEWS -> {
                // ZENVERA_NEWS opens the shop subscribe web view, not custom tabs like WEB.
                dynamicDestination.destinationUrl?.let { TopNavigation.Action.GoToShopSubscribeWebView(it) }
            }
            TopSectionDestinationType.WEB -> {
                dynamicDestination.destinationUrl?.let {
                    // Campaign URLs open the in-app campaign screen, and any other URL opens in
                    // custom tabs.
                    if (CampaignUrlChecker.isCampaignUrlString(it)) {
                        TopNavigation.Action.GoToCampaign(it)
                    } else {
                        TopNavigation.Action.LaunchCustomTabs(it)
                    }
                }
            }
            TopSectionDestinationType.GARAPON -> {
                // This return leaves the whole method, so a GARAPON destination without a URL
                // emits nothing, even though a shop resource might be present.
                val url = dynamicDestination.destinationUrl ?: return
                // advertiserShop stays null unless the resource is a ShopResource with a non-null
                // shop. Only id, chainName and name are carried over.
                val advertiserShop = (dynamicDestination.resource as? TopSectionContent.HasDynamicDestination.ShopResource)?.shop?.let {
                    AdvertiserShop(
                        id = it.id,
                        chainName = it.chainName,
                        name = it.name
                    )
                }
                // The URL is required, while the advertiser shop is optional, so a valid URL
                // always produces this action.
                TopNavigation.Action.GoToGaraponCampaignOrWebView(
                    url = url,
                    advertiserShop = advertiserShop
                )
            }
            // If the resource is not a RecipeResource, the elvis return exits the method before
            // anything is set.
            TopSectionDestinationType.RECEIPE -> {
                (dynamicDestination.resource as? TopSectionContent.HasDynamicDestination.RecipeResource)?.let {
                    TopNavigation.Action.GoToRecipeDetail(it.recipe)
                } ?: return
            }
            TopSectionDestinationType.UNKNOWN -> {
                null
            }
        }
        // This is the single emission point for every case that did not return early, including a
        // null action for UNKNOWN.
        routerAction.setValue(action)
    }

    override fun onClickBrowseProductsReadMore() {
        // Passing null opens product browsing with no watch item chosen, unlike onClickWatchItem.
        routerAction.setValue(TopNavigation.Action.GoToBrowseProducts(null))
        // This records a section-level click for the seasonal leaflet product counts section in
        // the FOLLOW group, not the per-item impression that onClickWatchItem logs.
        TopSectionLog.logClick(
            TopSectionLogType.SendSectionLog(
                sectionContentType = TopSectionContentType.WATCH_ITEM_SEASONAL_LEAFLET_PRODUCT_COUNTS,
                groupType = TopGroupDefinition.TopGroupType.FOLLOW
            )
        )
    }

    override fun onClickProduct(shopId: Long, chainAndShopName: String, productId: String) {
        // The shop id, the display name and the product id are forwarded as they are, with no log
        // written.
        routerAction.setValue(TopNavigation.Action.GoToProductDetail(shopId, chainAndShopName, productId))
    }
}
