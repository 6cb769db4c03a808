/*
 * Holds a preview lambda that renders BrowseProductsSectionTitle with a fixed title, the
 * popular-products drawable as leading icon, and the extra card tint.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import jp.co.zenvera.android.bargain.common.ui.colors.KufuPalette
import jp.co.zenvera.android.bargain.feature.browseproducts.R

/**
 * painterResource is composable, so it is resolved inside this lambda at composition time.
 */
internal val browseProductsSectionTitleSample: @Composable () -> Unit = @Composable {
    BrowseProductsSectionTitle(
        title = "人気の商品",
        leadingIcon = painterResource(R.drawable.ic_popular_products),
        tint = KufuPalette.cardTintExtra,
    )
}
