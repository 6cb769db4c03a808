/*
 * Renders one row of a text shopping memo: a checkbox, the memo text, a drag handle and a hairline
 * divider. Tapping the row or the checkbox calls onCheckChanged with the memo, and a row tap also
 * clears focus. Long-pressing the row calls onLongPress and then plays a long-press haptic. The
 * drag handle passes long-press drags to the ReorderableLazyGridState it is given, so the caller
 * owns that state and the grid it drives. Small private helpers hold the bodies of the click
 * lambdas.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.checkbox.ZenveraCheckboxDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import org.burnoutcrew.reorderable.ReorderableLazyGridState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

/**
 * The opt-ins cover combinedClickable and pointerInteropFilter, which are used below.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun TextMemoListNormalItem(
    textMemo: TextMemo,
    reorderableState: ReorderableLazyGridState,
    onCheckChanged: (TextMemo) -> Unit,
    modifier: Modifier = Modifier,
    onLongPress: (TextMemo) -> Unit,
) {
    // Colour and decoration both follow textMemo.isChecked, so the checked flag alone decides
    // the text style.
    val textColor = if (textMemo.isChecked) {
        ZenveraColor.warning
    } else {
        ZenveraColor.disabled
    }
    val textDecoration = if (textMemo.isChecked) {
        TextDecoration.LineThrough
    } else {
        null
    }
    val textStyle = ZenveraTypography.body.copy(
        color = textColor,
        fontWeight = FontWeight.Normal,
        textDecoration = textDecoration,
    )
    // Both locals are read here, during composition, because the click lambdas run later, outside
    // composition, and cannot read the .current values themselves.
    val focusManager = LocalFocusManager.current
    val haptic = LocalHapticFeedback.current

    Column(
        modifier = modifier.background(ZenveraPalette.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clickable comes before the padding in the chain, so the 8.dp vertical padding is
        // also part of the tap and long-press area.
        Row(
            modifier = Modifier
                .combinedClickable(
                    onClick = { onItemClick(onCheckChanged, textMemo, focusManager) },
                    onLongClick = { onLongPressItem(onLongPress, textMemo, haptic) },
                )
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the memo is forwarded from this callback; the new checked value it receives is
            // dropped. Unlike a row tap, this path does not clear focus.
            Checkbox(
                checked = textMemo.isChecked,
                onCheckedChange = { onCheckedChange(onCheckChanged, textMemo, it) },
                colors = ZenveraCheckboxDefaults.colors(),
            )
            // With weight(1f) the text box takes all width left over after the checkbox and icon,
            // so the handle always sits at the end edge, even for short text.
            Box(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .weight(1f),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = textMemo.text,
                    style = textStyle,
                )
            }
            // A long press on this handle starts a drag through reorderableState, while a long
            // press elsewhere in the row goes to onLongPress.
            Icon(
                painter = painterResource(R.drawable.ic_reorder),
                contentDescription = "並び替え",
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .detectReorderAfterLongPress(reorderableState)
                    .pointerInteropFilter {
                        true // consume all touch events
                    },
                tint = ZenveraPalette.shade03,
            )
        }
        // The 48.dp start inset leaves the divider out of the checkbox column, so it lines up
        // under the text instead.
        Divider(
            Modifier.padding(start = 48.dp),
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )
    }
}

/**
 * The memo callback runs first and focus is cleared second, so any focused field elsewhere on
 * screen loses focus after each row tap.
 */
private inline fun onItemClick(
    onCheckChanged: (TextMemo)
    -> Unit, textMemo: TextMemo, focusManager: FocusManager,
) {
    onCheckChanged(textMemo)
    focusManager.clearFocus()
}

/**
 * onLongPress is called before the haptic feedback, so the feedback comes after the callback
 * returns.
 */
private inline fun onLongPressItem(
    onLongPress: (TextMemo) -> Unit,
    textMemo: TextMemo,
    haptic: HapticFeedback,
) {
    onLongPress(textMemo)
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
}

/**
 * isChecked is kept only so the call site matches Checkbox's onCheckedChange shape, and it is
 * never read.
 */
@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
private inline fun onCheckedChange(
    onCheckChanged: (TextMemo) -> Unit,
    textMemo: TextMemo,
    isChecked: Boolean,
) {
    onCheckChanged(textMemo)
}
