/*
 * Shows a full-width outlined button whose label comes from a formatted string resource, and
 * passes each tap straight to onClick.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.productdetail.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
fun ProductDetailReadMoreShopItem(
    count: Int,
    onClick: () -> Unit,
) {
    // count is the format argument of the string resource, so a count of 5 fills its placeholder
    // with 5. In the modifier chain the background comes before the padding, so the color fills
    // the full width and the 12 dp padding sits inside it.
    ZenveraOutlinedButton(
        text = stringResource(R.string.product_detail_read_more_shop, count),
        onClick = {
            onClick()
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.background)
            .padding(12.dp),
    )
}
