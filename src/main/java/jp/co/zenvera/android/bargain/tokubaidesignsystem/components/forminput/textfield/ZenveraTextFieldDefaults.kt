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
        unfocusedContainerColor = Color.b.f(),
        focusedContainerColor = Color.b.f(),
        disabledContainerColor = Color.b.f(),
        errorContainerColor = Color.b.f(),
        focusedTextColor = ZenveraColor.disabled,
        focusedLabelColor = ZenveraColor.warning,
        focusedIndicatorColor = ZenveraPalette.tint26,
        unfocusedIndicatorColor = ZenveraColor.error,
        disabledIndicatorColor = ZenveraColor.error,
        errorIndicatorColor = ZenveraColor.surface,
        unfocusedLabelColor = ZenveraColor.error,
    )
}
