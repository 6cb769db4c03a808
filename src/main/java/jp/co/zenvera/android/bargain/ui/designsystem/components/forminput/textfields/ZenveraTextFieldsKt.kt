/*
 * Provides a single-line form text field in two overloads. The first takes a symbol type, builds a
 * padded 20 dp leading symbol and delegates to the second, which accepts any leading composable.
 * The second lays out a column holding a row (leading slot, spacer, text field) above an animated
 * error caption. BasicTextField handles editing while the Material decoration box draws the label,
 * indicator colours and trailing slot. A remembered visibility flag drives both password masking
 * and the toggle glyph, so a tap recomposes the field with the other transformation and icon.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

// Text field with a CookpadSymbol as its leading icon
@Composable
fun ZenveraTextFields(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    fieldModifier: Modifier = Modifier,
    icon: CookpadSymbolType,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: String? = null,
    isPassword: Boolean = false,
    isError: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    dropdownsColorsDefinition: Boolean = true,
    isReadOnly: Boolean = false,
) {
    // Every argument is forwarded unchanged; only the leading slot is built here, a 20 dp symbol
    // with 8 dp top padding tinted with the palette icon colour.
    ZenveraTextFields(
        value = value,
        onValueChange = onValueChange,
        label = label,
        modifier = modifier,
        fieldModifier = fieldModifier,
        leadingIcon = {
            CookpadSymbol(icon, 20.dp, Modifier.padding(top = 8.dp), ZenveraPalette.iconColor)
        },
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        isPassword = isPassword,
        isError = isError,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        dropdownsColorsDefinition = dropdownsColorsDefinition,
        isReadOnly = isReadOnly
    )
}

// Single-line text field with optional leading and trailing slots; the supporting text is shown while isError is set
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ZenveraTextFields(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    fieldModifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: String? = null,
    isPassword: Boolean = false,
    isError: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    dropdownsColorsDefinition: Boolean = true,
    isReadOnly: Boolean = false,
) {
    // Remembered per call site, so the choice survives recomposition but starts hidden whenever
    // the field enters composition. The flag is created even when isPassword is false, but then
    // nothing reads it for masking or icons.
    val isPasswordVisible = remember { mutableStateOf(false) }
    // spacedBy keeps 4 dp between the input row and the caption below it.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Centres the leading slot vertically against the text field.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (leadingIcon != null) {
                leadingIcon()
                // A 16 dp gap; with the 20 dp symbol from the other overload this adds up to the
                // 36 dp caption inset used below.
                Spacer(modifier = Modifier.width(16.dp))
            }

            // The same value goes to the indicator line, the text field and the decoration box, so
            // all three agree on the disabled look.
            val effectiveEnabled = enabled
            // The colour set is selected by dropdownsColorsDefinition rather than by enabled. One
            // set feeds both the indicator line and the decoration box, keeping their colours
            // consistent.
            val colors = ZenveraTextFieldsDefaults.colors(enabled = dropdownsColorsDefinition)

            // Masking applies only while isPassword is true and the flag is false. For example, a
            // new password field starts masked, while a non-password field is never masked
            // whatever the flag holds.
            val visualTransformation: VisualTransformation = if (isPassword && !isPasswordVisible.value) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            }

            // Password fields get a toggle button unless a trailing icon is given
            val innerTrailingIcon: @Composable (() -> Unit)? = trailingIcon ?: if (isPassword && isPasswordVisible.value) {
                {
                    // Shown while the password is visible; a tap sets the flag to false, which
                    // re-masks the text and swaps in the VisibilityOff glyph on the next
                    // recomposition.
                    IconButton(onClick = { isPasswordVisible.value = !isPasswordVisible.value }) {
                        Icon(imageVector = Icons.Filled.Visibility, contentDescription = null)
                    }
                }
            } else if (isPassword && !isPasswordVisible.value) {
                {
                    // Shown while masked; a tap sets the flag to true, which unmasks the text and
                    // swaps in the Visibility glyph.
                    IconButton(onClick = { isPasswordVisible.value = !isPasswordVisible.value }) {
                        Icon(imageVector = Icons.Filled.VisibilityOff, contentDescription = null)
                    }
                }
            } else {
                // A non-password field with no trailing icon gives the decoration box an empty
                // trailing slot.
                null
            }

            // Body-medium text with its colour forced to black, whatever the enabled or error
            // state.
            val typography = ZenveraTypography.bodyMedium.copy(color = Color.Black)
            // Editing and focus live here. With the String overload, selection and composition are
            // kept inside the field, and each edit reaches onValueChange as the new text only. The
            // field displays whatever value the caller passes back, so text is lost if the caller
            // does not store it.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = with(TextFieldDefaults) {
                    // Inside with(TextFieldDefaults) so indicatorLine resolves. weight gives the
                    // field the row width left after the leading slot, indicatorLine draws the
                    // bottom line coloured by focus, error and enabled state, and defaultMinSize
                    // enforces Material's minimum size.
                    fieldModifier
                        .weight(1f)
                        .background(Color.Transparent, TextFieldDefaults.TextFieldShape)
                        .indicatorLine(
                            enabled = effectiveEnabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = colors
                        )
                        .weight(1f)
                        .defaultMinSize(minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight)
                },
                enabled = effectiveEnabled,
                readOnly = isReadOnly,
                textStyle = typography,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                maxLines = 1,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                decorationBox = {
                    TextFieldDefaults.TextFieldDecorationBox(
                        enabled = effectiveEnabled,
                        innerTextField = it,
                        value = value,
                        singleLine = true,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = isError,
                        label = { Text(label) },
                        trailingIcon = innerTrailingIcon,
                        colors = colors,
                        contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(start = 0.dp)
                    )
                }
            )
        }

        // The caption animates in when isError turns true and out when it turns false; a
        // supportingText alone never shows it.
        AnimatedVisibility(visible = isError) {
            // With isError true but no supportingText, the visibility block has no content, so
            // nothing appears under the field.
            if (supportingText != null) {
                // The inset is 36 dp with a leading slot and 8 dp without, lining the caption up
                // with the text rather than the icon. animateEnterExit gives the text its own fade
                // and vertical expand or shrink within this visibility block.
                Text(
                    modifier = Modifier
                        .padding(start = if (leadingIcon != null) 36.dp else 8.dp)
                        .animateEnterExit(
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically(),
                        ),
                    text = supportingText,
                    color = ZenveraColor.errorColor,
                    style = ZenveraTypography.bodySmall
                )
            }
        }
    }
}
