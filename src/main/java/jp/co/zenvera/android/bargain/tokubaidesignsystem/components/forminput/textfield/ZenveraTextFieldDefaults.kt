/*
 * Maps the container, text, label and indicator slots of Material 3 TextFieldColors to Zenvera
 * design tokens for the text fields.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.forminput.textfield

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

object ZenveraTextFieldDefaults {
    @Composable
    fun colors(): TextFieldColors = TextFieldDefaults.colors(
        unfocusedContainerColor = Color.White,
        focusedContainerColor = Color.White,
        disabledContainerColor = Color.White,
        errorContainerColor = Color.White,
        focusedTextColor = ZenveraColor.disabled,
        focusedLabelColor = ZenveraColor.warning,
        focusedIndicatorColor = ZenveraPalette.tint26,
        unfocusedIndicatorColor = ZenveraColor.error,
        disabledIndicatorColor = ZenveraColor.error,
        errorIndicatorColor = ZenveraColor.surface,
        unfocusedLabelColor = ZenveraColor.error,
    )
}
