/*
 * Shows the shop-top coupon section as a multi-column coupon row and refreshes the state's cards
 * on every resume.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.coupon

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopCouponSectionRowViewState
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.CouponMultiColumnRow
import jp.co.zenvera.android.bargain.ui.composable.util.OnLifecycleEvent

/**
 * 店舗トップのクーポンセクションUI
 */
@Composable
fun ShopTopCouponSectionRow(state: ShopTopCouponSectionRowViewState) {

    // This runs on each resume, not only on the first composition, so the cards are refreshed
    // whenever the screen comes back.
    OnLifecycleEvent(
        onResume = {
            state.refreshCards()
        }
    )
    CouponMultiColumnRow(state)

}
