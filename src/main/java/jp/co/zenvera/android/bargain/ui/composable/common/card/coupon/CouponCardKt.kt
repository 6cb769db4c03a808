/*
 * Renders a clickable coupon card from a CouponCardViewState. CouponCard unpacks the state,
 * observes its availability LiveData, and resolves the price text size and expiry label, then
 * hands plain values to CouponCardContent. CouponCardContent places the author shop, image, name,
 * price and optional overlays inside a ConstraintLayout whose ConstraintSet comes from
 * verticalConstraintSet or horizontalConstraintSet. Children are matched to constraints only
 * through layoutId strings, so the ids in the content and in both builders must stay identical.
 * The preview feeds provider states through the same content composable.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.card.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.composable.common.card.author.CardAuthorShop
import jp.co.zenvera.android.bargain.ui.composable.common.card.image.CardImage
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.CouponPriceText
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.priceTextSize20
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.priceTextSize24
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState

@Composable
fun CouponCard(
    state: CouponCardViewState,
    modifier: Modifier = Modifier,
    index: Int = 0,
) {
    // Casts availabilityState to LiveData<Boolean> and observes it; observeAsState uses false as
    // the initial value, so before a value is available enabled is false and no overlay is drawn.
    @Suppress("UNCHECKED_CAST")
    val enabled by (state.availabilityState as LiveData<Boolean>).observeAsState(false)
    val title = state.couponName
    // SMALL maps to priceTextSize20 and DEFAULT to priceTextSize24. As a when expression over the
    // enum it must be exhaustive, so a new enum constant needs a branch here and in the preview.
    val priceTextSize = when (state.priceTextSize) {
        CouponCardViewState.PriceTextSize.SMALL -> priceTextSize20()
        CouponCardViewState.PriceTextSize.DEFAULT -> priceTextSize24()
    }
    val layoutType = state.layoutType
    // The shop is dropped unless the state asks to show it; passing null is what removes the
    // author row and switches the chosen constraint set to its no-shop variant.
    val shop = if (state.isVisibleAuthorShop) state.shop else null
    val imageUrl = state.imageUrl
    // Resolved only when a resource id is present; otherwise null is passed on as the image label
    // text.
    val expiryText = state.expiryLabelResId?.let { stringResource(it) }
    // The state itself is passed as priceState, which compiles only because CouponCardViewState is
    // a ZenveraPriceViewState.HasCouponPrice; clicks are forwarded to state.performClick.
    CouponCardContent(
        enabled = enabled,
        name = title,
        priceState = state,
        priceTextSize = priceTextSize,
        layoutType = layoutType,
        modifier = modifier,
        shop = shop,
        imageUrl = imageUrl,
        expiryText = expiryText,
        index = index,
        onClick = { state.performClick() },
    )
}

@Composable
fun CouponCardContent(
    enabled: Boolean,
    name: String,
    priceState: ZenveraPriceViewState.HasCouponPrice,
    priceTextSize: Float,
    layoutType: CouponCardViewState.LayoutType,
    modifier: Modifier = Modifier,
    shop: ShopModel? = null,
    imageUrl: String? = null,
    expiryText: String? = null,
    index: Int = 0,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(4.dp)
    // Any layout type other than HORIZONTAL falls back to the vertical set. Author shop visibility
    // is taken from shop being non-null, which keeps it in agreement with whether the author_shop
    // child is emitted below.
    val constraintSet = when (layoutType) {
        CouponCardViewState.LayoutType.HORIZONTAL -> horizontalConstraintSet(isVisibleAuthorShop = shop != null)
        else -> verticalConstraintSet(isVisibleAuthorShop = shop != null)
    }
    // clickable is applied to the outer card modifier, so taps anywhere on the card, overlays
    // included, reach onClick.
    RoundCornerCard(
        modifier = modifier.clickable(onClick = onClick),
    ) {
        ConstraintLayout(
            constraintSet = constraintSet,
        ) {
            shop?.let {
                CardAuthorShop(
                    modifier = Modifier.layoutId("author_shop"),
                    shop = it,
                )
            }
            CardImage(
                modifier = Modifier.layoutId("image"), imageUrl = imageUrl, labelText = expiryText,
            )
            // Box stacks both texts at the same origin, so its height is the taller of the name,
            // at most two ellipsized lines, and the blank text. For example, index 3 yields three
            // space-only lines joined by two newlines, so a one-line name still occupies three
            // lines of height.
            Box(
                modifier = Modifier.layoutId("name"),
            ) {
                val style = ZenveraTypography.cardName.copy(
                    color = ZenveraColor.cardNameText,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = style,
                )
                // blank lines that keep the name area at least `index` lines tall
                if (index > 0) {
                    Text(
                        text = (0 until index).joinToString("\n") { " " },
                        style = style,
                    )
                }
            }
            // Full width with bottom-center alignment, so the price is centered across the name
            // column and rests at the bottom of its box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .layoutId("price"),
                contentAlignment = Alignment.BottomCenter,
            ) {
                CouponPriceText(price = priceState, textSize = priceTextSize)
            }
            // Both overlays exist only while enabled is true; they are emitted after the other
            // children so they draw over them.
            if (enabled) {
                // overlay all card
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.coupon_used_overlay).copy(alpha = 0.1f),
                            shape = shape,
                        )
                        .layoutId("used_overlay")
                )
                // overlay image
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.coupon_used_overlay).copy(alpha = 0.5f),
                        )
                        .layoutId("used_image_overlay"),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(id = R.string.coupon_used),
                        style = ZenveraTypography.overlayLabel.copy(
                            color = ZenveraPalette.overlayLabelText,
                            fontWeight = FontWeight.Bold
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Top-to-bottom layout: optional author shop, image, name and price, each spanning the parent's
 * width.
 */
