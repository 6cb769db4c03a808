/*
 * Draws a full-width header bar with a right-aligned text button that shows the current sort mode,
 * automatic or manual, and opens a dropdown for choosing between them. Header keeps only the
 * menu-open flag itself; the caller owns autoSortChecked, receives each choice through
 * onAutoSortCheckedChanged, and must pass the new value back in for the label and check mark to
 * change. OrderSettingDropdownMenuItem draws each option as a title over a subtitle, led by either
 * a check symbol or a gap of the same width. Picking an option reports it and then closes the
 * menu.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.feature.subscribedshopedit.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
internal fun Header(
    autoSortChecked: Boolean,
    onAutoSortCheckedChanged: (Boolean) -> Unit
) {
    // Held with remember, so it lasts across recompositions caused by a new autoSortChecked but
    // not across a configuration change.
    var menuExpanded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraColor.highlight),
        contentAlignment = Alignment.Center
    ) {
        // CenterEnd pins the button to the right edge; the outer Box's Center alignment only
        // applies to children without their own align. The DropdownMenu is declared in this inner
        // Box, so it opens next to the button.
        Box(
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            // The same string resources serve as the option titles below, so the button label
            // always matches the title of the checked option.
            val text = if (autoSortChecked) {
                stringResource(id = R.string.sort_order_auto)
            } else {
                stringResource(id = R.string.sort_order_manual)
            }
            // The flag is toggled rather than set, so a tap on the button while the menu is open
            // closes it.
            ZenveraTextButton(onClick = { menuExpanded = !menuExpanded }) {
                Text(
                    text = text,
                    style = ZenveraTypography.bodyStyle
                        .copy(color = ZenveraColor.warning, fontWeight = FontWeight.Bold)
                )
                Spacer(modifier = Modifier.width(4.dp))
                CookpadSymbol(
                    type = CookpadSymbolType.SORT,
                    size = 14.dp
                )
            }
            // onDismissRequest fires on a tap outside the menu or a back press; it resets the flag
            // so the next button tap opens the menu again.
            DropdownMenu(
                expanded = menuExpanded,
                onDismissRequest = { menuExpanded = false }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(id = R.string.sort_order_menu_title),
                        style = ZenveraTypography.bodyStyle
                    )
                    CookpadSymbol(
                        type = CookpadSymbolType.SORT,
                        color = ZenveraColor.disabled,
                        size = 20.dp
                    )
                }
                // An 8dp band in the header's background colour separates the title row from the
                // two options.
                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                        .fillMaxWidth()
                        .background(ZenveraColor.highlight)
                )
                // The two selected values are complements, so exactly one option shows the check
                // at any time.
                OrderSettingDropdownMenuItem(
                    selected = autoSortChecked,
                    title = stringResource(id = R.string.sort_order_auto),
                    subtitle = stringResource(id = R.string.sort_order_auto_description)
                ) {
                    // The choice is reported even when it equals the current mode, so the caller
                    // must tolerate repeated values. The menu then closes whatever the caller
                    // does.
                    onAutoSortCheckedChanged(true)
                    menuExpanded = false
                }
                Divider(color = ZenveraColor.info, thickness = Dp.Hairline)
                OrderSettingDropdownMenuItem(
                    selected = !autoSortChecked,
                    title = stringResource(id = R.string.sort_order_manual),
                    subtitle = stringResource(id = R.string.sort_order_manual_description)
                ) {
                    onAutoSortCheckedChanged(false)
                    menuExpanded = false
                }
            }
        }
    }
}

/**
 * onClick goes straight to DropdownMenuItem, so a tap anywhere on the row, not only on the text,
 * selects the option.
 */
@Composable
private fun OrderSettingDropdownMenuItem(
    selected: Boolean,
    title: String,
    subtitle: String,
    onClick: () -> Unit
) {
    DropdownMenuItem(
        text = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = title, style = ZenveraTypography.titleStyle)
                Text(
                    text = subtitle,
                    style = ZenveraTypography.bodyStyle.copy(color = ZenveraColor.warning)
                )
            }
        },
        onClick = onClick,
        leadingIcon = {
            if (selected) {
                // The 20dp size must stay equal to the Spacer width in the other branch, or the
                // titles of the two options will no longer line up.
                CookpadSymbol(
                    type = CookpadSymbolType.OK,
                    color = ZenveraColor.disabled,
                    size = 20.dp
                )
            } else {
                // Keeps titles aligned with the selected item's check mark
                Spacer(modifier = Modifier.width(20.dp))
            }
        }
    )
}
