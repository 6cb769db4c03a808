/*
 * Renders a one-line shop picker: a clickable row shows the selected shop's name or a placeholder,
 * opens a dropdown listing every item, and sits above a divider. Whether the menu is open is held
 * only in local remembered state. Tapping the row opens it, and a dismissal or a pick closes it. A
 * picked item goes to onSelectShop, and the label changes only when the caller passes it back as
 * shop, since the component stores no selection itself.
 */
package jp.co.zenvera.android.bargain.suggestion.ui.components.dropdownmenus

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.suggestion.R
import jp.co.zenvera.android.bargain.suggestion.ui.states.ShopSelectMenuItemState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ShopSelectDropDownMenu(
    shop: ShopSelectMenuItemState?,
    items: List<ShopSelectMenuItemState>,
    onSelectShop: (shop: ShopSelectMenuItemState) -> Unit,
    modifier: Modifier = Modifier
) {

    // Read from the current configuration so the menu's height cap follows the screen size.
    val screenHeight = LocalConfiguration.current.screenHeightDp

    // Kept with remember, so it survives recomposition but is reset to closed if the composable
    // leaves and re-enters composition.
    var isExpanded by remember { mutableStateOf(false) }

    Column (modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isExpanded = true }
                .padding(vertical = 4.dp)
        ) {
            Icon(
                Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.padding(12.dp),
                tint = ZenveraColor.success
            )
            // A null shop shows the placeholder string in the error colour; any selected shop
            // shows its displayName in the disabled colour.
            Text(
                text = shop?.displayName ?: stringResource(id = R.string.shop_select_placeholder),
                style = ZenveraTypography.body.copy ( color = if (shop == null) ZenveraColor.error else ZenveraColor.disabled  ),
                maxLines = 1,
                softWrap = false ,
                overflow = TextOverflow.Ellipsis
            )

            // Declared inside the clickable Row so the popup is positioned relative to that row.
            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = { isExpanded = false },
                Modifier
                    .background(ZenveraPalette.white)
                    .heightIn(max = screenHeight.dp / 2)
            ) {
                // This loop variable shadows the shop parameter, so inside the loop shop means the
                // listed item, not the current selection.
                for (shop in items) {
                    // The click handler reports the item first and then closes the menu, even if
                    // the caller keeps the same selection.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = shop.displayName,
                                modifier = Modifier.padding(vertical = 8.dp),
                                style = ZenveraTypography.body
                            )
                        },
                        onClick = {
                            onSelectShop(shop)
                            isExpanded = false
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        Divider(color = ZenveraColor.info)
    }
}
