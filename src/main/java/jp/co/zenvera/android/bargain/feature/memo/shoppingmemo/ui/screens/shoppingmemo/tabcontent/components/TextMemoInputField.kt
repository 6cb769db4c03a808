/*
 * A single-line memo entry field that owns its text, forwards each edit and focus change to the
 * caller, and submits the text on the keyboard's Done action. Two caller flows act on it: each
 * clearInput emission empties the text, and each resetFocus emission, when that flow is given,
 * focuses the field. On Done, non-empty text goes to onDone and the field is emptied, while empty
 * text only drops focus. The divider's inset depends on memoMode.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun TextMemoInputField(
    memoMode: MemoMode,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: (String) -> Unit,
    clearInput: Flow<Unit>,
    resetFocus: Flow<Unit>?,
    modifier: Modifier = Modifier,
    onFocusChanged: (FocusState, String) -> Unit,
) {
    val focus = LocalFocusManager.current
    // The text lives here; the caller sees copies through onValueChange and can only reset it
    // through clearInput.
    val textValue = remember { mutableStateOf(TextFieldValue("")) }
    // The same remembered FocusRequester is attached to the field and used by the resetFocus
    // collector, so both must read it from this state.
    val focusRequester = remember { mutableStateOf(FocusRequester()) }
    // Focus events delivered before the first effect runs are ignored.
    var isFocusInitialValue by remember { mutableStateOf(true) }

    // Keyed on Unit, so it runs once each time this composable enters composition.
    LaunchedEffect(Unit) {
        isFocusInitialValue = false
    }

    // The effect exists only while a flow is supplied, and keying it on that flow restarts
    // collection when a different flow instance is passed.
    if (resetFocus != null) {
        LaunchedEffect(resetFocus) {
            resetFocus.collectLatest { focusRequester.value.requestFocus() }
        }
    }
    LaunchedEffect(clearInput) {
        // Clearing here does not call onValueChange, so the caller's last reported value still
        // holds the old text.
        clearInput.collectLatest { textValue.value = TextFieldValue("") }
    }

    Column(
        modifier = modifier
            .background(ZenveraPalette.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CookpadSymbol(
                type = CookpadSymbolType.ADD,
                size = 24.dp,
                modifier = Modifier
                    .padding(12.dp),
                color = ZenveraColor.error
            )
            BasicTextField(
                value = textValue.value,
                onValueChange = onValueChanged(textValue, onValueChange),
                modifier =
                Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp)
                    .focusRequester(focusRequester.value)
                    .onFocusChanged {
                        if (isFocusInitialValue) return@onFocusChanged
                        // The text is read at the moment focus changes, so leaving a field holding
                        // "milk" reports the unfocused state together with "milk".
                        onFocusChanged(it, (textValue.value.text))
                    },
                textStyle = ZenveraTypography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onImeAction(textValue, focus, onDone)
                    }
                ),
                decorationBox = { innerTextField ->
                    innerTextField()
                    if (textValue.value.text.isEmpty()) {
                        // Drawn after the inner field and only while the text is empty, so the
                        // placeholder also shows while the field is focused but empty.
                        Text(
                            stringResource(id = R.string.text_memo_input_placeholder),
                            color = ZenveraColor.error,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // The 48.dp inset equals the 24.dp icon plus 12.dp padding on each side, so in normal mode
        // the divider starts under the text. The when has no else, so a new MemoMode subtype needs
        // its own branch here.
        val dividerStartPadding = when (memoMode) {
            is MemoMode.NormalMode -> 48.dp
            is MemoMode.EditMode -> 0.dp
        }
        Divider(
            modifier = Modifier.padding(start = dividerStartPadding),
            thickness = Dp.Hairline,
            color = ZenveraColor.info
        )
    }
}

/**
 * The local state is updated before forwarding, so the field shows each keystroke even if the
 * caller ignores the callback.
 */
private fun onValueChanged(
    textValue: MutableState<TextFieldValue>,
    onValueChange: (TextFieldValue) -> Unit,
): (TextFieldValue) -> Unit = {
    textValue.value = it
    onValueChange.invoke(it)
}

/**
 * Declared on KeyboardActionScope only so it reads naturally inside onDone; it uses none of the
 * scope's members.
 */
private fun KeyboardActionScope.onImeAction(
    textValue: MutableState<TextFieldValue>,
    focus: FocusManager,
    onDone: (String) -> Unit
) {
    // Whitespace-only text is not empty and takes the submit branch.
    if (textValue.value.text.isEmpty()) {
        focus.clearFocus()
    } else {
        // The text is submitted before clearing, and focus is kept, so several items can be
        // entered in a row. The reset does not go through onValueChange.
        onDone.invoke(textValue.value.text)
        textValue.value = TextFieldValue("")
    }
}
