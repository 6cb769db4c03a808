/*
 * Renders a catalog screen that shows the design system's text-field variants: an editable field
 * with a live length check, a fixed error example, a password field and a field without an icon.
 * FormInputsScreen wraps the content in a scaffold whose app bar back button calls the caller's
 * callback. FormInputContent makes the content scroll and lays out TextFields. TextFields keeps
 * each editable value in remembered local state and passes focus from field to field through the
 * keyboard's action button.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields.ZenveraTextFields
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun FormInputsScreen(
    onClickArrowBack: () -> Unit
) {
    // The inner padding the scaffold supplies goes on to the content so the fields are not drawn
    // under the top bar.
    Scaffold(
        topBar = { ZenveraAppBar("Form Input", onBackClick = onClickArrowBack) }
    ) { padding ->
        FormInputContent(
            modifier = Modifier.padding(padding)
        )
    }
}

@Composable
internal fun FormInputContent(modifier: Modifier = Modifier) {
    // Remembering the scroll state keeps the scroll position across recompositions.
    val scrollState = rememberScrollState()

    // Padding comes after verticalScroll, so it applies inside the scrolled area and moves with
    // the content instead of framing a fixed viewport.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(horizontal = 12.dp, vertical = 20.dp)
    ) {
        TextFields()
    }
}

@Composable
private fun TextFields() {
    // Every field's Next action moves focus through this one manager, and the last field's Done
    // action clears focus through it.
    val focusManager = LocalFocusManager.current
    Text(text = "Text Fields", style = ZenveraTypography.titleStyle)
    SpacingSize(32.dp)

    // The value lives only as long as this composable stays in composition and starts empty, so
    // the error state is off at first.
    val formText = remember { mutableStateOf("") }
    // Shows the error state once the input exceeds 10 characters
    val isTooLong by remember { derivedStateOf { formText.value.length > 10 } }

    Text(text = "Editable (10文字でError)", color = ZenveraColor.warningColor, style = ZenveraTypography.bodyStyle)
    ZenveraTextFields(
        value = formText.value,
        onValueChange = { formText.value = it },
        icon = CookpadSymbolType.USER,
        label = "ニックネーム",
        supportingText = "10文字以上は入力できません。",
        isError = isTooLong,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        )
    )

    SpacingSize(16.dp)

    Text(text = "Error", color = ZenveraColor.warningColor, style = ZenveraTypography.bodyStyle)
    // A constant value with a no-op onValueChange means typing never changes this field, and
    // isError forces the error styling on.
    ZenveraTextFields(
        value = "山田太郎",
        onValueChange = {},
        icon = CookpadSymbolType.USER,
        label = "ニックネーム",
        supportingText = "すでに使用されているニックネームです。",
        isError = true,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        ),
        modifier = Modifier.fillMaxWidth()
    )

    SpacingSize(16.dp)

    // The field starts filled with nine characters. isPassword together with KeyboardType.Password
    // gives the masked, password-style keyboard variant.
    val password = remember { mutableStateOf("123456789") }
    Text(text = "Password", color = ZenveraColor.warningColor, style = ZenveraTypography.bodyStyle)
    ZenveraTextFields(
        value = password.value,
        onValueChange = { password.value = it },
        icon = CookpadSymbolType.LOCK,
        label = "パスワード",
        isPassword = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        ),
        modifier = Modifier.fillMaxWidth()
    )

    SpacingSize(16.dp)

    Text(text = "Without Icon", color = ZenveraColor.warningColor, style = ZenveraTypography.bodyStyle)
    // No icon is passed, and the value is constant because onValueChange ignores edits. As the
    // last field it uses Done to clear focus instead of moving to a next field.
    ZenveraTextFields(
        value = "foo@example.com",
        onValueChange = { },
        label = "メールアドレス",
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() }
        ),
        modifier = Modifier.fillMaxWidth()
    )
}
