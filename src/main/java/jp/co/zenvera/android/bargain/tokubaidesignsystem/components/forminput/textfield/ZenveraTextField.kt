/*
 * Lays out a single-line Material text field in a row. An optional symbol can lead the field, and
 * a password mode keeps its show or hide choice as local state. ZenveraTextField owns that flag
 * and derives both the trailing toggle and the masking from it. The text itself stays with the
 * caller through value and onValueChange. ZenveraPlainTextField forwards to it with no symbol, no
 * password mode and the default keyboard options.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.forminput.textfield

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 1 行のテキストフィールド。iconType があれば先頭にシンボルを置く。
 * isPassword では入力を伏せ、末尾のボタンで表示を切り替える。errorMessage は isError の間だけ出す。
 */
@Composable
fun ZenveraTextField(
    value: String,
    onValueChange: (String) -> Unit,
    labelText: String,
    modifier: Modifier = Modifier,
    iconType: CookpadSymbolType? = null,
    isPassword: Boolean = false,
    errorMessage: String? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // This is remembered per call site, so the choice survives recomposition and starts hidden. It
    // has no key, so toggling isPassword does not reset it.
    var isPasswordVisible by remember { mutableStateOf(false) }
    // The symbol is centred vertically against the taller text field.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (iconType != null) {
            CookpadSymbol(type = iconType, size = 20.dp, color = ZenveraColor.success)
            // The 16 dp gap is added only with a symbol, so a field without one starts at the
            // row's edge.
            Spacer(modifier = Modifier.width(16.dp))
        }
        // weight(1f) gives the field all the row width left after the symbol and spacer.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            textStyle = ZenveraTypography.body,
            label = { Text(text = labelText) },
            trailingIcon = if (isPassword) {
                {
                    // Each tap flips the flag, which recomposes the field and swaps both the icon
                    // and the visual transformation below.
                    IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
                        if (isPasswordVisible) {
                            ComposableSingletonsZenveraTextFieldKt.passwordShownIcon()
                        } else {
                            ComposableSingletonsZenveraTextFieldKt.passwordHiddenIcon()
                        }
                    }
                }
            } else {
                // A null trailingIcon leaves the trailing slot out, so a non-password field has no
                // toggle.
                null
            },
            supportingText = if (isError && errorMessage != null) {
                { Text(text = errorMessage, color = ZenveraColor.surface) }
            } else {
                // Text below the field needs both isError and a message. With isError and a null
                // message, the field is marked as an error but shows no text.
                null
            },
            isError = isError,
            visualTransformation = if (isPassword && !isPasswordVisible) {
                // Only the displayed text is masked; onValueChange still receives the plain input.
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            keyboardOptions = keyboardOptions,
            singleLine = true,
            colors = ZenveraTextFieldDefaults.colors(),
        )
    }
}

/** シンボルのない ZenveraTextField */
@Composable
fun ZenveraPlainTextField(
    value: String,
    onValueChange: (String) -> Unit,
    labelText: String,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    isError: Boolean = false,
) {
    // iconType, isPassword and keyboardOptions are not passed, so their defaults apply.
    ZenveraTextField(
        value = value,
        onValueChange = onValueChange,
        labelText = labelText,
        modifier = modifier,
        errorMessage = errorMessage,
        isError = isError,
    )
}
