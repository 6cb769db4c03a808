/*
 * Builds the top block of a product detail screen: a banner shown only when the product is
 * expired, an image, a time-sale label or spacer, the name, comment, a combined caption, the
 * price, an overlay and a memo button. The caption text and the time-sale flag are worked out
 * first and then drive layout decisions. Every child sits in one ConstraintLayout, stacked by
 * linking each top to the bottom of the element above, and hidden elements use Visibility.Gone
 * rather than being left out, so the chain stays connected. Taps leave only through the two
 * callbacks, and no state is kept here.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.AddMemoButton
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.AddMemoButtonSize
import jp.co.zenvera.android.bargain.common.ui.colors.rememberParsedColorFromString
import jp.co.zenvera.android.bargain.common.ui.images.zenveraImageRequest
import jp.co.zenvera.android.bargain.common.ui.overlays.WhiteOverlay
import jp.co.zenvera.android.bargain.common.ui.prices.ProductPriceText
import jp.co.zenvera.android.bargain.common.ui.products.rememberProductPeriodText
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
internal fun ProductDetailBasicDetailItem(
    product: Product,
    onClickImage: (String) -> Unit,
    onClickAddMemo: (Product) -> Unit
) {
    val isExpired = product.isExpired()
    val period = rememberProductPeriodText(
        startDate = product.startDate,
        endDate = product.endDate
    )
    val label = product.label
    // Null when the product has no label or the label has no background color string; the parsed
    // result itself may also be null, which the check below accounts for.
    val labelBackgroundColor = label?.backgroundColor?.let { rememberParsedColorFromString(it) }
    // A non-null color implies a non-null label, and the && short-circuits before label!! is
    // reached, so a time sale needs both a parsed color and a label that is not expired.
    val isTimeSale = labelBackgroundColor != null && label!!.isExpiredAt().not()
    // Joins the two parts with "・" only when both are present, so "A" and "B" give "A・B", either
    // one alone is used as is, and neither gives an empty string, which hides the caption text
    // below.
    val priceUnitAndProductionArea = if (product.priceUnitAndProductionArea.isNotEmpty()) {
        if (period.isEmpty()) {
            product.priceUnitAndProductionArea
        } else {
            product.priceUnitAndProductionArea + "・" + period
        }
    } else if (period.isNotEmpty()) {
        period
    } else {
        ""
    }
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().background(ZenveraPalette.white).padding(bottom = 12.dp)
    ) {
        // All nine references are created up front so earlier children can link to later ones,
        // such as the label and name linking to addMemoButton.
        val (expired, image, addMemoButton, timeSaleName, productName, comment, periodText, price, whiteOverlay) = createRefs()
        Box(
            modifier = Modifier.background(ZenveraColor.background).fillMaxWidth().padding(vertical = 8.dp)
                .constrainAs(expired) {
                    // When Gone, the banner collapses, and the image linked to its bottom moves up
                    // to the top of the layout.
                    visibility = if (isExpired) Visibility.Visible else Visibility.Gone
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.p0),
                style = ZenveraTypography.body.copy(color = ZenveraPalette.white)
            )
        }

        // The product title is passed as the image data, and the same value decides visibility,
        // the click payload and the memo button size.
        val imageRequest = zenveraImageRequest(data = product.title)
        AsyncImage(
            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f).clickable {
                // A null title makes the tap do nothing; an empty title never gets a tap because
                // the image is Gone.
                product.title?.let {
                    onClickImage(it)
                }
            }.constrainAs(image) {
                visibility = if (product.title.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
                top.linkTo(expired.bottom)
            },
            model = imageRequest,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        if (isTimeSale) {
            ZenveraLabelText(
                text = label!!.text,
                modifier = Modifier.constrainAs(timeSaleName) {
                    linkTo(
                        start = parent.start,
                        end = addMemoButton.start,
                        startMargin = 12.dp,
                        endMargin = 4.dp,
                        bias = 0f
                    )
                    // goneMargin keeps the 12dp gap when the image is hidden and the label falls
                    // back to the image's collapsed position.
                    top.linkTo(anchor = image.bottom, margin = 12.dp, goneMargin = 12.dp)
                }.clip(
                    RoundedCornerShape(4.dp)
                ),
                background = labelBackgroundColor!!,
            )
        } else {
            // The Spacer takes the timeSaleName reference so the product name always has an
            // anchor, and it leaves a taller gap (24dp instead of 14dp) when there is an image.
            Spacer(
                modifier = Modifier.constrainAs(timeSaleName) {
                    start.linkTo(anchor = parent.start)
                    top.linkTo(anchor = image.bottom)
                }.size(
                    if (product.title.isNullOrEmpty().not()) 24.dp else 14.dp
                )
            )
        }

        Text(
            modifier = Modifier.constrainAs(productName) {
                linkTo(
                    start = parent.start,
                    end = addMemoButton.start,
                    startMargin = 12.dp,
                    endMargin = 12.dp,
                    bias = 0f
                )
                top.linkTo(anchor = timeSaleName.bottom, margin = 8.dp)
                // Width fills the space between parent start and the memo button's start minus
                // margins, so long names wrap instead of running under the button.
                width = Dimension.fillToConstraints
            },
            text = product.name,
            style = ZenveraTypography.title.copy(fontWeight = FontWeight.Bold)
        )

        Text(
            modifier = Modifier.constrainAs(comment) {
                linkTo(
                    start = parent.start,
                    end = parent.end,
                    startMargin = 12.dp,
                    endMargin = 12.dp,
                    bias = 0f
                )
                top.linkTo(anchor = productName.bottom, margin = 4.dp)
                width = Dimension.fillToConstraints
                // An empty comment collapses this text, so the caption below effectively sits
                // under the product name.
                visibility = if (product.comment.isEmpty()) Visibility.Gone else Visibility.Visible
            },
            text = product.comment,
            style = ZenveraTypography.body
        )

        Text(
            modifier = Modifier.constrainAs(periodText) {
                linkTo(
                    start = parent.start,
                    end = parent.end,
                    startMargin = 12.dp,
                    endMargin = 12.dp,
                    bias = 0f
                )
                top.linkTo(anchor = comment.bottom, margin = 4.dp)
                width = Dimension.fillToConstraints
                visibility = if (priceUnitAndProductionArea.isEmpty()) {
                    Visibility.Gone
                } else {
                    Visibility.Visible
                }
            },
            text = priceUnitAndProductionArea,
            style = ZenveraTypography.caption.copy(color = ZenveraColor.warning)
        )

        ProductPriceText(
            modifier = Modifier.constrainAs(price) {
                end.linkTo(anchor = parent.end, margin = 12.dp)
                top.linkTo(anchor = periodText.bottom)
                width = Dimension.fillToConstraints
                // Hidden only when the product is in stock and has no price representation; an
                // out-of-stock product always shows this block.
                visibility = if (product.isStock && product.priceRepresentation.isNullOrEmpty()) {
                    Visibility.Gone
                } else {
                    Visibility.Visible
                }
            },
            product = product,
            fontSize = 28.dp,
            spacing = 12.dp
        )

        WhiteOverlay(
            modifier = Modifier.fillMaxWidth().constrainAs(whiteOverlay) {
                // Spans from under the expiry banner to the bottom of the layout, covering
                // everything but the banner itself.
                linkTo(
                    start = parent.start,
                    top = expired.bottom,
                    end = parent.end,
                    bottom = parent.bottom
                )
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                // Shown both for expired products and for ones with a time sale in progress.
                visibility = if (isExpired || product.isTimeSaleInProgress) {
                    Visibility.Visible
                } else {
                    Visibility.Gone
                }
            }
        )

        // LARGE goes with an image and MEDIUM without, matching the two placements chosen below.
        val memoButtonSize = if (!product.title.isNullOrEmpty()) {
            AddMemoButtonSize.LARGE
        } else {
            AddMemoButtonSize.MEDIUM
        }

        AddMemoButton(
            memoButtonSize,
            false,
            Modifier.constrainAs(addMemoButton) {
                // Centered on the image's bottom edge when an image is shown
                if (!product.title.isNullOrEmpty()) {
                    top.linkTo(image.bottom)
                    bottom.linkTo(image.bottom)
                } else {
                    // Without an image the button sits 12dp under the banner, and goneMargin keeps
                    // that 12dp when the banner is hidden too.
                    top.linkTo(expired.bottom, margin = 12.dp, goneMargin = 12.dp)
                }
                end.linkTo(parent.end, 12.dp)
            }
        ) {
            // The whole product is handed back, not just an id, so the caller decides what to
            // store.
            onClickAddMemo(product)
        }
    }
}
