/*
 * Lays out one row of coupon cards that share the width equally, with background and padding taken
 * from the row's view state. Each card reports its measured size into one remembered state, and
 * the widest width seen is then applied to every card in the row. When the row has fewer cards
 * than its column count, empty weighted boxes fill the missing columns. These boxes keep a short
 * row's cards as wide as those in full rows.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCard
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponMultiColumnRowViewState

@Composable
internal fun CouponMultiColumnRow(
    state: CouponMultiColumnRowViewState,
    modifier: Modifier = Modifier
) {
    // Shared by every card in this row and kept for the life of the composition; it only grows and
    // is not reset when state changes.
    val measuredWidth: MutableState<Int?> = remember { mutableStateOf<Int?>(null) }

    Row(
        modifier = modifier
            .background(colorResource(state.backgroundColorResId))
            .fillMaxWidth()
            .padding(horizontal = couponListHorizontalPadding())
            .padding(
                top = if (state.isHighlighted) couponListItemMargin() else 0.dp,
                bottom = when (state.bottomPaddingType) {
                    CouponMultiColumnRowViewState.BottomPaddingType.ITEM_SPACE -> couponListItemMargin()
                    CouponMultiColumnRowViewState.BottomPaddingType.SECTION_BOTTOM -> couponListSectionBottomPadding()
                    CouponMultiColumnRowViewState.BottomPaddingType.NONE -> 0.dp
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(couponListItemMargin()),
        verticalAlignment = Alignment.Top
    ) {
        state.cardStates.forEach { couponCardState ->
            CouponCard(
                modifier = Modifier
                    .weight(1F)
                    .onSizeChanged { size ->
                        measuredWidth.updateMaxMeasuredWidth(size)
                    }
                    .let { modifier ->
                        val width = measuredWidth.value
                        // Before the first measurement the value is null, so the card is sized by
                        // its weight alone.
                        if (width != null) {
                            // The stored width is in pixels, so it is converted to dp with the
                            // current density.
                            with(LocalDensity.current) {
                                modifier.width(width.toDp())
                            }
                        } else {
                            modifier
                        }
                    },
                state = couponCardState
            )
        }
        // A single card with top padding enabled gets no fillers, so it spans the whole row.
        // Example: columnCount 2, one card, top padding disabled gives one filler, and the card
        // takes half the width. If the column count is not above the card count, repeat runs zero
        // times.
        if (state.cardStates.size != 1 || !state.isTopPaddingEnabled) {
            repeat(state.columnCount - state.cardStates.size) {
                Box(Modifier.weight(1F))
            }
        }
    }
}

private var MutableState<Int?>.measuredWidth: Int?
    get() = value
    set(value) {
        this.value = value
    }

/**
 * A null width counts as 0. Example: reports of 150 then 148 leave 150 stored.
 */
private fun MutableState<Int?>.updateMaxMeasuredWidth(size: IntSize) {
    if ((measuredWidth ?: 0) < size.width) {
        measuredWidth = size.width
    }
}
