/*
 * Maps each top screen section type to the performance trace name used to measure it, or to null
 * for sections that have no trace name. The JvmName annotation fixes the Java-facing class name of
 * these top-level functions as GetTopSectionContentUseCaseKt.
 */
@file:JvmName("GetTopSectionContentUseCaseKt")

package jp.co.zenvera.android.bargain.usecase.top

import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType

/**
 * トップ画面のセクション種別をPerformanceTraceLogの名前に変換する
 */
fun TopSectionContentType.toPerformanceTraceName(): PerformanceTraceLog.Name? {
    // The when is a returned expression with no else branch, so every TopSectionContentType
    // constant must be listed here, and a newly added type will not compile until it is mapped.
    return when (this) {
        // INCIDENT_BANNER and MY_AREA_EMPTY both return null, so callers get no trace name for
        // these two sections.
        TopSectionContentType.INCIDENT_BANNER -> null
        TopSectionContentType.MY_AREA_EMPTY -> null
        // From here on, each section type maps to the trace name with the same spelling, except
        // the tie-up entry.
        TopSectionContentType.NEW_PUBLISH_SHOPS -> PerformanceTraceLog.Name.NEW_PUBLISH_SHOPS
        TopSectionContentType.DATE -> PerformanceTraceLog.Name.DATE
        TopSectionContentType.TODAY_PICKUPS -> PerformanceTraceLog.Name.TODAY_PICKUPS
        TopSectionContentType.PICKUP_SHOP -> PerformanceTraceLog.Name.PICKUP_SHOP
        TopSectionContentType.LEAFLETS -> PerformanceTraceLog.Name.LEAFLETS
        TopSectionContentType.TOMORROW_LEAFLETS -> PerformanceTraceLog.Name.TOMORROW_LEAFLETS
        TopSectionContentType.TODAY_PRODUCTS -> PerformanceTraceLog.Name.TODAY_PRODUCTS
        TopSectionContentType.WATCH_ITEM_LEAFLET_PRODUCTS -> PerformanceTraceLog.Name.WATCH_ITEM_LEAFLET_PRODUCTS
        TopSectionContentType.PREMIUM_BANNER_AD -> PerformanceTraceLog.Name.PREMIUM_BANNER_AD
        TopSectionContentType.WATCH_ITEM_LEAFLET_PRODUCTS_INTRODUCE -> PerformanceTraceLog.Name.WATCH_ITEM_LEAFLET_PRODUCTS_INTRODUCE
        TopSectionContentType.WATCH_ITEM_SEASONAL_LEAFLET_PRODUCT_COUNTS -> PerformanceTraceLog.Name.WATCH_ITEM_SEASONAL_LEAFLET_PRODUCT_COUNTS
        TopSectionContentType.HEADER_BANNER_AD -> PerformanceTraceLog.Name.HEADER_BANNER_AD
        TopSectionContentType.AREA_PICKUP_LEAFLETS -> PerformanceTraceLog.Name.AREA_PICKUP_LEAFLETS
        TopSectionContentType.RECOMMEND_LEAFLETS -> PerformanceTraceLog.Name.RECOMMEND_LEAFLETS
        TopSectionContentType.COMMERCIAL_VIDEOS -> PerformanceTraceLog.Name.COMMERCIAL_VIDEOS
        TopSectionContentType.COUPONS -> PerformanceTraceLog.Name.COUPONS
        TopSectionContentType.MIDDLE_BANNER_AD -> PerformanceTraceLog.Name.MIDDLE_BANNER_AD
        // This is the only entry whose trace name is spelled differently from its section type:
        // TIE_UP_AD maps to TIEUP_AD.
        TopSectionContentType.TIE_UP_AD -> PerformanceTraceLog.Name.TIEUP_AD
        TopSectionContentType.RECIPES -> PerformanceTraceLog.Name.RECIPES
        TopSectionContentType.BOTTOM_CAMPAIGN_AD -> PerformanceTraceLog.Name.BOTTOM_CAMPAIGN_AD
        TopSectionContentType.GROUP_SERVICE_ANNOUNCEMENTS -> PerformanceTraceLog.Name.GROUP_SERVICE_ANNOUNCEMENTS
        TopSectionContentType.ZENVERA_NEWS_ARTICLES -> PerformanceTraceLog.Name.ZENVERA_NEWS_ARTICLES
        TopSectionContentType.BOTTOM_BANNER_AD -> PerformanceTraceLog.Name.BOTTOM_BANNER_AD
    }
}
