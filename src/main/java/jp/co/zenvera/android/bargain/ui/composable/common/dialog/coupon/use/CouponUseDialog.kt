/*
 * Renders the coupon-use dialog from a CouponUseDialogState. CouponUseDialog observes the state's
 * grace-time LiveData, then hands plain values and callbacks to CouponSurface, which places a
 * heading above a PopupDialogContent holding CouponDetail. CouponDetail draws one scrollable
 * column: an optional remaining-time bar, the shop avatar and name, then either the coupon image
 * or a tappable barcode, the coupon title, the price, and an optional description box. Whether
 * barcodePainter is null picks the image mode, and an empty remaining-time or description string
 * hides its section. Both ZenveraDialog and PopupDialogContent call the same state.onDismiss.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCardState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.PopupDialogContent
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.ZenveraDialog
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.CouponPriceText
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.priceTextSize32
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * The empty-string initial value keeps the timer bar hidden until graceTimeText first emits a
 * non-empty value.
 */
@Composable
internal fun CouponUseDialog(
    state: CouponUseDialogState,
    withDescription: Boolean
) {
    // 残り使用可能時間タイマー
    val remainingTime by state.graceTimeText.observeAsState("")

    ZenveraDialog(
        onDismissRequest = state.onDismiss
    ) {
        // CouponCardState and the description text are rebuilt on every recomposition.
        // buildDescription reads the current Context here because it is not available inside
        // CouponSurface. When it returns an empty string, CouponDetail shows only a spacer instead
        // of the description box.
        CouponSurface(
            title = state.couponName,
            imageUrl = state.imageUrl,
            chainName = state.shop.chainName,
            shopName = state.shop.name,
            avatarImageUrl = state.shop.logoUrl,
            remainingTime = remainingTime,
            painter = state.barcodePainter,
            onImageClick = state::clickBarcode,
            onDismiss = state.onDismiss,
            state = CouponCardState(state.coupon),
            tagText = state.buildDescription(LocalContext.current, withDescription)
        )
    }
}

/**
 * Stacks the heading and the popup card with 24dp between them. It only forwards its arguments to
 * CouponDetail unchanged.
 */
@Composable
private fun CouponSurface(
    title: String,
    imageUrl: String?,
    chainName: String,
    shopName: String,
    avatarImageUrl: String?,
    remainingTime: String,
    painter: Painter?,
    onImageClick: () -> Unit,
    onDismiss: () -> Unit,
    state: CouponCardState,
    tagText: String
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading has a text shadow with a 10f blur radius, so it stays readable on the dialog
        // backdrop.
        Text(
            text = stringResource(id = R.string.z),
            style = ZenveraTypography.headline.copy(
                color = ZenveraPalette.primaryText,
                fontWeight = FontWeight.Bold,
                shadow = Shadow(
                    color = colorResource(id = R.color.K),
                    blurRadius = 10f
                )
            )
        )
        // onDismiss is passed here as well as to ZenveraDialog, so either dismiss route ends in
        // the same callback.
        PopupDialogContent(onDismissRequest = onDismiss) {
            CouponDetail(
                title = title,
                imageUrl = imageUrl,
                chainName = chainName,
                shopName = shopName,
                avatarImageUrl = avatarImageUrl,
                remainingTime = remainingTime,
                painter = painter,
                onImageClick = onImageClick,
                state = state,
                tagText = tagText
            )
        }
    }
}

/**
 * Lays out the coupon body. The barcode painter picks the image branch, and the strings
 * remainingTime and tagText turn their sections on or off.
 */
