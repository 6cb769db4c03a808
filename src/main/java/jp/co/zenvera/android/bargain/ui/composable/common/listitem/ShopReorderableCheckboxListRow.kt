/*
 * Draws one row of a reorderable shop list: a checkbox, an avatar, two lines of text and,
 * optionally, a drag handle, with a hairline divider below. The row keeps no state of its own. It
 * shows the checked value it is given and reports each requested change through onCheckedChange,
 * so the caller must feed the new value back in. Dragging goes through the reorderableState shared
 * with the enclosing list.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.formcontrols.ZenveraCheckboxDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab.TabRowDefaults
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder

/**
 * 店舗並び替え一覧の 1 行。
 *
 * 仕様:
 * - 行全体タップと [Checkbox] タップでどちらもチェックを切り替える
 * - avatar 部分タップでもチェック切替を行う
 * - [ZenveraAvatar] を表示し、店舗名・チェーン名を含める
 * - 仕切り線を表示する
 * - [showsReorderHandle] が true の場合にドラッグハンドルを表示する
 * - ドラッグハンドルは "並び替え" を contentDescription に設定する
 */
@Composable
fun ShopReorderableCheckboxListRow(
    checked: Boolean,
    chainName: String,
    shopName: String,
    avatarState: ZenveraAvatarState,
    reorderableState: ReorderableLazyListState,
    showsReorderHandle: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Read once here and passed to the Checkbox below.
    val checkboxColors = ZenveraCheckboxDefaults.colors()
    // Tapping anywhere in the row, divider included, asks for the opposite of the current checked
    // value. If checked is true, for example, the callback receives false.
    Column(
        modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!checked) },
        horizontalAlignment = Alignment.Start,
    ) {
        // The 12 dp padding wraps only the content row, so the divider below still runs edge to
        // edge.
        Row(
            Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox forwards the value it computes itself rather than recomputing it from
            // checked.
            Checkbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                colors = checkboxColors,
            )

            Spacer(Modifier.width(8.dp))

            // The avatar takes its own click and sends the same inverted value as a tap on the
            // row.
            ZenveraAvatar(
                avatarState,
                onClick = { onCheckedChange(!checked) },
            )

            Spacer(Modifier.width(8.dp))

            // A weight of 1 lets this column take all width left after the fixed items, so long
            // names ellipsize instead of pushing the handle off the row.
            Column(
                Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = chainName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = shopName,
                    color = ZenveraColor.warningColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZenveraTypography.caption,
                )
            }

            // When this is false, both the spacer and the icon are left out, and the text column
            // widens to fill their space.
            if (showsReorderHandle) {
                Spacer(Modifier.width(8.dp))
                // Because detectReorder is attached only to this icon, a drag can start only from
                // the handle. reorderableState must be the same state the enclosing list uses.
                Icon(
                    painter = painterResource(R.drawable.b),
                    contentDescription = "並び替え",
                    modifier = Modifier.detectReorder(reorderableState),
                    tint = ZenveraPalette.onSurface,
                )
            }
        }
        // Hairline means a divider one physical pixel thick at any screen density.
        TabRowDefaults.Divider(
            thickness = Dp.Hairline,
            color = ZenveraColor.onSurfaceColor,
        )
    }
}
