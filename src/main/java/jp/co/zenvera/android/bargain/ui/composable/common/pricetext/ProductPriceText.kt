/*
 * Renders a product price as a left-aligned column: a main price line and an optional smaller line
 * beneath it, both drawn with BoundaryFittingText. The overload taking a ProductViewState uses the
 * current Context to resolve the main text, sub text and color. It then passes these to the
 * overload with explicit values, which picks the Typeface and lays out both lines.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.pricetext

import android.graphics.Typeface

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.BoundaryFittingText
import jp.co.zenvera.android.bargain.ui.state.ProductViewState
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState

/**
 * Draws from values that are already resolved; mainPriceColorRes is a color resource id passed
 * straight to BoundaryFittingText.
 */
@Composable
fun ProductPriceText(
    modifier: Modifier,
    mainPriceTypeface: ZenveraPriceViewState.TextTypeface,
    mainPriceText: String,
    mainPriceTextSize: Float,
    mainPriceColorRes: Int,
    subText: String?,
    subTextSize: Dp?,
) {
    val context = LocalContext.current
    // Custom fonts are not loaded in the IDE preview, so the default typeface is used there
    val fontTypeFace = when {
        // This branch is checked first, so in preview neither remember helper runs; outside
        // preview only REGULAR gets the regular face, and any other TextTypeface value falls
        // through to bold italic.
        LocalInspectionMode.current -> {
            Typeface.DEFAULT
        }
        mainPriceTypeface == ZenveraPriceViewState.TextTypeface.REGULAR -> {
            rememberPriceTextTypeFaceRegular(context)
        }
        else -> {
            rememberPriceTextTypeFaceBoldItalic(context)
        }
    }
    // The Float main size is applied in dp units rather than sp, while the sub size already
    // arrives as Dp; the two lines are 2dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // main price text
        BoundaryFittingText(text = mainPriceText,
            fontSize = mainPriceTextSize.dp,
            color = mainPriceColorRes,
            typeface = fontTypeFace)

        // sub text
        if (!subText.isNullOrBlank() && subTextSize != null) {
            // Both conditions must hold: a null, empty or whitespace-only subText, or a null
            // subTextSize, leaves only the main price.
            BoundaryFittingText(
                text = subText,
                fontSize = subTextSize,
                color = R.color.n0)
        }
    }
}

@Composable
fun ProductPriceText(
    modifier: Modifier = Modifier,
    viewState: ProductViewState,
    textSize: Float,
    subTextSize: Dp? = null,
) {
    val context = LocalContext.current
    // The provider is invoked only when hasTaxNote is true; otherwise subText stays null, so no
    // sub line appears even if subTextSize is given.
    val subText = if (viewState.hasTaxNote) {
        viewState.priceTextProvider.invoke(context)
    } else {
        null
    }
    val mainText = viewState.getDisplayText(context)
    ProductPriceText(
        modifier = modifier,
        mainPriceTypeface = viewState.typeface,
        mainPriceText = mainText,
        mainPriceTextSize = textSize,
        mainPriceColorRes = viewState.labelColorRes,
        subText = subText,
        subTextSize = subTextSize
    )
}

@Preview
@Composable
private fun ProductPriceTextWithSubTextPreview(
    priceText: String,
    viewState: ProductViewState,
    subText: String
) {
    ProductPriceText(
        modifier = Modifier,
        mainPriceTypeface = ZenveraPriceViewState.TextTypeface.REGULAR,
        mainPriceText = priceText,
        mainPriceTextSize = priceTextSize24(),
        mainPriceColorRes = viewState.labelColorRes,
        subText = subText,
        subTextSize = subPriceTextSize12().dp
    )
}
