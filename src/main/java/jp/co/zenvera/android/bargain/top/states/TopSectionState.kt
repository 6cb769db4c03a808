/*
 * Models every row of the top screen's lazy column as a variant of one sealed interface, each
 * fixing its own key and content type and carrying the data and click callbacks that row needs.
 * Most variants also build a section log value: SendSectionLog pairs a section content type with
 * the group type passed in, while DoNotSendSectionLog holds only a group type and is used by the
 * group titles, the incident banner and the ads. Several variants turn raw content into view-state
 * objects when constructed, trimming long lists on the way, such as coupons to five and recipes to
 * seven. A few expose impression methods that call TopContentsLog directly; only the pickup-shop
 * variant keeps mutable state, so that each tracked id is logged at most once per instance.
 */
package jp.co.zenvera.android.bargain.top.states

import androidx.compose.ui.graphics.Color
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.log.log.top.TopSectionLogType
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.ad.AdModel
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.incidentbanner.IncidentBanner
import jp.co.zenvera.android.bargain.model.lam.CampaignCreative
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.model.lam.TieUpCreative
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItem
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.top.section.campaign.CampaignCreativeViewState
import jp.co.zenvera.android.bargain.top.section.commercialvideo.TopCommercialVideoViewState
import jp.co.zenvera.android.bargain.top.section.coupon.TopCouponViewState
import jp.co.zenvera.android.bargain.top.section.pickupshop.TopSectionPickupShopViewState
import jp.co.zenvera.android.bargain.top.section.recipes.TopRecipeViewState
import jp.co.zenvera.android.bargain.top.section.tieup.TieUpAdCreativeViewState
import jp.co.zenvera.android.bargain.top.section.todaypickup.TopSectionTodayPickupViewState
import jp.co.zenvera.android.bargain.top.section.todayproduct.TopSectionTodayProductsViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * Each variant sets key and contentType as constants in its body, and no two variants share a key,
 * so two instances of the same variant in one list would carry the same key twice. Content types
 * do repeat: LEAFLETS covers today, tomorrow and recommended leaflets, GROUP_TITLE covers the
 * three group titles, and BANNER_AD covers three of the ad variants.
 */
internal sealed interface TopSectionState {
    val key: TopLazyColumnKey
    val contentType: TopLazyColumnContentType

    /**
     * Wraps the pickup content and group type in a view state, and tracks impressions itself for a
     * fixed subset of the leaflets and products shown.
     */
    class TopSectionPickupShop(
        private val pickupShop: TopSectionContent.PickupShop,
        val onClickShop: (shopId: Long, shopName: String) -> Unit,
        val onClickProduct: (shopId: Long, shopName: String, productId: String) -> Unit,
        val onClickLeaflet: (shopId: Long, leafletId: String) -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.PICKUP_SHOPS
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.PICKUP_SHOP
        val viewState = TopSectionPickupShopViewState(pickupShop, groupType)
        /**
         * The group type is not stored separately, so logImpressionOnce reads it back from
         * sectionLog.groupType.
         */
        val sectionLog = TopSectionLogType.SendSectionLog(TopSectionContentType.PICKUP_SHOP, groupType)

        // Ids of the first two leaflets and products; true once their impression has been logged
        private val selectedMap = (pickupShop.leaflets.take(2).map { it.id } + pickupShop.products.take(2).map { it.product.id })
            .associateWith { false }.toMutableMap()

        /**
         * Logs an impression only for ids seeded into selectedMap that are still false. For
         * example, with leaflets a, b, c and products p, q the map starts as a, b, p, q. A first
         * call with "a" logs and flips it, a second call with "a" does nothing, and "c" is never
         * logged. If a leaflet and a product share an id, associateWith keeps one entry, so that
         * id is logged once. A new instance starts with every entry false again.
         */
        fun logImpressionOnce(id: String) {
            // Comparing with false rather than negating is needed because the map lookup returns
            // Boolean?, and an id that was never seeded gives null, which must not log.
            if (selectedMap[id] == false) {
                TopContentsLog.logImpression(
                    TopSectionContentType.PICKUP_SHOP,
                    sectionLog.groupType,
                    id,
                    pickupShop.shop.id
                )
                // The flag is set only after logImpression returns, so if that call throws, the
                // entry stays false and a later call tries again.
                selectedMap[id] = true
            }
        }
    }

