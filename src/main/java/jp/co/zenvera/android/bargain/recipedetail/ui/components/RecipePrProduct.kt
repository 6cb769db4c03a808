/*
 * Draws one promoted-product row on the recipe detail screen. An 80dp cropped image sits on the
 * left, with the bold product name to its right. A rounded pill at the bottom right calls
 * onClickDetail with the same product. A ConstraintLayout places these parts relative to the
 * image: the title fills the space between the image top and the pill top, and a 12dp spacer sets
 * the gap below the image. isPickup changes the inner background and the divider indent, and
 * showDivider decides whether a hairline is drawn at the row's bottom edge.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.images.zenveraImageRequest
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun RecipePrProduct(
    product: Recipe.PrProduct,
    isPickup: Boolean,
    showDivider: Boolean,
    onClickDetail: (Recipe.PrProduct) -> Unit,
) {
    // Read once here so the pill label can be resolved inside the nested layout lambdas.
    val context = LocalContext.current
    // The clip comes after the padding, so the rounded corners apply to the inset inner area, and
    // a pickup overlay shows as a rounded card inside the white margin.
    Box(
        Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.white)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(4.dp)),
        Alignment.Center,
    ) {
        // Only this inner layer changes color with isPickup, while the outer margin stays white.
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .background(if (isPickup) ZenveraColor.overlay else ZenveraPalette.white)
                .padding(horizontal = 8.dp),
        ) {
            // dividerRef is only constrained when showDivider is true; otherwise it stays unused.
            val (imageRef, titleRef, surfaceRef, dividerRef, spacerRef) = createRefs()
            AsyncImage(
                zenveraImageRequest(product.imageUrl),
                null,
                Modifier
                    .constrainAs(imageRef) {
                        // With both parent edges linked, the image is centered vertically within
                        // the row.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(80.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop,
            )
            Text(
                product.name,
                Modifier.constrainAs(titleRef) {
                    // bias 0f pins the title to the start of the span from the image end plus 12dp
                    // to the parent end, instead of centering it; fillToConstraints makes the
                    // title use that whole width, so the ellipsis appears at the right edge.
                    linkTo(imageRef.end, parent.end, startMargin = 12.dp, bias = 0f)
                    top.linkTo(imageRef.top)
                    // Bounding the bottom by the pill's top keeps the title region above the
                    // button.
                    bottom.linkTo(surfaceRef.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
                style = ZenveraTypography.body,
                overflow = TextOverflow.Ellipsis,
                fontWeight = FontWeight.Bold,
            )
            Surface(
                Modifier.constrainAs(surfaceRef) {
                    end.linkTo(parent.end)
                    // Aligned to the image's bottom, so the pill sits level with the image's lower
                    // edge at the right.
                    bottom.linkTo(imageRef.bottom)
                },
                shape = RoundedCornerShape(16.dp),
                color = ZenveraPalette.white,
                border = BorderStroke(1.dp, ZenveraPalette.shade06),
            ) {
                Row(
                    Modifier
                        .clickable { onClickDetail(product) }
                        .padding(start = 16.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        context.getString(R.string.recipe_pr_product_detail),
                        color = ZenveraColor.warning,
                        style = ZenveraTypography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    CookpadSymbol(CookpadSymbolType.EXTERNAL_APP, 12.dp)
                }
            }
            // This 12dp gap below the image lets the bottom-linked divider sit under the content
            // instead of touching the image.
            Spacer(
                modifier = Modifier.constrainAs(spacerRef) {
                    linkTo(parent.start, parent.end)
                    top.linkTo(imageRef.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.value(12.dp)
                }
            )
            if (showDivider) {
                Divider(
                    modifier = Modifier.constrainAs(dividerRef) {
                        // Pickup rows start the divider at 112dp instead of 104dp, 8dp further
                        // right.
                        linkTo(parent.start, parent.end, startMargin = (if (isPickup) 112 else 104).dp)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                    thickness = Dp.Hairline,
                    color = ZenveraColor.info,
                )
            }
        }
    }
}
