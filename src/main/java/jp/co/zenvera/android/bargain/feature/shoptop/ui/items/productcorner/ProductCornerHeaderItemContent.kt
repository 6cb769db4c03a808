/*
 * Fills a Row with the product corner header chip: a warning-coloured label, a 4dp gap, then a
 * 16dp external-app symbol, placed side by side by the enclosing Row.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

object ProductCornerHeaderItemContent {
    /**
     * Declared as a RowScope extension inside the object, so it can only be called within a Row's
     * content lambda with the object's scope in reach.
     */
    @Composable
    fun RowScope.content() {
        Text(
            text = stringResource(jp.co.zenvera.android.bargain.ui.R.string.product_corner_header_chip_text),
            color = ZenveraColor.warningColor,
            style = ZenveraTypography.label,
        )

        // The fixed 4dp gap keeps the symbol from touching the label text.
        Spacer(modifier = Modifier.width(4.dp))

        CookpadSymbol(
            type = CookpadSymbolType.EXTERNAL_APP,
            size = 16.dp
        )
    }
}
