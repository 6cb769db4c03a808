/*
 * Holds a preview lambda that shows two highlighted tiles side by side in a Row, so the badge cap
 * can be compared at a glance.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem.browseproducts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import jp.co.zenvera.android.bargain.common.ui.colors.KufuPalette

internal object ComposableSingletonsBrowseProductsWatchItemListItem {
    val watchItemPreviewLambda: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With a count of 10, this tile shows the badge value unchanged.
            BrowseProductsWatchItemListItem(
                isHighlighted = true,
                watchItemImageUrl = "https://example.com/image.jpg",
                watchItemName = "キャベツ",
                borderColor = KufuPalette.cardTintPrimary,
                count = 10,
                onClick = {},
            )

            // With a count of 100, this tile's badge is capped by min(count, 99) and reads "99".
            BrowseProductsWatchItemListItem(
                isHighlighted = true,
                watchItemImageUrl = "https://example.com/image.jpg",
                watchItemName = "キャベツ",
                borderColor = KufuPalette.cardTintPrimary,
                count = 100,
                onClick = {},
            )
        }
    }
}
