/*
 * Draws a recipe price as one vertically centred row: a caller-styled serving label, a fixed 4 dp
 * gap, then the price number drawn by BoundaryFittingText in the regular price typeface and
 * background colour.
 */
package jp.co.zenvera.android.bargain.common.ui.prices

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.texts.BoundaryFittingText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
fun RecipePriceText(
    priceServingFor: String,
    priceServingForTextStyle: TextStyle,
    price: Int,
    numberFontSize: Float,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The typeface lookup needs the Android context, which is why LocalContext is read first.
    val priceTextTypeface = PriceTypeFaces.rememberPriceTextTypefaceRegular(context = context)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = priceServingFor,
            style = priceServingForTextStyle,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The price gets the default locale's digit grouping before it goes into the d1 string,
        // e.g. 12800 becomes "12,800" where the separator is a comma. numberFontSize is applied as
        // dp, not sp.
        BoundaryFittingText(
            text = stringResource(R.string.d1, "%,d".format(price)),
            textSize = numberFontSize.dp,
            color = ZenveraColor.background,
            typeface = priceTextTypeface,
        )
    }
}
