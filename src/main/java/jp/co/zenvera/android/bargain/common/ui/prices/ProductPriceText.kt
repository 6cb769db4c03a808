/*
 * Draws a price as a column with a main price line and, optionally, a smaller sub price line
 * beneath it in the warning color. The product overload derives both texts and a fallback color
 * from ZenveraPriceViewState.ProductPrice. It then delegates to the string overload, which
 * resolves the typeface and lays out each line with BoundaryFittingText.
 */
package jp.co.zenvera.android.bargain.common.ui.prices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.prices.ZenveraPriceViewState.ProductPrice
import jp.co.zenvera.android.bargain.common.ui.prices.ZenveraPriceViewState.TextTypeface
import jp.co.zenvera.android.bargain.common.ui.texts.BoundaryFittingText
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
fun ProductPriceText(
    product: Product,
    fontSize: Dp,
    modifier: Modifier = Modifier,
    spacing: Dp? = null,
    typeface: TextTypeface = TextTypeface.REGULAR,
    withTax: Boolean = true,
    withUnit: Boolean = false,
    color: Color? = null
) {
    val mainText = ProductPrice.rememberPriceText(
        product = product,
        isShowAllPrice = withTax,
        isHorizontalPrice = withUnit
    )

    val subText = ProductPrice.rememberSubPriceText(
        product = product
    )

    // An explicit color always wins; otherwise the background color is used when shouldShowLabel
    // holds for the product, and tint05 when it does not.
    val finalColor =
        color
            ?: if (ProductPrice.shouldShowLabel(
                    product
                )
            ) {
                ZenveraColor.background
            } else {
                ZenveraPalette.tint05
            }

    // The sub price is passed along as suffix, but it appears only when spacing is non-null.
    // Callers that keep the default spacing therefore see just the main line.
    ProductPriceText(
        mainPriceText = mainText,
        fontSize = fontSize,
        color = finalColor,
        suffix = subText,
        spacing = spacing,
        typeface = typeface,
        modifier = modifier,
    )
}

@Composable
@JvmName("renderPriceText")
fun ProductPriceText(
    mainPriceText: String,
    fontSize: Dp,
    color: Color,
    suffix: String?,
    spacing: Dp? = null,
    typeface: TextTypeface = TextTypeface.REGULAR,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Each branch calls its own remember-backed loader, so switching typeface between
    // recompositions runs a different cached load rather than reusing the last one.
    val resolvedTypeface = when (typeface) {
            TextTypeface.REGULAR -> PriceTypeFaces.rememberPriceTextTypefaceRegular(context)
            TextTypeface.BOLD_ITALIC -> PriceTypeFaces.rememberPriceTextTypefaceBoldItalic(context)
            TextTypeface.LIGHT -> PriceTypeFaces.rememberPriceTextTypefaceLight(context)
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        BoundaryFittingText(
            text = mainPriceText,
            textSize = fontSize,
            color = color,
            typeface = resolvedTypeface,
        )
        // The sub price is shown only when it has text and a size for it
        if (!suffix.isNullOrBlank() && spacing != null) {
            // Spacing is used here as the sub line's text size, not as a gap; for example, spacing
            // = 12.dp draws the sub price at 12 dp, 2 dp below the main line.
            BoundaryFittingText(
                text = suffix,
                textSize = spacing,
                color = ZenveraColor.warning,
            )
        }
    }
}
