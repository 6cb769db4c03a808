/*
 * Renders a horizontally scrolling row of coupon cards on a colored background. The public
 * composable turns a row view state into a background color, a remembered list state with a
 * carousel visibility listener, and a per-card width chosen by the state's width type. It then
 * passes a LazyListScope content lambda to the private overload, which owns the layout:
 * background, full width, bottom padding, horizontal content padding and item spacing. The preview
 * reuses that private overload with plain boxes, so the layout renders without any coupon state.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.coupon.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCard
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCardViewState
import jp.co.zenvera.android.bargain.ui.composable.common.carousel.carouselItemWidth36Per
import jp.co.zenvera.android.bargain.ui.composable.common.carousel.carouselItemWidth44Per
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListHorizontalPadding
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListItemMargin
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListSectionBottomPadding
import jp.co.zenvera.android.bargain.ui.composable.util.SetItemVisibleListenerForCarousel
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponCarouselRowViewState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

@Composable
fun CouponCarouselRow(
    state: CouponCarouselRowViewState,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition; this one instance goes both to the
    // listener and to the LazyRow, so the listener watches the row that is actually shown.
    val listState = rememberLazyListState()
    listState.SetItemVisibleListenerForCarousel(state)
    // The state carries a resource id, not a color, so it is resolved here during composition
    // against the current resources.
    val backgroundColor = colorResource(id = state.backgroundColorResId)
    // Cards are keyed by cardKey, so each key must be unique within state.items, because LazyRow
    // throws on duplicate keys. Keys also keep item state tied to the same card when the list
    // changes.
    CouponCarouselRow(
        backgroundColor = backgroundColor,
        listState = listState,
        modifier = modifier,
        content = {
            items(
                items = state.items,
                key = { cardState: CouponCardViewState -> cardState.cardKey },
            ) { cardState ->
                val itemText = when (state.itemWidthType) {
                    // Used as a value, this when must cover every ItemWidthType, so adding a width
                    // type will not compile until a branch is added here.
                    CouponCarouselRowViewState.ItemWidthType.PER_36 -> carouselItemWidth36Per()
                    CouponCarouselRowViewState.ItemWidthType.PER_44 -> carouselItemWidth44Per()
                }
                CouponCard(
                    state = cardState,
                    modifier = Modifier.width(itemText),
                    2,
                )
            }
        },
    )
}

/**
 * Takes a plain color and a content lambda instead of view state, which lets the preview supply
 * arbitrary items through the same layout.
 */
@Composable
private fun CouponCarouselRow(
    backgroundColor: Color,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit
) {
    // Background is applied before padding, so the colored area also covers the bottom padding;
    // contentPadding insets the first and last items while still letting them scroll to the edges.
    LazyRow(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .padding(bottom = couponListSectionBottomPadding()),
        state = listState,
        contentPadding = PaddingValues(horizontal = couponListHorizontalPadding()),
        horizontalArrangement = Arrangement.spacedBy(couponListItemMargin()),
    ) {
        // Invoked with the LazyRow's LazyListScope as receiver, so items() calls from the caller
        // register directly in this row.
        content()
    }
}

/**
 * [CouponCarouselRow]をPreviewで使うためのカスタムのラッパ
 */
@Composable
private fun CouponCarouselRowPreview(
    lazyListState: LazyListState = rememberLazyListState(),
) {
    ZenveraTheme {
        CouponCarouselRow(
            backgroundColor = Color.DarkGray,
            listState = lazyListState,
            content = {
                items(3) {
                    // Three fixed 120 dp gray boxes show the padding and spacing without needing
                    // CouponCardViewState.
                    Box(
                        modifier = Modifier
                            .size(120.dp)
                            .background(
                                color = Color.Gray,
                            ),
                    )
                }
            },
        )
    }
}

/**
 * The blue preview background differs from the DarkGray row, which makes the row's bounds visible.
 */
@Preview(showBackground = true, backgroundColor = 0xFF0000FF)
@Composable
private fun LightPreview() {
    CouponCarouselRowPreview()
}
