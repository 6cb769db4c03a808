/*
 * Renders the main card of a coupon detail screen with Jetpack Compose. The internal overload
 * reads a CouponDetailMainViewState, collects its remaining-grace-time LiveData as a String (empty
 * until a value arrives), and resolves texts through the Context. It then passes only plain values
 * and click lambdas to the private layout overload. That layout stacks a grace-time banner, an
 * image with a period label, shop name, optional code and status lines, a caller-supplied centered
 * slot, a divider and a use button; the banner and button derive their visibility, label and
 * enabled state from isUsed, isExpired and the dialog wrapper state.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.coupondetail.R
import jp.co.zenvera.android.bargain.coupondetail.compose.couponDetailHorizontalPadding
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailMainViewState
import jp.co.zenvera.android.bargain.ui.composable.common.Divider
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.composable.common.card.VerticalBorderCard
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapperState
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.CouponPriceText
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.priceTextSize32
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.style.zenveraFontFamily
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Stateless layout overload: every value arrives already resolved, so LiveData observation and
 * Context lookups stay in the state overload, and content is drawn centered between the status
 * text and the divider.
 */
@Composable
private fun CouponDetailMainItem(
    imageUrl: String,
    periodText: String,
    shopName: String,
    couponCode: String,
    statusText: String?,
    remainingUseGraceTime: String,
    couponDialogsWrapperState: CouponDialogsWrapperState,
    isUsed: Boolean,
    isExpired: Boolean,
    onImageClick: () -> Unit,
    onUseClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    VerticalBorderCard(modifier) {
        Column(
            modifier = Modifier
                .background(colorResource(jp.co.zenvera.android.bargain.ui.R.color.card_background))
                .fillMaxWidth(),
        ) {
            // Placed first so the banner sits above the image when shown; it may emit nothing, in
            // which case the image starts at the card's top edge.
            CouponDetailRemainingUseGraceTime(
                remainingUseGraceTime,
                couponDialogsWrapperState,
                isUsed
            )
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                val (image, period, badge) = createRefs()
                // Width comes from the parent links and height from the 1.5 aspect ratio, so a
                // 360dp-wide card gets a 240dp-tall image; Crop fills that box and trims overflow
                // instead of letterboxing.
                AsyncImage(
                    model = rememberImageRequest(imageUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(image) {
                            linkTo(start = parent.start, end = parent.end)
                            top.linkTo(parent.top)
                        }
                        .aspectRatio(1.5f)
                        .clickable(onClick = onImageClick),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = periodText,
                    modifier = Modifier
                        .constrainAs(period) {
                            // Bias 0 keeps the label against the start edge within the 12dp
                            // margins, and one line with ellipsis stops a long period from
                            // widening or heightening the card.
                            linkTo(
                                start = parent.start,
                                end = parent.end,
                                startMargin = 12.dp,
                                endMargin = 12.dp,
                                endGoneMargin = 12.dp,
                                bias = 0f
                            )
                            // The label's top is tied to the image bottom plus 12dp; bias 1 pushes
                            // it toward the parent bottom, which, since the layout wraps its
                            // content, leaves it just under the image.
                            linkTo(
                                top = image.bottom,
                                bottom = parent.bottom,
                                topMargin = 12.dp,
                                bias = 1f
                            )
                        },
                    style = ZenveraTypography.labelSmall.copy(
                        fontWeight = FontWeight.Bold,
                        color = ZenveraColor.onBackgroundColor
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            SpacingSize(4.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = couponDetailHorizontalPadding()),
            ) {

                Text(
                    text = shopName,
                    style = ZenveraTypography.titleMedium.copy(
                        fontWeight = FontWeight.Bold,
                        color = ZenveraColor.onSurfaceColor
                    )
                )
                // The spacer sits inside the check, so no gap is left when there is no code; the
                // state overload maps a null code to an empty string, which hides it too.
                if (couponCode.isNotEmpty()) {
                    SpacingSize(4.dp)
                    Text(
                        text = couponCode,
                        style = ZenveraTypography.bodySmall.copy(
                            color = ZenveraColor.warningColor
                        )
                    )
                }
                // Both null and empty hide the status line, and the check smart-casts statusText
                // to a non-null String for the Text call.
                if (!statusText.isNullOrEmpty()) {
                    SpacingSize(4.dp)
                    Text(
                        text = statusText,
                        style = ZenveraTypography.labelSmall.copy(
                            color = ZenveraColor.warningColor
                        )
                    )
                }
                SpacingSize(16.dp)
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    content()
                }
            }
            SpacingSize(12.dp)
            Divider(Modifier.fillMaxWidth())
            // The button gets the same horizontal padding as the text column plus 12dp vertically,
            // so its edges line up with the shop name above the divider.
            CouponDetailUseButton(
                isUsed,
                isExpired,
                onUseClick,
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = couponDetailHorizontalPadding(),
                        vertical = 12.dp
                    )
            )
        }
    }
}