    class TopSectionTodayProducts(
        topSectionDate: TopSectionContent.Date?,
        topSectionTodayProducts: TopSectionContent.TodayProducts,
        val onClickShop: (Long, String) -> Unit,
        val onClickProduct: (Long, String, String) -> Unit,
        val onClickReadMore: () -> Unit,
        groupType: TopGroupDefinition.TopGroupType,
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.TODAY_PRODUCTS
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.TODAY_PRODUCTS
        /**
         * The optional date and the group type are handed to the view state together with the
         * products' contents, rather than the whole TodayProducts wrapper.
         */
        val viewState =
            TopSectionTodayProductsViewState(topSectionDate, groupType, topSectionTodayProducts.contents)
        val sectionLog = TopSectionLogType.SendSectionLog(
            TopSectionContentType.TODAY_PRODUCTS,
            groupType
        )
    }

    /**
     * Unlike the other leaflet variants, this one carries a StateFlow for coach-mark visibility,
     * so the UI can collect changes to it while this state object stays the same.
     */
    class TopSectionLeaflets(
        private val date: TopSectionContent.Date?,
        val topSectionLeaflets: TopSectionContent.Leaflets,
        val onClickShop: (shopId: Long, shopName: String) -> Unit,
        val onClickLeaflet: (shopId: Long) -> Unit,
        val isShowCoachMark: StateFlow<Boolean>,
        val onClickCoachMark: () -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.TODAY_LEAFLETS
        /**
         * This shares the LEAFLETS content type with the tomorrow and recommended leaflet
         * variants, while its key and section log type stay its own.
         */
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.LEAFLETS
        val sectionLog = TopSectionLogType.SendSectionLog(TopSectionContentType.LEAFLETS, groupType)
    }

    class TopSectionZenveraNews(
        val articles: List<TopSectionContent.ZenveraNews.Article>,
        val onClickArticle: (TopSectionContent.ZenveraNews.Article) -> Unit,
        groupType: TopGroupDefinition.TopGroupType,
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.ZENVERA_NEWS_ARTICLES
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.ZENVERA_NEWS_ARTICLES

        /**
         * This variant passes articles and the click callback straight through and builds no view
         * state; the log uses the ZENVERA_NEWS_ARTICLES section type.
         */
        val sectionLog =
            TopSectionLogType.SendSectionLog(TopSectionContentType.ZENVERA_NEWS_ARTICLES, groupType)
    }

    class TopSectionTomorrowLeaflets(
        val topSectionLeaflets: TopSectionContent.TomorrowLeaflets,
        val onClickShop: (shopId: Long, shopName: String) -> Unit,
        val onClickLeaflet: (shopId: Long) -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.TOMORROW_LEAFLETS
        /**
         * This uses the same LEAFLETS content type as today's leaflets, but its log content type
         * is TOMORROW_LEAFLETS.
         */
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.LEAFLETS
        val sectionLog = TopSectionLogType.SendSectionLog(TopSectionContentType.TOMORROW_LEAFLETS, groupType)
    }

    class TopSectionRecommendLeaflets(
        val leaflets: TopSectionContent.RecommendLeaflets,
        val onClickShop: (shopId: Long, shopName: String) -> Unit,
        val onClickLeaflet: (shopId: Long) -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.RECOMMEND_LEAFLETS
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.LEAFLETS
        val sectionLog = TopSectionLogType.SendSectionLog(TopSectionContentType.RECOMMEND_LEAFLETS, groupType)
    }

    /**
     * Holds one pickup content item. Its sendLog takes the leaflet id, the shop id and the type's
     * logName from leaflet.content.
     */
    class TopSectionAreaPickupLeaflets(
        val leaflet: TopSectionContent.AreaPickupLeaflets,
        val onClickShop: (shopId: Long, shopName: String) -> Unit,
        val onClickLeaflet: (shopId: Long) -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.AREA_PICKUP_LEAFLETS
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.AREA_PICKUP_LEAFLETS
        val sectionLog = TopSectionLogType.SendSectionLog(TopSectionContentType.AREA_PICKUP_LEAFLETS, groupType)

        /**
         * Unlike logImpressionOnce, this logs every time it is called. It records the pickup type as
         * the log type alongside the leaflet and shop ids.
         */
        fun sendLog() {
            TopContentsLog.logImpression(
                sectionContentType = TopSectionContentType.AREA_PICKUP_LEAFLETS,
                groupType = sectionLog.groupType,
                contentId = leaflet.content.leaflet.id,
                shopId = leaflet.content.shop.id,
                type = leaflet.content.type.logName
            )
        }
    }

