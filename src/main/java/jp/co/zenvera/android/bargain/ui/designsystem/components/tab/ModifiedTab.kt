/*
 * Two overloads each draw a single selectable tab. The first hands all appearance to its text
 * slot. The second stacks an optional icon over optional text and switches LocalContentColor by
 * selection. Both give the Box Role.Tab semantics and call onClick on a tap. Neither changes
 * selected itself, so the caller must update it from onClick.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

/**
 * 選択状態を持つタブ 1 つ。色や見た目は text に任せ、タップで onClick を呼ぶ。
 */
@Composable
fun ModifiedTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable () -> Unit,
) {
    // This overload passes no interactionSource or indication, leaving selectable to use its own
    // defaults.
    Box(
        modifier = modifier.selectable(
            selected = selected,
            enabled = enabled,
            role = Role.Tab,
            onClick = onClick,
        ),
        contentAlignment = Alignment.Center,
    ) {
        text()
    }
}

/**
 * text と icon を縦に並べるタブ。選択状態で文字色を selectedContentColor / unselectedContentColor に切り替える。
 */
@Composable
@JvmName("ModifiedTab")
fun ModifiedTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: (@Composable () -> Unit)?,
    icon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
) {
    // Providing the colour around the whole tab lets both text and icon pick it up through
    // LocalContentColor. unselectedContentColor defaults to selectedContentColor, so unless it is
    // passed, both states look the same.
    CompositionLocalProvider(LocalContentColor provides if (selected) selectedContentColor else unselectedContentColor) {
        Box(
            modifier = modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick,
            ),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The icon goes above the text, and a null slot is skipped, so a tab with both
                // slots null is empty.
                icon?.invoke()
                text?.invoke()
            }
        }
    }
}
