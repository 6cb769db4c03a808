/*
 * Renders shopListScaffold with the new-arrivals page type, a fixed Loading state and no-op back
 * and retry handlers, so it shows only the loading screen and uses no ViewModel.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist.compose

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.couponpostedshoplist.CouponPostedShopListActivity
import jp.co.zenvera.android.bargain.couponpostedshoplist.LoadData

internal class CouponPostedShopListScreenContent {

    @Composable
    fun content(){
        val pageType = CouponPostedShopListActivity.PageType.NEW_ARRIVALS_POSTED
        shopListScaffold(
            type = pageType,
            data = LoadData.Loading,
            onClickBack = {},
            onRetry = {},
        )
    }
}
