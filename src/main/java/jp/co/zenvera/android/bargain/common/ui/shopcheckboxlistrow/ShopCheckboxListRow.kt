/*
 * Draws one shop row: an optional checkbox, the shop's avatar, the chain name in bold with the
 * shop name below it, then a hairline divider. Whether the row can be selected depends only on
 * onChange: when it is null, both the checkbox and the row's tap handling are left out, so the row
 * only shows information. A tap on the checkbox and a tap on the row report through the same
 * callback with the same state object, so the caller owns the checked value and must pass a new
 * state to show a change.
 */
package jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.checkbox.ZenveraCheckboxDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ShopCheckboxListRow(
    modifier: Modifier = Modifier,
    state: ShopCheckboxListRowState,
    onChange: ((ShopCheckboxListRowState, Boolean) -> Unit)? = null
) {
    // The design system's checkbox colors are read once here and passed to the checkbox below.
    val colors = ZenveraCheckboxDefaults.colors()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (onChange != null) {
                    // Tapping anywhere in the row reports the opposite of the current value. The
                    // row never changes checked itself, so the caller must pass back an updated
                    // state.
                    Modifier.clickable {
                        onChange(state, !state.checked)
                    }
                } else Modifier
            )
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox and its 8 dp gap appear only when there is a callback, so rows that
            // only show information start with the avatar.
            if (onChange != null) {
                // The checkbox reports the new value it computes, which Material3 gives as the
                // opposite of state.checked, matching what a row tap sends.
                Checkbox(checked = state.checked,
                    onCheckedChange = {
                        onChange(state, it)
                    },
                    colors = colors
                )

                Spacer(modifier = Modifier.width(8.dp))
            }
            ZenveraAvatar(state = state.avatarState)
            Spacer(modifier = Modifier.width(8.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = state.chainName,
                    style = ZenveraTypography.title.copy(fontWeight = FontWeight.Bold)
                )

                Spacer(modifier = Modifier.height(4.dp))

                // The shop name sits 4 dp below the chain name in the smaller caption style.
                Text(
                    text = state.shopName,
                    style = ZenveraTypography.caption,
                    color = ZenveraColor.warning
                )
            }
        }

        // Hairline draws a one-pixel line whatever the screen density.
        HorizontalDivider(
            thickness = Dp.Hairline,
            color = ZenveraColor.info
        )
    }
}