@Composable
private fun CouponDetail(
    title: String,
    imageUrl: String?,
    chainName: String,
    shopName: String,
    avatarImageUrl: String?,
    remainingTime: String,
    painter: Painter?,
    onImageClick: () -> Unit,
    state: CouponCardState,
    tagText: String
) {
    // BoxWithConstraints exposes maxHeight so the column below can cap its own height relative to
    // the space the popup offers.
    BoxWithConstraints {
        // The height is capped at 90% of the available height, so 800dp of space allows at most
        // 720dp. Anything taller scrolls inside the column and the popup does not overflow.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight * 0.9f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 残り時間タイマー
            if (remainingTime.isNotEmpty()) {
                // The bar spans the full width with a colored background, and its two texts are
                // centered with a 4dp gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.a))
                        .padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the literal text "timer" in its own font. The FontFamily is held in
                    // remember so it is not rebuilt on each recomposition.
                    Text(
                        text = "timer",
                        style = ZenveraTypography.caption.copy(
                            color = ZenveraPalette.primaryText,
                            fontFamily = remember { FontFamily(Font(R.font.b)) },
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // remainingTime is passed as the format argument of the string resource, so
                    // the resource controls the surrounding wording.
                    Text(
                        text = stringResource(id = R.string.A, remainingTime),
                        style = ZenveraTypography.caption.copy(
                            color = ZenveraPalette.primaryText,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
            // ストアアイコン、名前
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 32-size avatar built from the shop's logo URL, which may be null, and its
                // chain name. The vertical padding sets the row's height.
                ZenveraAvatar(
                    state = ZenveraAvatarState(
                        imageUrl = avatarImageUrl,
                        chainName = chainName,
                        sizes = ZenveraAvatarState.Sizes.SIZE_32
                    ), modifier = Modifier.padding(vertical = 12.dp)
                )
                // Long shop names wrap to at most two lines and then end in an ellipsis.
                Text(
                    text = shopName,
                    style = ZenveraTypography.titleLarge.copy(
                        color = ZenveraColor.onBackgroundColor,
                        fontWeight = FontWeight.Bold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // クーポン画像
            if (painter == null) {
                // Without a barcode the coupon image is loaded through Coil. The aspect ratio of
                // 1.5 makes a 360dp-wide image 240dp tall, and Crop fills that box by trimming the
                // overflow.
                AsyncImage(
                    model = rememberImageRequest(
                        imageUrl
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.5f),
                    contentScale = ContentScale.Crop
                )
                // Spacing before the title here replaces the divider-plus-padding spacing of the
                // barcode branch.
                SpacingSize(16.dp)
            } else {
                // The divider separates the shop row from the barcode area.
                Divider()
                // Because clickable comes before padding, taps on the 24dp and 30dp padding also
                // call onImageClick. requiredHeightIn caps the barcode at 220dp, and Fit scales it
                // without cropping.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .requiredHeightIn(max = 220.dp)
                        .clickable(onClick = onImageClick)
                        .padding(horizontal = 24.dp, vertical = 30.dp),
                    contentScale = ContentScale.Fit
                )
            }
            // クーポン名
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = ZenveraTypography.caption.copy(
                    color = ZenveraColor.onBackgroundColor,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
            // A 12dp gap separates the coupon title from the price below it.
            SpacingSize(12.dp)
            // クーポン割引情報
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The price of CouponCardState is centered across the full width.
                CouponPriceText(price = state, textSize = priceTextSize32())
            }
            // クーポン利用説明
            if (tagText == "") {
                // An empty description leaves only this spacer, so the card still ends with bottom
                // spacing.
                SpacingSize(16.dp)
            } else {
                // The fixed 104dp height gives this inner scroll a bounded size inside the outer
                // scrolling column. Longer descriptions scroll here instead of stretching the
                // card.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(104.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The description uses the warning color on the background color, with 16dp of
                    // inner padding inside the box's own 16dp padding.
                    Text(
                        text = tagText,
                        style = ZenveraTypography.bodySmall.copy(
                            color = ZenveraColor.warningColor
                        ),
                        modifier = Modifier
                            .background(ZenveraColor.backgroundColor)
                            .padding(16.dp)
                    )
                }
            }
        }
    }
}