    class TopSectionTodayPickUps(
        todayPickUps: TopSectionContent.TodayPickUps,
        val onClick: (TopSectionContent.TodayPickUps.Content) -> Unit,
        groupType: TopGroupDefinition.TopGroupType,
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.TODAY_PICK_UPS
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.TODAY_PICK_UPS

        /**
         * The view state gets the whole TodayPickUps value and the group type, and the click
         * callback receives one Content item.
         */
        val viewState = TopSectionTodayPickupViewState(todayPickUps, groupType)
        val sectionLog = TopSectionLogType.SendSectionLog(TopSectionContentType.TODAY_PICKUPS, groupType)
    }

    /**
     * Month and day arrive as separate numbers and the weekday as a string, alongside
     * updateSummaryDate and a callback for the update list.
     */
    class TopSectionDate(
        val month: Int,
        val day: Int,
        val wday: String,
        val updateSummaryDate: BargainDate,
        val onClickUpdateList: () -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.DATE
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.DATE
        val sectionLog = TopSectionLogType.SendSectionLog(TopSectionContentType.DATE, groupType)
    }

    class TopSectionBottomCampaignAds(
        creatives: List<CampaignCreative>,
        onFrequencyCount: (LamFrequencyCountRequest) -> Unit,
        onClickItem: (String) -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.BOTTOM_CAMPAIGN_ADS
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.BOTTOM_CAMPAIGN_ADS
        /**
         * Each creative gets its own view state, and all of them share the same frequency-count
         * and click callbacks. The constructor parameters are not kept as properties, so they can
         * be reached only through items. An empty creative list gives an empty items list.
         */
        val items = creatives.map {
            CampaignCreativeViewState(it, onFrequencyCount, onClickItem)
        }
        val sectionLog: TopSectionLogType.SendSectionLog = TopSectionLogType.SendSectionLog(
            TopSectionContentType.BOTTOM_CAMPAIGN_AD,
            groupType
        )
    }

