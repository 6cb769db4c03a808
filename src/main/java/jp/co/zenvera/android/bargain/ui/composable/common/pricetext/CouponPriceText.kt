/*
 * Renders a coupon price as fitted text. It resolves the display string from the price state and
 * picks its typeface through the cached font loader, so the font is not reloaded on recomposition.
 * It takes a plain Float size from the dimension helpers and turns it into dp here.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.pricetext

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.BoundaryFittingText
import jp.co.zenvera.android.bargain.ui.composable.common.card.coupon.CouponCardState
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState

@Composable
fun CouponPriceText(price: ZenveraPriceViewState.HasCouponPrice, textSize: Float) {
    // The typeface is remembered with no key, so it is read once for this call site. A later
    // change of context does not reload it.
    val typeface = rememberPriceTextTypeFaceLigft(LocalContext.current)
    // textSize is a raw dp number, so 32f becomes 32.dp. The text gets its string from the current
    // context on every composition.
    BoundaryFittingText(
        text = price.getDisplayText(LocalContext.current),
        fontSize = textSize.dp,
        color = R.color.o0,
        typeface = typeface
    )
}

@Preview
@Composable
private fun CouponPriceTextPreview() {
    MaterialTheme {
        // This compiles only because CouponCardState is a ZenveraPriceViewState.HasCouponPrice.
        CouponPriceText(
            price = CouponCardState(Coupon.createDummy()),
            textSize = priceTextSize32()
        )
    }
}
