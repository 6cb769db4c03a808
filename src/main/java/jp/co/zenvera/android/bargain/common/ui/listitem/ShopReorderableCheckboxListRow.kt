/*
 * Draws one shop entry for a reorderable, checkable list: a checkbox, an avatar, the chain and
 * shop names, an optional drag handle and a divider below. The row, the checkbox and the avatar
 * all report through the single onCheckedChange callback. Row and avatar taps send the negation of
 * the current checked value, while the checkbox forwards the value it produces. The composable
 * keeps no state of its own, so the box only changes when the caller passes a new checked value.
 * Dragging is wired only to the handle icon, through the caller's ReorderableLazyListState.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem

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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.checkbox.ZenveraCheckboxDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder

@Composable
fun ShopReorderableCheckboxListRow(
    checked: Boolean,
    chainName: String,
    shopName: String,
    avatarState: ZenveraAvatarState,
    reorderableState: ReorderableLazyListState,
    isReorderable: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Read once per composition and handed to the Checkbox below.
    val colors = ZenveraCheckboxDefaults.colors()

    // Negates the checked value captured in this composition, so a tap on a checked row reports
    // false; the caller must recompose with the new value for the next tap to flip back.
    fun notifyRowToggled() {
        onCheckedChange.invoke(!checked)
    }
    // The parameter shadows the outer checked, so the Checkbox's value is passed on unchanged.
    fun notifyCheckedChanged(checked: Boolean) {
        onCheckedChange.invoke(checked)
    }
    // Gives the same result as a row tap, so tapping the avatar also toggles the selection.
    fun notifyAvatarClicked() {
        onCheckedChange.invoke(!checked)
    }

    // The click handler sits on the outer Column, so the whole area, divider included, toggles the
    // row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = ::notifyRowToggled,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 12.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = ::notifyCheckedChanged,
                colors = colors,
            )
            Spacer(Modifier.width(8.dp))
            ZenveraAvatar(
                state = avatarState,
                onClick = ::notifyAvatarClicked,
            )
            Spacer(Modifier.width(8.dp))
            // Weight 1 gives the names whatever width the checkbox, avatar, spacers and handle
            // leave, so long names are ellipsized rather than pushing the handle off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = chainName,
                    style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = shopName,
                    style = ZenveraTypography.caption,
                    color = ZenveraColor.warning,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // When false, neither the spacer nor the icon is composed, and the text column
            // stretches to the row's end.
            if (isReorderable) {
                Spacer(Modifier.width(8.dp))
                // Only this icon starts a drag, through detectReorder; the caller's list must use
                // the same reorderableState. The content description is the fixed label read by
                // accessibility services.
                Icon(
                    painter = painterResource(R.drawable.b),
                    contentDescription = "並び替え",
                    modifier = Modifier.detectReorder(reorderableState),
                    tint = ZenveraPalette.shade03,
                )
            }
        }
        // Hairline draws one physical pixel whatever the density; placed outside the padded Row,
        // it spans the full width.
        HorizontalDivider(
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )
    }
}
