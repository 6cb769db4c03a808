/*
 * Keeps two stored composable lambdas. The first is a RowScope button body holding the external
 * link label, drawn in the button label style with the warning color, and a 12 dp external app
 * symbol. The second, taking no arguments, renders ProductDetailExternalLinkItem for a dummy
 * product with an empty click handler.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

object ComposableSingletonsProductDetailExternalLinkItem {
    // Content of the outlined button: label followed by the external app symbol
    val buttonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.external_link),
            style = ZenveraTypography.buttonLabel.copy(color = ZenveraColor.warning),
        )
        CookpadSymbol(CookpadSymbolType.EXTERNAL_APP, 12.dp)
    }

    /**
     * The dummy product is created inside the lambda, so Product.createDummy runs again each time
     * this content is composed.
     */
    val contentLambda: @Composable () -> Unit = {
        val product = Product.createDummy()
        ProductDetailExternalLinkItem(
            product = product,
            onClick = {},
        )
    }
}
