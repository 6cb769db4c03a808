/*
 * Shows a modal dialog for editing the text of a TextMemo, keeping the draft in local Compose
 * state that starts from the memo's text. Confirming with the Done button or the keyboard's Done
 * action passes the current draft string to onDone. Cancelling, tapping outside or pressing back
 * calls onDismissRequest. The dialog never closes itself, so the caller must stop composing it
 * after either callback.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.dialog.textmemoedit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun TextMemoEditDialog(
    textMemo: TextMemo,
    onDone: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The draft is seeded only when this composable first enters composition; remember has no key,
    // so a later recomposition with a different textMemo keeps the edited text instead of
    // reloading it.
    var value = remember {
        mutableStateOf(TextFieldValue(textMemo.text))
    }
    // The same onDismissRequest handles the window's back and outside-tap dismissal as well as the
    // Cancel button, so callers see a single path for discarding edits.
    Dialog(onDismissRequest = onDismissRequest) {
        // Padding is applied before background, so the 16dp outer margin stays transparent and the
        // white rounded card sits inside it.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    shape = RoundedCornerShape(16.dp),
                    color = Color.White
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 20.dp),
                text = stringResource(id = R.string.text_memo_edit_dialog_title),
                style = ZenveraTypography.titleStyle.copy(
                    color = ZenveraColor.disabled,
                    fontWeight = FontWeight.Bold
                )
            )

            // Holding a TextFieldValue rather than a String keeps cursor and selection across
            // recompositions; the decoration box adds nothing around the inner field, and the
            // keyboard's Done action sends the same text as the Done button.
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .border(
                        color = ZenveraColor.error,
                        width = 1.dp,
                        shape = RoundedCornerShape(4.dp),
                    ),
                value = value.value,
                textStyle = ZenveraTypography.inputStyle,
                onValueChange = {
                    value.value = it
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onDone(value.value.text) }),
                decorationBox = { innerTextField ->
                    innerTextField()
                },
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Button(
                    modifier = Modifier.padding(8.dp),
                    onClick = onDismissRequest,
                    content = { Text(text = stringResource(id = R.string.cancel)) }
                )

                // Sends the untrimmed draft, so an empty or whitespace-only string reaches onDone
                // unchanged.
                Button(
                    modifier = Modifier.padding(8.dp),
                    onClick = { onDone(value.value.text) },
                    content = { Text(text = stringResource(id = R.string.done)) }
                )
            }
        }
    }
}
