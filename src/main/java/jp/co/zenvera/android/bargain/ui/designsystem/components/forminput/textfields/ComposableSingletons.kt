/*
 * Holds fixed composable lambdas: four password visibility icons and a sample layout of text
 * fields. Because they are object properties, each lambda is created once and reused rather than
 * rebuilt on every composition. The samples lambda puts five ZenveraTextFields calls in a column
 * with 20dp padding and 8dp spacing. Each call passes its changed text to its own private handler
 * and shows a different mix of icon, password and error settings.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * Properties are initialised once with the object, so every caller gets the same lambda instance.
 */
internal object ComposableSingletons {
  /**
   * passwordShownIcon and passwordShownIconCopy draw the same icon, as do passwordHiddenIcon and
   * passwordHiddenIconCopy. All use the success tint and have no content description.
   */
  val passwordShownIcon: @Composable () -> Unit = {
    Icon(painterResource(id = com.google.android.material.R.drawable.design_ic_visibility), null, tint = ZenveraColor.successColor)
  }
  /**
   * Uses the visibility_off drawable, where passwordShownIcon uses visibility.
   */
  val passwordHiddenIcon: @Composable () -> Unit = {
    Icon(painterResource(id = com.google.android.material.R.drawable.design_ic_visibility_off), null, tint = ZenveraColor.successColor)
  }
  val passwordShownIconCopy: @Composable () -> Unit = {
    Icon(painterResource(id = com.google.android.material.R.drawable.design_ic_visibility), null, tint = ZenveraColor.successColor)
  }
  val passwordHiddenIconCopy: @Composable () -> Unit = {
    Icon(painterResource(id = com.google.android.material.R.drawable.design_ic_visibility_off), null, tint = ZenveraColor.successColor)
  }

  // Sample column showing each text field variant.
  val samples: @Composable () -> Unit = {
    Column(Modifier.padding(20.dp), Arrangement.spacedBy(8.dp), Alignment.Start) {
      // Starts with the text "foo" and a right-arrow symbol.
      ZenveraTextFields("foo", {
        onNameChange(it)
        // The lambda's last expression sets its result. Here that result is Unit, which is also
        // what the handler returns.
        Unit
      }, "name", Modifier.fillMaxWidth(), icon = CookpadSymbolType.ARROW_RIGHT)

      ZenveraTextFields("", {
        onEmailChange(it)
        Unit
      }, "email", Modifier.fillMaxWidth(), icon = CookpadSymbolType.MAP)

      // Only this sample passes isPassword = true.
      ZenveraTextFields("secret number", {
        onSecretChange(it)
        Unit
      }, "email", Modifier.fillMaxWidth(), icon = CookpadSymbolType.CLOSE, isPassword = true)

      // This is the one error sample with an icon. It sets supportingText together with isError =
      // true.
      ZenveraTextFields("aaa@bbb.com", {
        onPhoneChange(it)
        Unit
      }, "phone-number", Modifier.fillMaxWidth(), icon = CookpadSymbolType.PHONE, supportingText = "エラーです", isError = true)

      // The slot variant gets no icon, so this error row has no symbol.
      ZenveraTextFields("aaa@bbb.com", {
        onPhoneErrorChange(it)
        Unit
      }, "phone-number", Modifier.fillMaxWidth(), supportingText = "エラーです", isError = true)
    }
  }

  /**
   * Receives each text change from the first sample field. The other handlers below serve the
   * remaining fields in the same order.
   */
  private fun onNameChange(text: String) {
  }

  private fun onEmailChange(text: String) {
  }

  private fun onSecretChange(text: String) {
  }

  private fun onPhoneChange(text: String) {
  }

  private fun onPhoneErrorChange(text: String) {
  }
}
