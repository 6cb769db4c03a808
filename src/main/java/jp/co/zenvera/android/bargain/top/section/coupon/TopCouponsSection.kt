/*
 * Renders the top screen's coupon section: a titled block with a read-more action around a
 * horizontal row of coupon cards. The section reports its own impression through onImp on resume,
 * while each card asks its TopCouponViewState to track an impression once. All cards share one
 * width modifier and write their measured height into remembered state. That height sizes a
 * trailing placeholder, which is shown when isItemCountSmall judges the list short and which also
 * triggers onClickReadMore.
 */
package jp.co.zenvera.android.bargain.top.section.coupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.section.common.emptyItem
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithReadMore
import jp.co.zenvera.android.bargain.top.section.common.isItemCountSmall
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCard
import jp.co.zenvera.android.bargain.ui.composable.common.carousel.carouselItemWidth36Per
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener

@Composable
private fun TopCouponCard(
    state: TopCouponViewState,
    modifier: Modifier,
) {
    // Impression tracking is tied to the resume listener, and trackImpressionOnce leaves
    // deduplication to the state object.
    SimpleOnResumeEventListener(
        onImp = {
            state.trackImpressionOnce()
        },
    )

    CouponCard(
        state = state,
        modifier = modifier,
    )
}

@Composable
fun TopCouponsSection(
    date: TopSectionContent.Date?,
    coupons: List<TopCouponViewState>,
    onImp: () -> Unit,
    onClickReadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SimpleOnResumeEventListener(onImp = { onImp.invoke() })

    // Measured card height, applied to the trailing empty item
    val carouselItemHeight = remember { mutableIntStateOf(0) }
    // Shared by every card and the placeholder, so they all have the same width.
    val carouselItemWidthModifier = Modifier.width(carouselItemWidth36Per())

    TopSectionWithReadMore(
        title = stringResource(R.string.G),
        modifier = modifier,
        onReadMore = onClickReadMore,
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.c)),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(
                count = coupons.size,
                key = { index -> coupons[index].couponId },
                contentType = { _ -> null },
                itemContent = { index ->
                    val state = coupons[index]
                    TopCouponCard(
                        state = state,
                        modifier = carouselItemWidthModifier
                            .onGloballyPositioned {
                                // Every card overwrites the same value, so the placeholder takes
                                // the height of whichever card was positioned last.
                                carouselItemHeight.intValue = it.size.height
                            },
                    )
                }
            )
            // The placeholder is appended only for short lists. Until a card has been measured the
            // height is 0 px, so with an empty coupons list the placeholder has zero height.
            if (isItemCountSmall(coupons.size)) {
                item {
                    emptyItem(
                        text = stringResource(R.string.A),
                        modifier = carouselItemWidthModifier
                            .height(with(LocalDensity.current) { carouselItemHeight.intValue.toDp() }),
                        onClick = { onClickReadMore() },
                    )
                }
            }
        }
    }
}
