/*
 * Renders an outlined button that spans the full width, inset 12 dp on each side, and hands the
 * product it was built with back to the caller when tapped.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraOutlinedButtonContainer

@Composable
fun ProductDetailExternalLinkItem(
    product: Product,
    onClick: (Product) -> Unit,
) {
    // The click lambda captures product, so onClick gets the Product passed at the latest
    // composition rather than a value supplied by the button.
    ZenveraOutlinedButtonContainer(
        onClick = { onClick.invoke(product) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
    ) {
        Row {

        }
    }
}
