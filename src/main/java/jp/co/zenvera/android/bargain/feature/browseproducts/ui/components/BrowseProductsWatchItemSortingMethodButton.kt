/*
 * Shows the current sorting method as a white bold label with a down arrow; tapping it opens a
 * dropdown that lists every sorting method. Picking an entry passes it to the caller and closes
 * the menu. Only the open/closed flag is kept here. The selected method comes from the caller, so
 * the label changes only when the caller recomposes with the value it received.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.browseproducts.R
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun BrowseProductsWatchItemSortingMethodButton(
    sortingMethod: BrowseProductsLeafletSortingMethod,
    onSortingMethodChanged: (BrowseProductsLeafletSortingMethod) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the flag across recompositions only, so the menu starts closed each time this
    // composable enters the composition.
    var isMenuExpanded by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        // The click toggles instead of setting the flag to true, so tapping the button while the
        // menu is open closes it.
        ZenveraTextButton(
            onClick = { isMenuExpanded = !isMenuExpanded },
            modifier = Modifier.align(Alignment.Center)
        ) {
            Text(
                text = sortingMethod.displayName(),
                style = ZenveraTypography.buttonLabel.copy(
                    color = ZenveraPalette.white,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.size(4.dp))

            CookpadSymbol(
                type = CookpadSymbolType.ARROW_DOWN,
                size = 16.dp,
                color = ZenveraPalette.white
            )
        }

        // Placed inside the same Box as the button, so the menu opens at the button's position.
        // Tapping outside the menu or pressing back reaches onDismissRequest and closes it without
        // reporting a choice.
        DropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false }
        ) {
            // entries follows declaration order (NEW, NEAR, PRICE_LOWEST). The current method is
            // neither marked nor skipped, so picking it again still invokes the callback.
            BrowseProductsLeafletSortingMethod.entries.forEach { method ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = method.displayName(),
                            style = ZenveraTypography.menuItem
                        )
                    },
                    onClick = {
                        onSortingMethodChanged(method)
                        isMenuExpanded = false
                    }
                )
            }
        }
    }
}

@Composable
private fun BrowseProductsLeafletSortingMethod.displayName() = when (this) {
    BrowseProductsLeafletSortingMethod.NEW -> stringResource(R.string.browse_products_sorting_method_new)
    BrowseProductsLeafletSortingMethod.NEAR -> stringResource(R.string.browse_products_sorting_method_near)
    BrowseProductsLeafletSortingMethod.PRICE_LOWEST -> stringResource(R.string.browse_products_sorting_method_price_lowest)
}
