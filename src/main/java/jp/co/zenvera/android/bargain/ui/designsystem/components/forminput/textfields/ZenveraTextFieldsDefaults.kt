/*
 * Maps the design tokens onto Material TextFieldColors for the Zenvera text fields. The background
 * is transparent, and the text and label colours come from ZenveraColor.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

object ZenveraTextFieldsDefaults {

  /**
   * If enabled is false, takeIf makes the focused, unfocused and disabled indicators transparent.
   * For example, colors(false) keeps only errorIndicatorColor, which ignores enabled.
   */
  @Composable
  fun colors(
    enabled: Boolean = true,
  ): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = ZenveraColor.onBackgroundColor,
    backgroundColor = Color.Transparent,
    focusedIndicatorColor = ZenveraPalette.focusColor.takeIf { enabled } ?: Color.Transparent,
    unfocusedIndicatorColor = ZenveraColor.infoColor.takeIf { enabled } ?: Color.Transparent,
    disabledIndicatorColor = ZenveraColor.infoColor.takeIf { enabled } ?: Color.Transparent,
    errorIndicatorColor = ZenveraColor.errorColor,
    focusedLabelColor = ZenveraColor.warningColor,
    unfocusedLabelColor = ZenveraColor.infoColor,
  )
}
