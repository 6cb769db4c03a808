/*
 * Shows a horizontally scrolling row of clickable shop logos inside a bordered card, built from
 * the items of the given view state. One remembered list state drives the row and is also handed
 * to a carousel visibility listener together with the same view state. Each logo click goes to its
 * own item's click method.
 */
package jp.co.zenvera.android.bargain.couponlist.compose.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.couponlist.viewstate.CouponListRecommendedChainShopsViewState
import jp.co.zenvera.android.bargain.ui.composable.common.ClickableShopLogo
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListHorizontalPadding
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListSectionBottomPadding
import jp.co.zenvera.android.bargain.ui.composable.util.SetItemVisibleListenerForCarousel

@Composable
fun CouponListRecommendedChainShops(
    state: CouponListRecommendedChainShopsViewState,
    modifier: Modifier = Modifier
) {
    VerticalBorderCard(modifier, false) {
        // The listener and the LazyRow must get this same instance, so the listener sees the row's
        // real scroll position.
        val listState = rememberLazyListState()
        listState.SetItemVisibleListenerForCarousel(state)

        // Content padding insets the first and last logos while the row still scrolls edge to
        // edge. The 10 dp spacing applies only between logos.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = couponListSectionBottomPadding()),
            state = listState,
            contentPadding = PaddingValues(horizontal = couponListHorizontalPadding()),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Keys keep each logo's identity when items change. LazyRow rejects duplicate keys, so
            // every item key must be unique.
            items(
                items = state.items,
                key = { it.key }
            ) { item ->
                val logoState = item.logoState
                ClickableShopLogo(
                    state = logoState,
                    onClick = item::click
                )
            }
        }
    }
}
