/*
 * Shows a recipe price as a single row: a serving label in the caller's TextStyle, a 4dp gap, then
 * the price. The price is inserted into a string resource and drawn with BoundaryFittingText in
 * the regular price typeface.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.pricetext

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.composable.common.BoundaryFittingText

@Composable
fun RecipePriceText(
    priceServingFor: String,
    priceServingForTextStyle: TextStyle,
    price: Int,
    textSize: Float,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val appTypeFace = rememberPriceTextTypeFaceRegular(context)
    // CenterVertically lines up the label and the price text on a common center line even when
    // their sizes differ.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = priceServingFor,
            style = priceServingForTextStyle
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The price gets the default locale's grouping separators before going into the resource,
        // so 12345 becomes "12,345" in an English locale; textSize is used as dp.
        BoundaryFittingText(
            text = stringResource(id = R.string.d1, "%1\$,d".format(price)),
            fontSize = textSize.dp,
            color = jp.co.zenvera.android.bargain.ui.R.color.j,
            typeface = appTypeFace
        )
    }
}
