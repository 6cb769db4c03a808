/*
 * The row types of the list, including ShopSummaryListItemViewModel, the
 * RecommendedShopsSectionTitle object, and Ad, which wraps one PublisherAd.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates

import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd

sealed interface UpdateShopSummaryListItemViewModel {

    object RecommendedShopsSectionTitle : UpdateShopSummaryListItemViewModel

    class Ad(private val ad: PublisherAd) : UpdateShopSummaryListItemViewModel {

        fun getAd(): PublisherAd = ad
    }
}
