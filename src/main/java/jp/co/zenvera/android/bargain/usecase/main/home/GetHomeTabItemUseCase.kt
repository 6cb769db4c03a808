/*
 * Declares the home-tab loading contract: one suspend call returns a list whose items are either a
 * shop tab or a web view tab, and passes through cache flags and an optional trace category.
 */
package jp.co.zenvera.android.bargain.usecase.main.home

import jp.co.zenvera.android.bargain.data.model.WebViewTab
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface GetHomeTabItemUseCase {

    sealed class HomeTabItemData {

        class ShopTab(val shopModel: ShopModel) : HomeTabItemData()

        class WebViewTabData(val webViewTab: WebViewTab) : HomeTabItemData()
    }

    suspend fun loadHomeTabs(
        useCache: Boolean,
        clearCache: Boolean,
        categoryOverride: PerformanceTraceLog.Category?,
    ): List<HomeTabItemData>
}
