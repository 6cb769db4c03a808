/*
 * Draws one related-product row as a tappable card that passes its product to onClick. An 80dp
 * image sits on the left. The optional label, the name, the unit-and-area line and the optional
 * shop name stack to the right of the image, and a price block is pinned to the right edge. All
 * the text columns end at the price block's start, so a wider price leaves less room for them and
 * they ellipsize sooner. A whole-row overlay, a bottom spacer and an indented hairline divider
 * finish the row.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.ui.colors.rememberParsedColorFromString
import jp.co.zenvera.android.bargain.common.ui.images.zenveraImageRequest
import jp.co.zenvera.android.bargain.common.ui.overlays.WhiteOverlay
import jp.co.zenvera.android.bargain.common.ui.prices.ProductPriceText
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ProductDetailRelatedProductItem(
    product: Product,
    onClick: (product: Product) -> Unit,
    showShopName: Boolean = true,
) {
    val label = product.label

    // The color is computed only when the label and its backgroundColor are both non-null. In
    // every other case it stays null, so showLabel is false and no label is drawn.
    val color = label?.backgroundColor?.let { rememberParsedColorFromString(it) }

    // A parsed color implies the label is present.
    val showLabel = color != null && !label!!.isExpiredAt()

    // The padding has no bottom edge. The 12dp gap under the image comes from the spacer further
    // down.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(product) }
            .background(ZenveraPalette.white)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp),
    ) {
        // labelText is constrained only while showLabel is true, and the title links to it only in
        // that same case. No constraint therefore points at an unplaced label.
        val (
            image,
            labelText,
            title,
            price,
            shop,
            priceText,
            divider,
            spacer,
            whiteOverlay,
        ) = createRefs()

        // Because the image is linked to both the top and bottom of the parent, it centers
        // vertically if the row is taller than 80dp. The error-colored background shows before
        // loading finishes and in transparent areas. If loading fails, the no_image drawable is
        // drawn instead.
        AsyncImage(
            model = zenveraImageRequest(product.title),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(80.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(ZenveraColor.error),
            error = painterResource(id = jp.co.zenvera.android.bargain.common.res.R.drawable.no_image),
            contentScale = ContentScale.Crop
        )

        if (showLabel) {
            ZenveraLabelText(
                text = label!!.text,
                modifier = Modifier
                    .constrainAs(labelText) {
                        // A bias of 0 keeps the label at the start of the span between the image's
                        // end (plus 12dp) and the parent's end, instead of centering it.
                        linkTo(start = image.end, end = parent.end, startMargin = 12.dp, bias = 0f)
                        top.linkTo(image.top)
                    }
                    .clip(RoundedCornerShape(4.dp)),
                background = color!!,
            )
        }

        Text(
            text = product.name,
            modifier = Modifier.constrainAs(title) {
                linkTo(
                    start = image.end,
                    end = priceText.start,
                    startMargin = 12.dp,
                    endMargin = 12.dp,
                    bias = 0f,
                )
                // The title sits 8dp below the label when one is shown. Otherwise its top lines up
                // with the image's top.
                if (showLabel) {
                    top.linkTo(labelText.bottom, margin = 8.dp)
                } else {
                    top.linkTo(image.top)
                }
                // preferredWrapContent lets the text shrink to the space its constraints allow. A
                // long name then ellipsizes on one line before it reaches the price block.
                width = Dimension.preferredWrapContent
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenveraTypography.titleStyle.copy(fontWeight = FontWeight.Bold),
        )

        Text(
            text = product.priceUnitAndProductionArea,
            modifier = Modifier.constrainAs(price) {
                // This line uses an end margin of 4dp against the price block, where the title
                // uses 12dp.
                linkTo(
                    start = image.end,
                    end = priceText.start,
                    startMargin = 12.dp,
                    endMargin = 4.dp,
                    bias = 0f,
                )
                top.linkTo(title.bottom, margin = 2.dp)
                width = Dimension.preferredWrapContent
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenveraTypography.captionStyle.copy(color = ZenveraColor.warning),
        )

        Text(
            text = product.shop?.displayName.orEmpty(),
            modifier = Modifier.constrainAs(shop) {
                linkTo(
                    start = image.end,
                    end = priceText.start,
                    startMargin = 12.dp,
                    endMargin = 4.dp,
                    bias = 0f,
                )
                top.linkTo(price.bottom, margin = 2.dp)
                width = Dimension.preferredWrapContent
                // Gone removes the shop line from the layout entirely. When showShopName is true
                // but the product has no shop, an empty line is still laid out.
                visibility = if (showShopName) Visibility.Visible else Visibility.Gone
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenveraTypography.captionStyle.copy(color = ZenveraColor.warning),
        )

        ProductPriceText(
            product,
            24.dp,
            Modifier.constrainAs(priceText) {
                end.linkTo(parent.end)
                // A bias of 1 pushes the price to the bottom of the span between the title's
                // bottom and the image's bottom. The price therefore sits level with the image's
                // lower edge.
                linkTo(top = title.bottom, bottom = image.bottom, bias = 1f)
                width = Dimension.preferredWrapContent
            },
            12.dp,
        )

        WhiteOverlay(
            Modifier.constrainAs(whiteOverlay) {
                // Stretching the overlay to all four parent edges with fillToConstraints makes it
                // cover the whole row, padding area excepted.
                linkTo(start = parent.start, top = parent.top, end = parent.end, bottom = parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                // Invisible keeps the overlay measured but skips drawing it. Its presence never
                // changes the row's size.
                visibility = if (product.isExpired() || product.isTimeSaleInProgress) Visibility.Visible else Visibility.Invisible
            }
        )

        // The spacer adds 12dp below the image, which extends the row past the image to stand in
        // for the missing bottom padding.
        Spacer(
            modifier = Modifier.constrainAs(spacer) {
                linkTo(start = parent.start, end = parent.end)
                top.linkTo(image.bottom)
                height = Dimension.value(12.dp)
                width = Dimension.preferredWrapContent
            }
        )

        Divider(
            modifier = Modifier.constrainAs(divider) {
                // The divider starts at the title's start, so it is indented to the text column
                // rather than running under the image. Its bottom is pinned to the row's bottom,
                // which places it inside the spacer's gap.
                linkTo(start = title.start, end = parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.preferredWrapContent
            },
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )
    }
}