/**
 * Main item of the coupon detail page.
 */
@Composable
internal fun CouponDetailMainItem(
    state: CouponDetailMainViewState,
    isUsed: Boolean,
    couponDialogsWrapperState: CouponDialogsWrapperState,
    modifier: Modifier = Modifier
) {
    // Needed because the state builds the period and status texts from resources at composition
    // time.
    val context = LocalContext.current
    // Each LiveData emission triggers recomposition; the initial empty string keeps the banner
    // hidden until the first value arrives.
    val stateRemainingUseGraceTime = state.remainingUseGraceTime.observeAsState("")
    val remainingUseGraceTime by stateRemainingUseGraceTime
    // Arguments are passed positionally for the dialog state, isUsed and modifier, so their order
    // must match the private overload's parameter list.
    CouponDetailMainItem(
        imageUrl = state.imageUrl.orEmpty(),
        periodText = state.getPeriodText(context),
        shopName = state.shopName,
        couponCode = state.couponCode.orEmpty(),
        statusText = state.getStatusText(context),
        remainingUseGraceTime = remainingUseGraceTime,
        couponDialogsWrapperState,
        isUsed,
        isExpired = state.isExpired,
        onImageClick = { state.onImageClicked() },
        onUseClick = { state.onUseClicked() },
        modifier
    ) {
        // The whole state is handed over as the price, filling the centered slot with 32-size
        // price text.
        CouponPriceText(price = state, textSize = priceTextSize32())
    }
}

@Composable
fun CouponDetailRemainingUseGraceTime(
    remainingUseGraceTime: String,
    couponDialogsWrapperState: CouponDialogsWrapperState,
    isUsed: Boolean
) {
    // Nothing is shown without a remaining time, for a used coupon or while in the use state
    if (remainingUseGraceTime.isEmpty()) {
        return
    }
    if (isUsed) {
        return
    }
    // The type check hides the banner for any Use instance, whatever values it holds.
    if (couponDialogsWrapperState is CouponDialogsWrapperState.Use) {
        return
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(jp.co.zenvera.android.bargain.ui.R.color.remaining_time_background))
            .padding(vertical = 10.dp)
    ) {
        // The literal "timer" is drawn as text in zenveraFontFamily, grey at 16sp, to the left of
        // the time label.
        Text(
            text = "timer", color = ZenveraPalette.greyText,
            fontSize = 16.sp,
            fontFamily = zenveraFontFamily()
        )
        // The remaining time is inserted as the format argument of the resource string, so its
        // wording and placement come from the resource.
        Text(
            text = stringResource(
                R.string.coupon_detail_remaining_use_grace_time,
                remainingUseGraceTime,
            ),
            style = ZenveraTypography.bodyMedium.copy(
                fontWeight = FontWeight.Bold,
                color = ZenveraPalette.greyText
            )
        )
    }
}

@Composable
private fun CouponDetailUseButton(
    isUsed: Boolean,
    isExpired: Boolean,
    onUseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Branch order decides ties: a coupon both used and expired shows the used label.
    val text: String = stringResource(
        when {
            isUsed -> R.string.coupon_detail_used
            isExpired -> R.string.coupon_detail_expired
            else -> R.string.coupon_detail_use
        }
    )
    // Enabled only when neither used nor expired, matching the label branches, so a disabled
    // button always shows the used or expired text; for example, isUsed false with isExpired true
    // gives the expired label and a disabled button.
    val enabled = when {
        isUsed -> false
        isExpired -> false
        else -> true
    }
    // onUseClick is passed even when disabled, and fillMaxWidth is appended after the caller's
    // modifier.
    ZenveraPrimaryButton(
        text = text,
        onClick = onUseClick,
        modifier = modifier
            .fillMaxWidth(),
        enabled = enabled
    )
}
