/*
 * Sets up the Puree logging library for the app: every log class listed in configure is routed to
 * one shared output, OutLogendActivityLogs, and each log object is turned into JSON by
 * PureeGsonSerializer. Before Puree is initialized, the output is given its four filters, so it
 * already carries them when the configuration is built. Data flows from a log object sent through
 * Puree, to the serializer, to that output. configure has to run before logs are sent, since Puree
 * has no routing until initialize is called.
 */
package jp.co.zenvera.android.bargain.log

import android.content.Context
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import jp.co.zenvera.android.bargain.data.log.PublisherContentsPrefetchLog
import jp.co.zenvera.android.bargain.legacy.log.plugin.OutLogendActivityLogs
import jp.co.zenvera.android.bargain.log.filter.ActivityLogsRequiredParamsFilter
import jp.co.zenvera.android.bargain.log.filter.LogendRequiredParamsFilter
import jp.co.zenvera.android.bargain.log.filter.PantryActivityLogsCompatFilter
import jp.co.zenvera.android.bargain.log.filter.SessionManagementPureeFilter
import jp.co.zenvera.android.bargain.log.log.ABTestStatusLog
import jp.co.zenvera.android.bargain.log.log.AdNetworkLog
import jp.co.zenvera.android.bargain.log.log.AdjustTrackingAttributeLog
import jp.co.zenvera.android.bargain.log.log.AiPlannerLog
import jp.co.zenvera.android.bargain.log.log.AnnouncementsLog
import jp.co.zenvera.android.bargain.log.log.ApplicationPvLog
import jp.co.zenvera.android.bargain.log.log.ValneRioBeaconDetectionLog
import jp.co.zenvera.android.bargain.log.log.ValneRioGeoFenceDetectionLog
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.log.log.CouponPostedShopListLog
import jp.co.zenvera.android.bargain.log.log.CouponReportLog
import jp.co.zenvera.android.bargain.log.log.CustomWebViewTabLog
import jp.co.zenvera.android.bargain.log.log.ErrorViewLog
import jp.co.zenvera.android.bargain.log.log.GeoInfoLog
import jp.co.zenvera.android.bargain.log.log.HomeNavigationLog
import jp.co.zenvera.android.bargain.log.log.InquiryLog
import jp.co.zenvera.android.bargain.log.log.LamActivityLog
import jp.co.zenvera.android.bargain.log.log.LamInArrayActivityLog
import jp.co.zenvera.android.bargain.log.log.LaunchLog
import jp.co.zenvera.android.bargain.log.log.LeafletReportLog
import jp.co.zenvera.android.bargain.log.log.LocalNotificationLog
import jp.co.zenvera.android.bargain.log.log.NetPromoterScoreLog
import jp.co.zenvera.android.bargain.log.log.NotificationLog
import jp.co.zenvera.android.bargain.log.log.NotificationSettingLog
import jp.co.zenvera.android.bargain.log.log.PermissionLog
import jp.co.zenvera.android.bargain.log.log.PopupPromotionLog
import jp.co.zenvera.android.bargain.log.log.PostRequestLog
import jp.co.zenvera.android.bargain.log.log.PrLeafletLog
import jp.co.zenvera.android.bargain.log.log.RecipeRelatedProductsLog
import jp.co.zenvera.android.bargain.log.log.RecipeTabLog
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.log.log.ReservationLinksLog
import jp.co.zenvera.android.bargain.log.log.ReviewInductionLog
import jp.co.zenvera.android.bargain.log.log.SalesforceLog
import jp.co.zenvera.android.bargain.log.log.ServiceAgreementLog
import jp.co.zenvera.android.bargain.log.log.ShopCouponListLog
import jp.co.zenvera.android.bargain.log.log.ShopEditSuggestionLog
import jp.co.zenvera.android.bargain.log.log.ShopFollowLog
import jp.co.zenvera.android.bargain.log.log.ShopFrontLog
import jp.co.zenvera.android.bargain.log.log.ShopNowSettingLog
import jp.co.zenvera.android.bargain.log.log.ShopReportLog
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.ShopSummaryLog
import jp.co.zenvera.android.bargain.log.log.SubscribedShopEditLog
import jp.co.zenvera.android.bargain.log.log.SuggestionLog
import jp.co.zenvera.android.bargain.log.log.TimeOnPageLog
import jp.co.zenvera.android.bargain.log.log.TodayProductListLog
import jp.co.zenvera.android.bargain.log.log.ZenveraNewsWebLog
import jp.co.zenvera.android.bargain.log.log.UpdateInformationLog
import jp.co.zenvera.android.bargain.log.log.UserActionLog
import jp.co.zenvera.android.bargain.log.log.UserLocationLog
import jp.co.zenvera.android.bargain.log.log.ViewDisappearLog
import jp.co.zenvera.android.bargain.log.log.WelcomeCampaignLog
import jp.co.zenvera.android.bargain.log.log.browseproducts.BrowseProductsLog
import jp.co.zenvera.android.bargain.log.log.commercialvideo.CommercialVideoLog
import jp.co.zenvera.android.bargain.log.log.dispensing.DispensingLog
import jp.co.zenvera.android.bargain.log.log.information.InformationLog
import jp.co.zenvera.android.bargain.log.log.leaflet.AreaTargetingLeafletLog
import jp.co.zenvera.android.bargain.log.log.leaflet.LeafletViewerOverlayLinkLog
import jp.co.zenvera.android.bargain.log.log.leaflet.LeafletViewerPvLog
import jp.co.zenvera.android.bargain.log.log.leaflet.TieupLeafletLog
import jp.co.zenvera.android.bargain.log.log.leafletcompare.LeafletCompareLog
import jp.co.zenvera.android.bargain.log.log.leafletviewer.AdAreaTargetingLog
import jp.co.zenvera.android.bargain.log.log.leafletviewer.LeafletViewerLog
import jp.co.zenvera.android.bargain.log.log.leafletviewer.ZenveraMobileAppAdAreaTargetingLog
import jp.co.zenvera.android.bargain.log.log.leafletviewer.WatchItemsViewerLog
import jp.co.zenvera.android.bargain.log.log.myarea.MyAreaLog
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeHistoryLog
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeLog
import jp.co.zenvera.android.bargain.log.log.recipe.RecipeMemoLog
import jp.co.zenvera.android.bargain.log.log.recipe.RecommendedCalendarRecipeLog
import jp.co.zenvera.android.bargain.log.log.recipelist.RecipeListLog
import jp.co.zenvera.android.bargain.log.log.share.ShareLog
import jp.co.zenvera.android.bargain.log.log.shop.ShopTopCouponLog
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender
import jp.co.zenvera.android.bargain.log.log.shoptop.ShopTopItemLog
import jp.co.zenvera.android.bargain.log.log.shoptop.ShopTopRecipeLog
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.log.log.top.TopGroupLog
import jp.co.zenvera.android.bargain.log.log.top.TopSectionLog
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.log.log.walkthrough.WalkthroughLog
import jp.co.zenvera.android.bargain.log.log.web2app.InstallReferrerLog
import jp.co.zenvera.android.bargain.log.log.web2app.Web2AppWalkThroughLog
import javax.inject.Inject

