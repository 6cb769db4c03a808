/*
 * Lays out up to two coupons side by side as equal-width cards in a list row, leaving blank space
 * where a coupon is absent. For each coupon, CouponPairRowItem builds a CouponCardState for the
 * text, price, image and expiry label, and watches the coupon's status LiveData for the sold-out
 * state. It then passes all of this to CouponCard. A tap on the card goes to onClickCouponDetail
 * and a tap on the button goes to onClickUseCoupon, and each is logged through ShopFrontLog after
 * its callback runs.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shopfront.R
import jp.co.zenvera.android.bargain.log.log.ShopFrontLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCardState
import jp.co.zenvera.android.bargain.ui.composable.common.card.image.CardImage
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.CouponPriceText
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.priceTextSize24
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState
import kotlin.Pair

/**
 * @param couponPair クーポン2つ
 */
@Composable
fun CouponPairRowItem(
    couponPair: Pair<Coupon?, Coupon?>,
    onClickUseCoupon: (Coupon) -> Unit,
    onClickCouponDetail: (Long, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Max intrinsic height makes the row as tall as its taller card, and each card's fillMaxHeight
    // stretches it to that height, so paired cards match.
    Row(
        modifier.fillMaxWidth().height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // toList keeps pair order, so first is the left slot and second the right. Each slot has
        // weight 1f, so with 8dp spacing a Pair(coupon, null) gives a left card W/2 − 4dp wide and
        // a blank right half.
        couponPair.toList().forEach { coupon ->
            when (coupon) {
                // クーポンが無い側は空白で幅を揃える
                null -> Spacer(Modifier.weight(1f))
                else -> {
                    val couponCardState = CouponCardState(coupon)
                    // This reads false until the LiveData emits, so the button starts enabled
                    // unless isShopOnly is set; later emissions recompose the card.
                    val isSoldOut by coupon.statusLiveData.observeAsState(initial = false)
                    // requireNotNull throws IllegalArgumentException when coupon.shop?.id is null,
                    // so every shown coupon needs a shop id. The expiry label stays null when no
                    // resource id is set, and isSoldOut == true counts anything but true as not
                    // sold out.
                    CouponCard(
                        shopId = requireNotNull(coupon.shop?.id),
                        couponCode = coupon.id,
                        title = couponCardState.couponName,
                        price = couponCardState,
                        coupon = coupon,
                        onClickUseCoupon = onClickUseCoupon,
                        onClickCouponDetail = onClickCouponDetail,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        imageUrl = couponCardState.imageUrl,
                        expiryLabel = couponCardState.expiryLabelResId?.let { stringResource(it) },
                        isSoldOut = isSoldOut == true,
                        isShopOnly = couponCardState.isUseExpired
                    )
                }
            }
        }
    }
}

/**
 * Previews the one-coupon case, where the dummy fills the left half.
 */
@Preview
@Composable
private fun PreviewCouponPairRowItem() {
    val couponPair = Pair<Coupon?, Coupon?>(Coupon.createDummy(), null)
    MaterialTheme {
        CouponPairRowItem(
            couponPair = couponPair,
            onClickUseCoupon = {},
            onClickCouponDetail = { _, _ -> }
        )
    }
}

/**
 * Stacks the image with its optional expiry label, a title cut to two lines with an ellipsis, a
 * flexible gap, the centred price and a full-width use button. The price is read only through
 * HasCouponPrice, while coupon is passed back unchanged to onClickUseCoupon.
 */
@Composable
private fun CouponCard(
    shopId: Long,
    couponCode: String,
    title: String,
    price: ZenveraPriceViewState.HasCouponPrice,
    coupon: Coupon,
    onClickUseCoupon: (Coupon) -> Unit,
    onClickCouponDetail: (Long, String) -> Unit,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    expiryLabel: String? = null,
    isSoldOut: Boolean,
    isShopOnly: Boolean
) {
    RoundCornerCard(
        modifier = modifier.clickable {
            // The detail callback runs first, and the log call runs only after it returns.
            onClickCouponDetail(shopId, couponCode)
            ShopFrontLog.logClickCoupon(shopId, couponCode)
        }
    ) {
        Column {
            CardImage(imageUrl, labelText = expiryLabel)
            Box(Modifier.padding(12.dp)) {
                Column {
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ZenveraTypography.cardTitle.copy(fontWeight = FontWeight.Bold)
                    )
                    // Takes any spare height the column gets, but never less than 8dp, so the
                    // price and button sit at the bottom of a card that is taller than its
                    // content.
                    Spacer(Modifier.heightIn(min = 8.dp).weight(1f))
                    Box(
                        Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CouponPriceText(price, priceTextSize24())
                    }
                    Spacer(Modifier.height(8.dp))
                    // The button is disabled when isSoldOut or isShopOnly is true. When it is
                    // enabled, a tap calls onClickUseCoupon and then logs with the same shop id
                    // and coupon code as the detail tap.
                    ZenveraPrimaryButton(
                        text = stringResource(R.string.use_coupon),
                        onClick = {
                            onClickUseCoupon(coupon)
                            ShopFrontLog.logUseCoupon(shopId, couponCode)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isSoldOut && !isShopOnly,
                        contentPadding = PaddingValues(12.dp)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCouponCard() {
    // The card gets a second createDummy coupon, not the one inside couponCardState.
    // couponCardState.shop is read here without a null check.
    val couponCardState = CouponCardState(Coupon.createDummy())
    MaterialTheme {
        CouponCard(
            shopId = couponCardState.shop.id,
            couponCode = couponCardState.coupon.id,
            title = couponCardState.couponName,
            price = couponCardState,
            coupon = Coupon.createDummy(),
            onClickUseCoupon = {},
            onClickCouponDetail = { _, _ -> },
            imageUrl = couponCardState.imageUrl,
            expiryLabel = couponCardState.expiryLabelResId?.let { stringResource(it) },
            isSoldOut = false,
            isShopOnly = false
        )
    }
}
