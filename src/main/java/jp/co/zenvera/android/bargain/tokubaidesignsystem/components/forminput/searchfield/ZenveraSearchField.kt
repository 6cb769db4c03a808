/*
 * Renders a single-line search input on top of BasicTextField, where the caller owns the text
 * through value and onValueChange. ZenveraSearchField tracks focus locally and passes flags to a
 * decoration box. That box draws a rounded background and hands off to an inner row, which holds
 * an optional search icon, the placeholder beneath the editable text, and a clear button. Focus
 * changes toggle the leading icon and fire onFocus or onBlur. Any IME action clears focus and then
 * calls onClickImeAction.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.forminput.searchfield

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import kotlinx.coroutines.delay

/**
 * Search App Bar Input TextField
 */
@Composable
fun ZenveraSearchField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    onClickImeAction: () -> Unit,
    onFocus: () -> Unit = {},
    onBlur: () -> Unit = {},
    autoFocus: Boolean = false,
    readOnly: Boolean = false,
    imeAction: ImeAction = ImeAction.Search,
) {
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the focusRequester modifier and
    // the launched effect refer to the same node.
    val focusRequester = remember { FocusRequester() }
    // Local state fed by onFocusChanged; its only visual effect is hiding the leading icon while
    // the field has focus.
    var isFocused: Boolean by remember { mutableStateOf(false) }

    // Keyed on autoFocus, so the effect restarts whenever the flag changes; when it is false
    // nothing happens and existing focus is left alone.
    LaunchedEffect(key1 = autoFocus) {
        if (autoFocus) {
            // The focus request runs 200 ms after the effect starts, and is cancelled if autoFocus
            // changes or the field leaves composition first.
            delay(200)
            focusRequester.requestFocus()
        }
    }

    val padding8 = 8.dp
    Row(
        modifier = Modifier.padding(horizontal = padding8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passing !readOnly as enabled means a read-only field is also disabled, so it can neither
        // be edited nor take focus. The decoration flags come from value, e.g. "" shows the
        // placeholder and hides the clear button, while "a" does the reverse.
        BasicTextField(
            value = value,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged {
                    isFocused = it.isFocused
                    // Exactly one of the two callbacks runs for each focus state the modifier
                    // reports.
                    if (it.isFocused) onFocus() else onBlur()
                }
                .fillMaxWidth()
                .padding(vertical = padding8),
            enabled = !readOnly,
            readOnly = readOnly,
            onValueChange = onValueChange,
            textStyle = ZenveraTypography.body.copy(
                color = ZenveraColor.disabled,
            ),
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
            keyboardActions = KeyboardActions(
                onAny = {
                    focusManager.clearFocus()
                    onClickImeAction()
                }
            ),
            singleLine = true,
            cursorBrush = SolidColor(ZenveraColor.warning),
            decorationBox = {
                SearchAppBarTextFieldDecorationBox(
                    text = placeholder,
                    innerTextField = it,
                    showClearButton = value.isNotEmpty(),
                    showPlaceholder = value.isEmpty(),
                    showLeadingIcon = !isFocused,
                    onClearClick = { onValueChange("") }
                )
            },
        )
    }
}

@Composable
private fun SearchAppBarTextFieldDecorationBox(
    text: String,
    innerTextField: @Composable (() -> Unit),
    showClearButton: Boolean,
    showPlaceholder: Boolean,
    showLeadingIcon: Boolean,
    onClearClick: () -> Unit
) {
    // Clipping before background makes the fill follow the 8 dp rounded corners instead of a plain
    // rectangle.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(size = 8.dp))
            .background(ZenveraPalette.shade06),
        contentAlignment = Alignment.CenterStart
    ) {
        SearchAppBarInnerTextField(
            innerTextField,
            text,
            showPlaceholder,
            showClearButton,
            showLeadingIcon,
            onClearClick
        )
    }
}

@Composable
private fun SearchAppBarInnerTextField(
    innerTextField: @Composable (() -> Unit),
    text: String,
    showPlaceholder: Boolean,
    showClearButton: Boolean,
    showLeadingIcon: Boolean,
    onClearClick: () -> Unit
) {
    // The row is fixed at 32 dp high; the text field's own 8 dp vertical padding sits outside this
    // box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its spacer appear only while unfocused, so the text start moves by 32 dp (8
        // spacer plus 24 icon) when focus toggles.
        if (showLeadingIcon) {
            Spacer(modifier = Modifier.width(8.dp))
            CookpadSymbol(
                type = CookpadSymbolType.SEARCH,
                size = 24.dp,
                color = ZenveraColor.error
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives this box all width left after the optional icon and clear button.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The placeholder is drawn first and the inner text field after it in the same Box, so
            // the cursor paints on top of the placeholder.
            if (showPlaceholder) {
                Text(
                    text = text,
                    style = ZenveraTypography.body,
                    color = ZenveraColor.error
                )
            }
            innerTextField()
        }
        if (showClearButton) {
            // Clicking reports an empty string through onValueChange; the field only empties once
            // the caller passes that back as value.
            SearchAppBarClearButton(onClearClick)
        }
    }
}

@Composable
private fun SearchAppBarClearButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // padding comes after clickable, so the 8 dp margin on each side is part of the touch target;
    // the content description gives the icon an accessibility label.
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = "クリア",
        modifier = modifier
            .clickable { onClick() }
            .padding(8.dp),
        tint = ZenveraColor.warning
    )
}