/**
 * All collaborators arrive by injection: the Gson used for serialization, the single output, and
 * the four filter instances. The class keeps no state beyond these fields and does nothing until
 * configure is called.
 */
class PureeConfigurator @Inject constructor(private val gson: Gson,
                        private val outLogendActivityLogs: OutLogendActivityLogs,
                        private val sessionManagementPureeFilter: SessionManagementPureeFilter,
                        private val logendRequiredParamsFilter: LogendRequiredParamsFilter,
                        private val pantryActivityLogsCompatFilter: PantryActivityLogsCompatFilter,
                        private val activityLogsRequiredParamsFilter: ActivityLogsRequiredParamsFilter) {

    /**
     * Run this before any of the registered log classes is sent through Puree. The steps inside
     * must stay in this order: filters first, then initialize. The Context is used only by
     * PureeConfiguration.Builder.
     */
    fun configure(context: Context) {
        // The output receives the filters in the order logendRequiredParams,
        // activityLogsRequiredParams, pantryActivityLogsCompat, sessionManagement. Registering
        // them before Puree.initialize means the output already holds its filters when Puree
        // starts routing logs to it.
        outLogendActivityLogs.registerFilters(logendRequiredParamsFilter, activityLogsRequiredParamsFilter, pantryActivityLogsCompatFilter, sessionManagementPureeFilter)

        // Builds the configuration in one chain. pureeSerializer sets how log objects become JSON,
        // each register call maps one log class to the shared output, and build() produces the
        // configuration handed to Puree.initialize. Every entry names the same output object, so
        // all these log types are handled by it and its filters. Nested types such as
        // RecipeLog.InView, RecipeHistoryLog.Click or
        // ShopReportingProductLogSender.ShopReportingProductLog have entries of their own. A new
        // log class reaches the output only if a register line for it is added here.
        Puree.initialize(PureeConfiguration.Builder(context)
                .pureeSerializer(PureeGsonSerializer(gson))
                .register(ABTestStatusLog::class.java, outLogendActivityLogs)
                .register(AdAreaTargetingLog::class.java, outLogendActivityLogs)
                .register(AiPlannerLog::class.java, outLogendActivityLogs)
                .register(ApplicationPvLog::class.java, outLogendActivityLogs)
                .register(BrowseProductsLog::class.java, outLogendActivityLogs)
                .register(DispensingLog::class.java, outLogendActivityLogs)
                .register(ErrorViewLog::class.java, outLogendActivityLogs)
                .register(ReportLog::class.java, outLogendActivityLogs)
                .register(RecipeListLog::class.java, outLogendActivityLogs)
                .register(RecipeRelatedProductsLog::class.java, outLogendActivityLogs)
                .register(CommercialVideoLog::class.java, outLogendActivityLogs)
                .register(CouponReportLog::class.java, outLogendActivityLogs)
                .register(CouponPostedShopListLog::class.java, outLogendActivityLogs)
                .register(MyAreaLog::class.java, outLogendActivityLogs)
                .register(NotificationLog::class.java, outLogendActivityLogs)
                .register(CouponDetailLog::class.java, outLogendActivityLogs)
                .register(ShopCouponListLog::class.java, outLogendActivityLogs)
                .register(ShopTopCouponLog::class.java, outLogendActivityLogs)
                .register(ShopTopItemLog::class.java, outLogendActivityLogs)
                .register(ShopTopRecipeLog::class.java, outLogendActivityLogs)
                .register(ReservationLinksLog::class.java, outLogendActivityLogs)
                .register(TieupLeafletLog::class.java, outLogendActivityLogs)
                .register(ZenveraNewsWebLog::class.java, outLogendActivityLogs)
                .register(PostRequestLog::class.java, outLogendActivityLogs)
                .register(ReviewInductionLog::class.java, outLogendActivityLogs)
                .register(InquiryLog::class.java, outLogendActivityLogs)
                .register(ShopFollowLog::class.java, outLogendActivityLogs)
                .register(InformationLog::class.java, outLogendActivityLogs)
                .register(LeafletCompareLog::class.java, outLogendActivityLogs)
                .register(LeafletViewerLog::class.java, outLogendActivityLogs)
                .register(LeafletViewerOverlayLinkLog::class.java, outLogendActivityLogs)
                .register(LeafletViewerPvLog::class.java, outLogendActivityLogs)
                .register(ShopReportingProductLogSender.ShopReportingProductLog::class.java, outLogendActivityLogs)
                .register(ShopReportingProductCornerLogSender.ShopReportingProductCornerLog::class.java, outLogendActivityLogs)
                .register(CouponListLog::class.java, outLogendActivityLogs)
                .register(ShopSummaryLog::class.java, outLogendActivityLogs)
                .register(AnnouncementsLog::class.java, outLogendActivityLogs)
                .register(ShopNowSettingLog::class.java, outLogendActivityLogs)
                .register(UserActionLog::class.java, outLogendActivityLogs)
                .register(TodayProductListLog::class.java, outLogendActivityLogs)
                .register(ZenveraMobileAppAdAreaTargetingLog::class.java, outLogendActivityLogs)
                .register(LocalNotificationLog::class.java, outLogendActivityLogs)
                .register(NotificationSettingLog::class.java, outLogendActivityLogs)
                .register(SalesforceLog::class.java, outLogendActivityLogs)
                .register(ShopEditSuggestionLog::class.java, outLogendActivityLogs)
                .register(SubscribedShopEditLog::class.java, outLogendActivityLogs)
                .register(SuggestionLog::class.java, outLogendActivityLogs)
                .register(LaunchLog::class.java, outLogendActivityLogs)
                .register(AdNetworkLog::class.java, outLogendActivityLogs)
                .register(NetPromoterScoreLog::class.java, outLogendActivityLogs)
                .register(GeoInfoLog::class.java, outLogendActivityLogs)
                .register(PrLeafletLog::class.java, outLogendActivityLogs)
                .register(AreaTargetingLeafletLog::class.java, outLogendActivityLogs)
                .register(ViewDisappearLog::class.java, outLogendActivityLogs)
                .register(RecipeLog::class.java, outLogendActivityLogs)
                .register(RecipeLog.InView::class.java, outLogendActivityLogs)
                .register(RecipeLog.OverlayLink::class.java, outLogendActivityLogs)
                .register(RecipeMemoLog.RecipeMemo::class.java, outLogendActivityLogs)
                .register(RecipeMemoLog.AllRecipeMemo::class.java, outLogendActivityLogs)
                .register(RecipeHistoryLog.Click::class.java, outLogendActivityLogs)
                .register(RecipeHistoryLog.Delete::class.java, outLogendActivityLogs)
                .register(RecipeTabLog::class.java, outLogendActivityLogs)
                .register(LeafletReportLog::class.java, outLogendActivityLogs)
                .register(ShareLog::class.java, outLogendActivityLogs)
                .register(ShopReportLog::class.java, outLogendActivityLogs)
                .register(ServiceAgreementLog::class.java, outLogendActivityLogs)
                .register(UserLocationLog::class.java, outLogendActivityLogs)
                .register(UpdateInformationLog::class.java, outLogendActivityLogs)
                .register(ValneRioBeaconDetectionLog::class.java, outLogendActivityLogs)
                .register(ValneRioGeoFenceDetectionLog::class.java, outLogendActivityLogs)
                .register(PublisherContentsPrefetchLog::class.java, outLogendActivityLogs)
                .register(CustomWebViewTabLog::class.java, outLogendActivityLogs)
                .register(RecommendedCalendarRecipeLog::class.java, outLogendActivityLogs)
                .register(RecommendedCalendarRecipeLog.OverlayLink::class.java, outLogendActivityLogs)
                .register(RecommendedCalendarRecipeLog.Recipe::class.java, outLogendActivityLogs)
                .register(TopContentsLog::class.java, outLogendActivityLogs)
                .register(TopGroupLog::class.java, outLogendActivityLogs)
                .register(TopSectionLog::class.java, outLogendActivityLogs)
                .register(HomeNavigationLog::class.java, outLogendActivityLogs)
                .register(LamActivityLog::class.java, outLogendActivityLogs)
                .register(LamInArrayActivityLog::class.java, outLogendActivityLogs)
                .register(PopupPromotionLog::class.java, outLogendActivityLogs)
                .register(PermissionLog::class.java, outLogendActivityLogs)
                .register(AdjustTrackingAttributeLog::class.java, outLogendActivityLogs)
                .register(Web2AppWalkThroughLog::class.java, outLogendActivityLogs)
                .register(WelcomeCampaignLog::class.java, outLogendActivityLogs)
                .register(InstallReferrerLog::class.java, outLogendActivityLogs)
                .register(ShoppingMemoLog::class.java, outLogendActivityLogs)
                .register(TimeOnPageLog::class.java, outLogendActivityLogs)
                .register(WalkthroughLog::class.java, outLogendActivityLogs)
                .register(WatchItemsViewerLog::class.java, outLogendActivityLogs)
                .register(ShopFrontLog::class.java, outLogendActivityLogs)
                .register(PerformanceTraceLog::class.java, outLogendActivityLogs)
                .register(ShopSubscribeLog::class.java, outLogendActivityLogs)
                .build())
    }
}