    /**
     * As a data object there is one shared instance. Its group type is fixed to LIVING_INFO
     * instead of being passed in, unlike the other titles' callers.
     */
    data object LivingInfoGroupTitle : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.LIVING_INFO_GROUP_TITLE
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.GROUP_TITLE
        private val sectionLog = TopSectionLogType.DoNotSendSectionLog(TopGroupDefinition.TopGroupType.LIVING_INFO)
    }

    /**
     * myArea may be null, and the title still exposes the settings callback.
     */
    class MyAreaGroupTitle(
        val myArea: MyArea?,
        val onClickMyAreaSettings: () -> Unit,
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.MY_AREA_GROUP_TITLE
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.GROUP_TITLE
        private val sectionLog = TopSectionLogType.DoNotSendSectionLog(TopGroupDefinition.TopGroupType.MYAREA)
    }

    class FollowGroupTitle(
        val onClick: () -> Unit
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.FOLLOW_GROUP_TITLE
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.GROUP_TITLE
        private val sectionLog = TopSectionLogType.DoNotSendSectionLog(TopGroupDefinition.TopGroupType.FOLLOW)
    }

    class LeafletCompare(
        val sectionType: LeafletCompareSectionType,
        val onClickRegisterFavoriteProducts: () -> Unit,
        val onClickWatchItem: (WatchItem) -> Unit,
        val onClickLookLeafletCompareList: () -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.LEAFLET_COMPARE
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.LEAFLET_COMPARE
        /**
         * The log content type is taken from sectionType, so the chosen shape below decides which
         * type is logged.
         */
        val sectionLog = TopSectionLogType.SendSectionLog(sectionType.type, groupType)

        /**
         * Three shapes: NotRegistered logs WATCH_ITEM_LEAFLET_PRODUCTS_INTRODUCE, while
         * LeafletProducts and Empty both log WATCH_ITEM_LEAFLET_PRODUCTS, so the section log alone
         * does not tell those two apart.
         */
        sealed class LeafletCompareSectionType(val type: TopSectionContentType) {
            data object NotRegistered :
                LeafletCompareSectionType(TopSectionContentType.WATCH_ITEM_LEAFLET_PRODUCTS_INTRODUCE)

            // Each pair matches a watch item and its count with one sample leaflet product;
            // isAutoRegistered is carried alongside for the row to read.
            data class LeafletProducts(
                val watchItemAndSampleLeafletProducts: List<Pair<WatchItemWithCount, LeafletProduct>>,
                val isAutoRegistered: Boolean
            ) : LeafletCompareSectionType(TopSectionContentType.WATCH_ITEM_LEAFLET_PRODUCTS)

            data object Empty : LeafletCompareSectionType(TopSectionContentType.WATCH_ITEM_LEAFLET_PRODUCTS)
        }
    }

    class BrowseProducts(
        groupType: TopGroupDefinition.TopGroupType,
        val watchItemWithColors: List<WatchItemWithColor>,
        val onClickReadMore: () -> Unit,
        val onClickWatchItem: (WatchItem) -> Unit,
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.BROWSE_PRODUCTS
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.BROWSE_PRODUCTS
        /**
         * Declared with the base TopSectionLogType rather than SendSectionLog, so code holding
         * this property sees only the base type's members.
         */
        val sectionLog: TopSectionLogType = TopSectionLogType.SendSectionLog(
            TopSectionContentType.WATCH_ITEM_SEASONAL_LEAFLET_PRODUCT_COUNTS,
            groupType
        )

        /**
         * Pairs a watch item and its count with the label color used to draw it.
         */
        data class WatchItemWithColor(
            val watchItemWithCount: WatchItemWithCount,
            val labelColor: Color,
        )
    }

    class TopSectionCoupons(
        val date: TopSectionContent.Date?,
        coupons: TopSectionContent.Coupons,
        onClickItem: (Coupon) -> Unit,
        val onClickReadMore: () -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        /**
         * An empty companion object gives a receiver on which extension functions can be declared
         * as TopSectionCoupons.Companion members.
         */
        companion object {}

        override val key: TopLazyColumnKey = TopLazyColumnKey.COUPONS
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.COUPONS
        /**
         * At most the first five coupons become view states: eight coupons give five, and three
         * coupons give three. Each view state gets an impression lambda that logs the coupon id
         * and shop id under COUPONS with this group type, and a click lambda that drops the shop
         * and forwards only the coupon to onClickItem.
         */
        val items = coupons.coupons.take(5).map {
            TopCouponViewState(
                it,
                { coupon: Coupon, shop: ShopModel ->
                    TopContentsLog.logImpression(
                        sectionContentType = TopSectionContentType.COUPONS,
                        groupType = groupType,
                        contentId = coupon.id,
                        shopId = shop.id
                    )
                },
                { coupon: Coupon, _: ShopModel ->
                    onClickItem(coupon)
                },
                groupType
            )
        }
        val sectionLog: TopSectionLogType.SendSectionLog = TopSectionLogType.SendSectionLog(
            TopSectionContentType.COUPONS,
            groupType
        )
    }

    class TopSectionMyAreaEmpty(
        val onClickMyAreaSettings: () -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.MY_AREA_EMPTY
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.MY_AREA_EMPTY
        val sectionLog = TopSectionLogType.SendSectionLog(
            TopSectionContentType.MY_AREA_EMPTY,
            groupType
        )

        /**
         * Logs on every call with no de-duplication, and passes a null content id because this
         * empty-area row has no item of its own.
         */
        fun logImpression() {
            TopContentsLog.logImpression(
                sectionContentType = TopSectionContentType.MY_AREA_EMPTY,
                groupType = sectionLog.groupType,
                contentId = null
            )
        }
    }

    class TopSectionRecipes(
        recipes: TopSectionContent.Recipes,
        val onClickReadMore: () -> Unit,
        val onClickRecipe: (TopSectionContent.Recipes.TopRecipe) -> Unit,
        groupType: TopGroupDefinition.TopGroupType,
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.RECIPES
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.RECIPES
        /**
         * Only the first seven recipes are wrapped. The read-more and recipe callbacks stay on
         * this state rather than going into each item's view state.
         */
        val items = recipes.recipes.take(7).map { TopRecipeViewState(it) }
        val sectionLog: TopSectionLogType.SendSectionLog = TopSectionLogType.SendSectionLog(
            TopSectionContentType.RECIPES,
            groupType
        )
    }

    /**
     * Unlike most variants, this one receives an already-built view state instead of building one
     * from raw content.
     */
    class TopSectionCommercial(
        val viewState: TopCommercialVideoViewState,
        val onClickItem: (TopCommercialVideoViewState.Item) -> Unit,
        groupType: TopGroupDefinition.TopGroupType,
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.COMMERCIAL_VIDEOS
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.COMMERCIAL_VIDEOS
        val sectionLog: TopSectionLogType.SendSectionLog = TopSectionLogType.SendSectionLog(
            TopSectionContentType.COMMERCIAL_VIDEOS,
            groupType
        )
    }

    class TopIncidentBanner(
        val incidentBanner: IncidentBanner,
        val onClick: (IncidentBanner) -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.INCIDENT_BANNER
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.TOP_INCIDENT_BANNER
        /**
         * The banner sends no section log, but its DoNotSendSectionLog still records the group
         * type passed in.
         */
        val sectionLog = TopSectionLogType.DoNotSendSectionLog(groupType)
    }

    class TopSectionTieUpAd(
        creative: TieUpCreative,
        onFrequencyCount: (LamFrequencyCountRequest) -> Unit,
        onClickItem: (String) -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.TIE_UP_AD
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.TIE_UP_AD
        /**
         * The creative and both callbacks go only into the view state and are not kept as separate
         * properties.
         */
        val viewState = TieUpAdCreativeViewState(creative, onFrequencyCount, onClickItem)
        val sectionLog = TopSectionLogType.SendSectionLog(TopSectionContentType.TIE_UP_AD, groupType)

        /**
         * Logs on every call with null content and shop ids, and reads the group type back from
         * sectionLog.
         */
        fun logImpression() {
            TopContentsLog.logImpression(
                sectionContentType = TopSectionContentType.TIE_UP_AD,
                groupType = sectionLog.groupType,
                contentId = null,
                shopId = null
            )
        }
    }

    class TopSectionGroupServiceAnnouncements(
        val announcements: List<TopSectionContent.GroupService.Announcement>,
        val onClickAnnouncement: (TopSectionContent.GroupService.Announcement) -> Unit,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.GROUP_SERVICE_ANNOUNCEMENTS
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.GROUP_SERVICE_ANNOUNCEMENTS
        val sectionLog =
            TopSectionLogType.SendSectionLog(TopSectionContentType.GROUP_SERVICE_ANNOUNCEMENTS, groupType)
    }

    class NewShopNotifyBanner(
        val topNewShopNotifyBannerState: TopNewShopNotifyBannerState,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        override val key: TopLazyColumnKey = TopLazyColumnKey.NEW_SHOP_NOTIFY_BANNER
        override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.TOP_NEW_SHOP_NOTIFY_BANNER
        /**
         * The log content type is NEW_PUBLISH_SHOPS, which differs in name from the
         * NEW_SHOP_NOTIFY_BANNER key.
         */
        val sectionLog = TopSectionLogType.SendSectionLog(TopSectionContentType.NEW_PUBLISH_SHOPS, groupType)
    }

    /**
     * Base for the four ad rows. Each subclass forwards its viewModel argument as model and
     * differs only in key and content type: Banner, Bottom and Middle share BANNER_AD, while Video
     * uses VIDEO_AD.
     */
    sealed class Ad(
        val model: AdModel,
        groupType: TopGroupDefinition.TopGroupType
    ) : TopSectionState {
        class Banner(
            viewModel: AdModel,
            groupType: TopGroupDefinition.TopGroupType
        ) : Ad(viewModel, groupType) {
            override val key: TopLazyColumnKey = TopLazyColumnKey.HEADER_BANNER_AD
            override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.BANNER_AD
        }

        class Bottom(
            viewModel: AdModel,
            groupType: TopGroupDefinition.TopGroupType,
        ) : Ad(viewModel, groupType) {
            override val key: TopLazyColumnKey = TopLazyColumnKey.BOTTOM_BANNER_AD
            override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.BANNER_AD
        }

        class Middle(
            viewModel: AdModel,
            groupType: TopGroupDefinition.TopGroupType
        ) : Ad(viewModel, groupType) {
            override val key: TopLazyColumnKey = TopLazyColumnKey.MIDDLE_BANNER_AD
            override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.BANNER_AD
        }

        class Video(
            viewModel: AdModel,
            groupType: TopGroupDefinition.TopGroupType,
        ) : Ad(viewModel, groupType) {
            override val key: TopLazyColumnKey = TopLazyColumnKey.VIDEO_AD
            override val contentType: TopLazyColumnContentType = TopLazyColumnContentType.VIDEO_AD
        }

        /**
         * This is set in the base class constructor, so every ad subclass gets a non-sending
         * section log for its group type; the group type is stored nowhere else.
         */
        val sectionLog = TopSectionLogType.DoNotSendSectionLog(groupType)
    }
}
