/*
 * Holds the settings for a Material text field decoration and applies them around a
 * caller-supplied inner text field. renderInnerTextField is meant to serve as a decoration box:
 * the caller passes the composable that draws the editable text, and the decoration places it with
 * a floating label, error colouring and an optional trailing icon. Only the raw text of value
 * reaches the decoration, which uses it to tell whether the field is empty and so where the label
 * sits.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

internal class InnerTextFieldContent(
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val innerTrailingIcon: @Composable (() -> Unit)?,
    private val colors: TextFieldColors,
    private val label: String,
) {
    /**
     * The opt-in is required because TextFieldDecorationBox is marked experimental in Material.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderInnerTextField(innerTextField: @Composable () -> Unit) {
        // Single-line is fixed here. The padding comes from the no-label defaults with start set
        // to zero, so text begins flush with whatever precedes the field in its row.
        TextFieldDefaults.TextFieldDecorationBox(
            enabled = enabled,
            innerTextField = innerTextField,
            value = value.text,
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
}