private fun verticalConstraintSet(isVisibleAuthorShop: Boolean): ConstraintSet {
    return ConstraintSet {
        val authorShop = createRefFor("author_shop")
        val image = createRefFor("image")
        val name = createRefFor("name")
        val price = createRefFor("price")
        val usedOverlay = createRefFor("used_overlay")
        val usedImageOverlay = createRefFor("used_image_overlay")
        constrain(authorShop) {
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        }
        constrain(image) {
            width = Dimension.fillToConstraints
            // Without a shop the image starts at the parent top instead of under the author row.
            if (isVisibleAuthorShop) top.linkTo(authorShop.bottom)
            else top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        }
        constrain(name) {
            width = Dimension.fillToConstraints
            top.linkTo(image.bottom, margin = 8.dp)
            start.linkTo(parent.start, margin = 8.dp)
            end.linkTo(parent.end, margin = 8.dp)
        }
        constrain(price) {
            width = Dimension.fillToConstraints
            // Price hangs between the name's bottom and the parent's bottom; bias 1f pushes it to
            // the lower end, so when the card is taller than its content the extra space goes
            // above the price and it stays 8dp from the bottom edge.
            linkTo(
                top = name.bottom,
                bottom = parent.bottom,
                topMargin = 8.dp,
                bottomMargin = 8.dp,
                bias = 1f,
            )
            centerHorizontallyTo(name)
        }
        // fillToConstraints with centerTo(parent) stretches this overlay over the whole card; the
        // image overlay below does the same over the image alone.
        constrain(usedOverlay) {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            centerTo(parent)
        }
        constrain(usedImageOverlay) {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            centerTo(image)
        }
    }
}

/**
 * Side-by-side layout: a fixed 168dp image at the start, with author shop, name and price stacked
 * in the column to its end.
 */
private fun horizontalConstraintSet(isVisibleAuthorShop: Boolean): ConstraintSet {
    return ConstraintSet {
        val authorShop = createRefFor("author_shop")
        val image = createRefFor("image")
        val name = createRefFor("name")
        val price = createRefFor("price")
        val usedOverlay = createRefFor("used_overlay")
        val usedImageOverlay = createRefFor("used_image_overlay")
        constrain(authorShop) {
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(image.end)
            end.linkTo(parent.end)
        }
        constrain(image) {
            width = Dimension.value(168.dp)
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
        constrain(name) {
            width = Dimension.fillToConstraints
            // With a shop the name sits flush under it; without one it gets an 8dp top margin from
            // the card edge instead.
            if (isVisibleAuthorShop) top.linkTo(authorShop.bottom)
            else top.linkTo(parent.top, margin = 8.dp)
            start.linkTo(image.end, margin = 8.dp)
            end.linkTo(parent.end, margin = 8.dp)
        }
        constrain(price) {
            width = Dimension.fillToConstraints
            // Same bottom-biased placement as the vertical set, but with a 4dp gap under the name.
            linkTo(
                top = name.bottom,
                bottom = parent.bottom,
                topMargin = 4.dp,
                bottomMargin = 8.dp,
                bias = 1f,
            )
            centerHorizontallyTo(name)
        }
        constrain(usedOverlay) {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            centerTo(parent)
        }
        constrain(usedImageOverlay) {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            centerTo(image)
        }
    }
}

/**
 * Renders each provider state with enabled fixed to true and a dummy shop, so every preview shows
 * the author row and both overlays; the price size mapping repeats the one in CouponCard.
 */
@Preview(showBackground = true)
@Composable
private fun CouponCardPreview(
    @PreviewParameter(CouponCardStatePreviewParameterProvider::class) state: CouponCardState,
) {
    ZenveraTheme {
        val priceTextSize = when (state.priceTextSize) {
            CouponCardViewState.PriceTextSize.SMALL -> priceTextSize20()
            CouponCardViewState.PriceTextSize.DEFAULT -> priceTextSize24()
        }
        CouponCardContent(
            enabled = true,
            name = state.couponName,
            priceState = state,
            priceTextSize = priceTextSize,
            layoutType = state.layoutType,
            shop = ShopModel.createDummy(),
            imageUrl = state.imageUrl,
            expiryText = state.expiryLabelResId?.let { stringResource(it) },
            onClick = {},
        )
    }
}
