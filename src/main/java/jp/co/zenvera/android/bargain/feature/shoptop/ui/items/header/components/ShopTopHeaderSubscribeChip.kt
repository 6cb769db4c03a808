/*
 * Renders a shop header control chosen by isSubscribed: a shop not yet subscribed gets a
 * pill-shaped subscribe chip, while a subscribed shop gets a menu button that opens a dropdown
 * with unsubscribe and share entries. The chip and the unsubscribe entry both call the same
 * onClickSubscribeShop callback, so the caller decides from its own state whether that call
 * subscribes or unsubscribes. The open state of the menu is held only inside this composable.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.button.ShopMenuButton
import jp.co.zenvera.android.bargain.ui.composable.common.dropdown.WithTrailingIconDropDownMenuItem
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShopTopHeaderSubscribeChip(
    color: Color,
    isSubscribed: Boolean,
    onClickSubscribeShop: () -> Unit,
    onClickShareShop: () -> Unit,
) {
    if (isSubscribed) {
        // The expanded flag is remembered inside the subscribed branch only, so when isSubscribed
        // turns false this branch leaves composition, the flag is discarded, and the menu starts
        // closed the next time the shop is subscribed.
        var isMenuExpanded by remember { mutableStateOf(false) }
        // The button and the menu share one Box because a DropdownMenu positions itself relative
        // to its parent layout, which here makes it open from the button.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The click toggles the flag instead of only setting it, so a second tap on the button
            // closes a menu that is already open.
            ShopMenuButton(
                backgroundColor = ZenveraPalette.shopMenuColor,
                contentColor = color,
                onClick = { isMenuExpanded = !isMenuExpanded },
            )
            // Dismissal, such as a tap outside or the back key, only closes the menu and calls
            // neither callback.
            DropdownMenu(
                expanded = isMenuExpanded,
                onDismissRequest = { isMenuExpanded = false },
            ) {
                // Each entry runs its callback first and then collapses the menu, so choosing an
                // action always leaves the menu closed.
                WithTrailingIconDropDownMenuItem(
                    title = stringResource(R.string.shop_menu_unsubscribe),
                    icon = CookpadSymbolType.SHOP_REMOVE,
                    onClick = {
                        onClickSubscribeShop()
                        isMenuExpanded = false
                    },
                )
                WithTrailingIconDropDownMenuItem(
                    title = stringResource(R.string.shop_menu_share),
                    icon = CookpadSymbolType.SHARE,
                    onClick = {
                        onClickShareShop()
                        isMenuExpanded = false
                    },
                )
            }
        }
    } else {
        // RoundedCornerShape(50) gives 50 percent corners, which makes the chip fully pill-shaped,
        // and a tap forwards directly to onClickSubscribeShop.
        Chip(
            colors = ChipDefaults.chipColors(
                backgroundColor = ZenveraPalette.chipBackgroundColor,
                contentColor = ZenveraColor.primaryColor,
                disabledBackgroundColor = ZenveraColor.infoColor,
                disabledContentColor = ZenveraPalette.chipBackgroundColor,
            ),
            onClick = { onClickSubscribeShop() },
            shape = RoundedCornerShape(50),
            border = BorderStroke(1.dp, ZenveraColor.onSurfaceColor),
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_shop_subscribe),
                    contentDescription = null,
                    tint = ZenveraColor.onSurfaceColor,
                )
            },
            content = {
                Text(
                    text = stringResource(R.string.subscribe_shop),
                    fontSize = 15.sp,
                )
            },
        )
    }
}
