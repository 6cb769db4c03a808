/*
 * Renders a full-width settings row with a text label and a trailing switch. Tapping the row or
 * the switch reports the new checked state through the same callback. The caller owns checked, so
 * the switch only moves once the caller passes the updated value back in.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.switch_.ZenveraSwitchDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 設定 Switch リスト
 *
 */
@Composable
fun SettingSwitchListItem(text: String, checked: Boolean, onCheckChanged: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val switchColor = ZenveraSwitchDefaults.colors()
    // The row click sends the inverse of checked, for example false when checked is true. Padding
    // is applied after clickable, so the 4dp vertical padding is part of the tappable area.
    val mergedModifier = modifier
        .fillMaxWidth()
        .clickable { onCheckChanged(!checked) }
        .background(ZenveraPalette.white)
        .padding(vertical = 4.dp)
    ListItem(
        headlineContent = {
            Text(
                text = text,
                style = ZenveraTypography.body
            )
        },
        modifier = mergedModifier,
        trailingContent = {
            Switch(checked = checked, onCheckedChange = onCheckChanged, colors = switchColor)
        }
    )
}
