/*
 * Renders the coupon-use dialog: a bold heading above a popup surface that shows an optional
 * countdown bar, the shop logo and name, either the coupon image or a tappable barcode, the coupon
 * name, and a caller-supplied bottom slot. CouponDetailUseDialog unpacks a CouponUseDialogState
 * and the timer State into plain values for CouponDetailUseDialogContent. That function draws the
 * heading and passes everything except the dismiss callback to the private surface composable
 * inside PopupDialogContent. The surface chooses its layout from two inputs: whether the timer
 * text is empty and whether a barcode painter is present.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.coupondetail.R
import jp.co.zenvera.android.bargain.ui.composable.common.Divider
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogo
import jp.co.zenvera.android.bargain.ui.composable.common.ShopLogoComposeState
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.PopupDialogContent
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use.CouponUseDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.CouponPriceText
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.priceTextSize32
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.style.zenveraFontFamily
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
internal fun CouponDetailUseDialog(
    couponState: CouponUseDialogState,
    timerState: State<String>
) {
    // The State is read here rather than passed down, so this composable subscribes to the timer.
    // Each new string recomposes it and sends the fresh text to the content below.
    val timerText by timerState
    // The coupon state is handed to CouponPriceText as its price argument. Barcode taps go to the
    // state's clickBarcode method, and dismissal goes to its onDismiss callback.
    CouponDetailUseDialogContent(
        title = couponState.couponName,
        imageUrl = couponState.imageUrl,
        shopLogoUrl = couponState.shop.logoUrl,
        shopName = couponState.shop.name,
        logoName = couponState.shop.chainName,
        timerText = timerText,
        currentSelectedCouponImageBitmap = couponState.barcodePainter,
        requestTransferCoupon = couponState::clickBarcode,
        onDismissRequest = couponState.onDismiss,
        bottom = {
            CouponPriceText(
                price = couponState,
                textSize = priceTextSize32(),
            )
        },
    )
}

/**
 * This stateless layer takes only plain values and callbacks, so it does not need a
 * CouponUseDialogState. The heading sits outside the popup surface, 24dp above it.
 */
@Composable
internal fun CouponDetailUseDialogContent(
    title: String,
    imageUrl: String?,
    shopLogoUrl: String?,
    shopName: String,
    logoName: String,
    timerText: String,
    currentSelectedCouponImageBitmap: Painter?,
    requestTransferCoupon: () -> Unit,
    onDismissRequest: () -> Unit,
    bottom: @Composable () -> Unit,
) = Column(
    verticalArrangement = Arrangement.spacedBy(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The heading text comes from a string resource. It is drawn black and bold, with a shadow in
    // the text_shadow colour and a blur radius of 10.
    Text(
        text = stringResource(id = R.string.coupon_detail_use_dialog_title),
        style = ZenveraTypography.Title69.copy(
            color = ZenveraPalette.black,
            fontWeight = FontWeight.Bold,
            shadow = Shadow(
                color = colorResource(id = jp.co.zenvera.android.bargain.ui.R.color.text_shadow),
                blurRadius = 10.0F,
            ),
        ),
    )
    // Only onDismissRequest goes to PopupDialogContent. The surface composable never receives it,
    // so its rows have no way to dismiss the dialog directly.
    PopupDialogContent(onDismissRequest) {
        CouponDetailUseDialogSurfaceContent(
            title = title,
            imageUrl = imageUrl,
            shopLogoUrl = shopLogoUrl,
            shopName = shopName,
            logoName = logoName,
            timerText = timerText,
            currentSelectedCouponImageBitmap = currentSelectedCouponImageBitmap,
            requestTransferCoupon = requestTransferCoupon,
            bottom = bottom,
        )
    }
}

@Composable
private fun CouponDetailUseDialogSurfaceContent(
    title: String,
    imageUrl: String?,
    shopLogoUrl: String?,
    shopName: String,
    logoName: String,
    timerText: String,
    currentSelectedCouponImageBitmap: Painter?,
    requestTransferCoupon: () -> Unit,
    bottom: @Composable () -> Unit,
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // An empty timerText hides the whole timer bar. Any non-empty value, for example "05:00", is
    // shown on the timer background colour.
    if (timerText.isNotEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = jp.co.zenvera.android.bargain.ui.R.color.timer_background))
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        ) {
            // This fixed text is drawn in ZenveraFontFamily instead of coming from a string
            // resource, so translations never change it.
            Text(
                text = "timer",
                color = ZenveraPalette.black,
                fontSize = 16.sp,
                fontFamily = zenveraFontFamily(),
            )
            // timerText is the format argument of the time-limit resource, so that resource
            // controls the wording around the value.
            Text(
                text = stringResource(id = R.string.coupon_detail_use_dialog_time_limit, timerText),
                style = ZenveraTypography.Body54.copy(color = ZenveraPalette.black, fontWeight = FontWeight.Bold)
            )
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The logo URL and logoName are wrapped in a medium-size ShopLogoComposeState. The 12dp
        // vertical padding sets the height of the shop row.
        ShopLogo(
            state = ShopLogoComposeState(shopLogoUrl, logoName, ShopLogoComposeState.Sizes.MEDIUM),
            modifier = Modifier
                .padding(vertical = 12.dp),
        )
        // Shop names that run past two lines are cut off with an ellipsis.
        Text(
            text = shopName,
            style = ZenveraTypography.Body11,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
    // The barcode painter picks the mode. When it is null, the coupon image is cropped to a 1.5
    // aspect ratio, so a 360dp-wide dialog shows a 240dp-tall image, followed by a 16dp gap.
    if (currentSelectedCouponImageBitmap == null) {
        AsyncImage(
            model = rememberImageRequest(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5F),
            contentScale = ContentScale.Crop,
        )
        SpacingSize(size = 16.dp)
    } else {
        Divider()
        // clickable comes before padding in the chain, so the tap area includes the padding.
        // heightIn also counts the 60dp of vertical padding, which leaves the barcode at most
        // 160dp tall. ContentScale.Inside shrinks a large barcode to fit but never enlarges a
        // small one.
        Image(
            painter = currentSelectedCouponImageBitmap,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 220.dp)
                .clickable(onClick = requestTransferCoupon)
                .padding(horizontal = 24.dp, vertical = 30.dp),
            contentScale = ContentScale.Inside,
        )
    }
    // The coupon name is centred and gets the same 16dp side inset as the shop row.
    Text(
        text = title,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(horizontal = 16.dp),
        style = ZenveraTypography.Body54.copy(fontWeight = FontWeight.Bold),
    )
    SpacingSize(12.dp)
    // The full-width box with TopCenter alignment centres the bottom slot horizontally, whatever
    // its own width.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        bottom()
    }
    // This trailing space sets the gap between the slot content and the bottom edge of the
    // surface.
    SpacingSize(20.dp)
}
