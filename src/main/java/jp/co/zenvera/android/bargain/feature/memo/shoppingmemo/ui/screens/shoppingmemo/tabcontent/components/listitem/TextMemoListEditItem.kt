/*
 * Renders one editable memo row: a red circle that toggles a slide-in delete panel, a text field,
 * a reorder drag handle, and then an indented hairline divider. Three pieces of remembered state
 * drive it: focused, which sets the background and gates the focus callback; textFieldValue, a
 * local edit buffer that is forwarded to the caller on each change; and expanded, which shows the
 * delete panel. The buffer is reset from textMemo.text whenever that text changes and whenever the
 * field loses focus. Pressing Done sends the buffer through onDone before clearing focus, and the
 * blur path then reports null and resets the buffer.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import org.burnoutcrew.reorderable.ReorderableLazyGridState
import org.burnoutcrew.reorderable.detectReorder

/**
 * The modifier applies only to the outer column. onTextMemoFocusChanged receives the memo when the
 * field gains focus and null when a focused field loses it.
 */
@Composable
fun TextMemoListEditItem(
    textMemo: TextMemo,
    reorderableState: ReorderableLazyGridState,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    onDone: (String) -> Unit,
    onTextMemoFocusChanged: ((TextMemo?) -> Unit),
    onClickDelete: (TextMemo) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Starts false and changes only inside onFocusChanged, so it always lags one event behind the
    // field's real focus state.
    var focused by remember { mutableStateOf(false) }
    // The first argument is the copy's color parameter. A checked memo renders in the warning
    // color with a line-through, and an unchecked one renders in the disabled color with no
    // decoration.
    val textStyle = ZenveraTypography.body.copy(
        if (textMemo.isChecked) ZenveraColor.warning else ZenveraColor.disabled,
        fontWeight = FontWeight.Bold,
        textDecoration = if (textMemo.isChecked) TextDecoration.LineThrough else null,
    )
    // The row turns Bk6 only while its text field holds focus.
    val backgroundColor = if (focused) ZenveraPalette.Bk6 else ZenveraPalette.WhiteBackground
    // remember has no key, so this seeds the buffer only from the first textMemo.text; later text
    // comes through the LaunchedEffect below.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(textMemo.text))
    }
    // リモートデータ変化時の同期
    LaunchedEffect(key1 = textMemo.text) {
        // Replaces the buffer and drops any selection, with the cursor moved to the end; for the
        // text "milk" the selection becomes TextRange(4). The effect also runs on first
        // composition.
        textFieldValue = TextFieldValue(textMemo.text, TextRange(textMemo.text.length))
    }

    // Toggled by the red circle button. The delete panel does not reset it when clicked.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 削除ボタン
            IconButton(
                onClick = { expanded = !expanded },
                modifier = Modifier
                    .clip(CircleShape)
                    .size(22.dp)
                    .background(Color(0xFFFF3B30))
            ) {
                textMemoListEditItemDeleteIcon()
            }

            Spacer(Modifier.width(12.dp))
            // The keyboard's Done action calls onDone with the current buffer text first and only
            // then clears focus. That clearing triggers the unfocused branch in onFocusChanged.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newText ->
                    textFieldValue = newText
                    onValueChange(newText)
                },
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .weight(1f)
                    .onFocusChanged { state: FocusState ->
                        if (state.isFocused || focused) {
                            // This reports on focus gain, or on a loss only while focused is still
                            // true. A row that never had focus sends no null.
                            onTextMemoFocusChanged(
                                if (state.isFocused) textMemo else null
                            )
                        }
                        // focused is updated after the callback, so the check above sees the
                        // previous value.
                        if (state.isFocused) {
                            focused = true
                        } else {
                            // Edits that the caller has not copied back into textMemo are dropped
                            // on blur. For example, with a memo of "egg", typing "eggs" and then
                            // leaving the field shows "egg" again.
                            textFieldValue = TextFieldValue(textMemo.text, TextRange(textMemo.text.length))
                            focused = false
                        }
                    },
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    onDone(textFieldValue.text)
                    focusManager.clearFocus()
                }),
                decorationBox = textMemoListEditItemDecorationBox
            )
            Spacer(Modifier.width(12.dp))
            // detectReorder binds drag gestures on this icon to reorderableState, so a drag can
            // start only from the handle.
            Icon(
                painter = painterResource(id = R.drawable.ic_reorder),
                contentDescription = "並び替え",
                modifier = Modifier
                    .detectReorder(reorderableState)
                    .padding(end = 12.dp),
                tint = ZenveraPalette.Bk3
            )

            // The panel expands from the row's end, and fillMaxHeight matches the row's height
            // because the Row measures at IntrinsicSize.Max.
            AnimatedVisibility(
                visible = expanded,
                enter = expandHorizontally(),
                exit = shrinkHorizontally(),
            ) {
                // 削除ボタン
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(Color(0xFFFF3B30))
                        .clickable {
                            // Passes the memo as it was at the last composition. Removing it is
                            // left to the caller.
                            onClickDelete(textMemo)
                        }
                        .padding(horizontal = 20.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = stringResource(id = R.string.delete),
                        style = ZenveraTypography.label.copy(
                            color = ZenveraPalette.WhiteBackground,
                            fontWeight = FontWeight.Bold
                        ),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        // The 48dp start inset leaves the divider clear of the delete circle and its spacing.
        HorizontalDivider(
            modifier = Modifier.padding(start = 48.dp),
            thickness = Dp.Hairline,
            color = ZenveraColor.BrandPrimary
        )

    }
}
