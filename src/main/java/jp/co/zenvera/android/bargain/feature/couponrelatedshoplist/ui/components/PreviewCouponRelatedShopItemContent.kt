/*
 * Holds two prepared item states and lays them out top to bottom in a Column through content().
 * The class is internal, so only this module can build it.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui.CouponRelatedShopItemState

// Preview content showing two shop items stacked, each with a divider.
internal class PreviewCouponRelatedShopItemContent(
    private val firstState: CouponRelatedShopItemState,
    private val secondState: CouponRelatedShopItemState,
) {

    @Composable
    fun content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both rows pass true for showDivider and ignore clicks, so the second row also ends
            // with a divider.
            CouponRelatedShopItem(firstState, true, onClick = {})
            CouponRelatedShopItem(secondState, true, onClick = {})
        }
    }
}
