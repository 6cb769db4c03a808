/*
 * Shows a material dropdown with three actions: unsubscribing the shop, saving the leaflet and
 * sharing it, each with its own trailing symbol and localized title. Whether the menu is visible
 * depends entirely on the caller's expanded flag, and DropdownMenu calls onDismissRequest when the
 * user dismisses it from outside. Picking an item only calls that item's callback and never
 * onDismissRequest, so a caller that wants the menu closed after a choice must reset expanded
 * inside those callbacks.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components

import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.dropdown.WithTrailingIconDropDownMenuItem
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

@Composable
fun ShopDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onClickUnsubscribeShop: () -> Unit,
    onClickSaveLeaflet: () -> Unit,
    onClickShareLeaflet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        WithTrailingIconDropDownMenuItem(
            title = stringResource(R.string.unsubscribe_shop),
            icon = CookpadSymbolType.SHOP_REMOVE,
            onClick = onClickUnsubscribeShop,
        )
        WithTrailingIconDropDownMenuItem(
            title = stringResource(R.string.save_leaflet),
            icon = CookpadSymbolType.CLIP,
            onClick = onClickSaveLeaflet,
        )
        WithTrailingIconDropDownMenuItem(
            title = stringResource(R.string.share_leaflet),
            icon = CookpadSymbolType.SHARE,
            onClick = onClickShareLeaflet,
        )
    }
}
