/*
 * Holds a preview lambda that renders BrowseProductsWatchItemInfoColumn with a sample category and
 * item name on the primary card tint.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.common.ui.colors.KufuPalette

internal val browseProductsWatchitemInfoColumnSample: @Composable () -> Unit = @Composable {
    BrowseProductsWatchItemInfoColumn(
        watchCategoryName = "果物",
        backgroundColor = KufuPalette.cardTintPrimary,
        watchItemName = "スイカ",
    )
}
