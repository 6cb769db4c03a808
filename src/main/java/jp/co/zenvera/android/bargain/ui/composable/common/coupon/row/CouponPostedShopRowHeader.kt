/*
 * Builds the header shown above a posted shop's coupons: the shop logo on the left, then the
 * display name over a line holding the coupon count and, for a subscribed shop, a divider and a
 * subscribed label. The public overload reads the view state and observes its subscription
 * LiveData, then passes plain values to the private overload, which does all the layout. Every gap
 * comes from one 12dp unit, scaled down to 8dp and 4dp.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.coupon.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogo
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState
import jp.co.zenvera.android.bargain.ui.composable.common.coupon.couponListHorizontalPadding
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.state.coupon.row.CouponPostedShopRowHeaderViewState

@Composable
internal fun CouponPostedShopRowHeader(
    state: CouponPostedShopRowHeaderViewState,
    modifier: Modifier = Modifier
) {
    val shop = state.shop
    // Starts as false before the LiveData has emitted, and recomposes the header whenever the
    // subscription value changes, so the label appears or disappears in place.
    val subscribed by state.subscribedShopData.observeAsState(false)
    CouponPostedShopRowHeader(
        showTopPadding = state.isTopPadding,
        logoUrl = shop.logoUrl,
        chainName = shop.chainName,
        displayName = shop.displayName,
        couponCount = state.couponCount,
        subscribed = subscribed,
        modifier = modifier,
    )
}

@Composable
private fun CouponPostedShopRowHeader(
    showTopPadding: Boolean,
    logoUrl: String?,
    chainName: String,
    displayName: String,
    couponCount: Int,
    subscribed: Boolean,
    modifier: Modifier = Modifier,
) {
    // Base spacing unit that the gaps below are derived from: 12dp × 2/3 = 8dp between the logo
    // and the text, and 12dp × 1/3 = 4dp between the caption items.
    val spaceH = 12.dp

    // The background is set before the paddings, so its colour also fills the padded area. Bottom
    // padding is always 12dp, while top padding is 12dp only when showTopPadding is true and 0dp
    // otherwise.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.coupon_row_header_background))
            .padding(horizontal = couponListHorizontalPadding())
            .padding(top = if (showTopPadding) spaceH else 0.dp, bottom = spaceH),

        horizontalArrangement = Arrangement.spacedBy(space = spaceH * (2f / 3f)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ShopLogo(
            state = ShopLogoComposeState(
                imageUrl = logoUrl,
                name = chainName,
                size = ShopLogoComposeState.Sizes.ROW_HEADER,
            )
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Long names are cut to one line with an ellipsis, so the title never takes more than
            // one line.
            Text(
                text = displayName,
                style = ZenveraTypography.titleStyle.copy(fontWeight = FontWeight.Bold),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Min intrinsic height makes the row as tall as its tallest text, which gives the
            // divider's fillMaxHeight a bounded height to match instead of stretching.
            Row(
                modifier = modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(space = spaceH * (1f / 3f)),
                verticalAlignment = Alignment.Top,
            ) {
                // The count text comes from the coupon_count_format string resource, with
                // couponCount passed as its format argument.
                Text(
                    text = stringResource(id = R.string.coupon_count_format, couponCount),
                    style = ZenveraTypography.captionStyle,
                )

                // The divider and the subscribed label are only drawn together; when subscribed is
                // false, the row holds just the count text.
                if (subscribed) {
                    Box(
                        modifier = modifier
                            .fillMaxHeight()
                            .width(width = 1.dp)
                            .background(color = colorResource(id = R.color.divider))
                    )

                    Text(
                        text = stringResource(id = R.string.subscribed_shop),
                        style = ZenveraTypography.captionStyle
                            .copy(color = ZenveraColor.warningColor),
                    )
                }
            }
        }
    }
}
