/*
 * Guards onClick against repeated taps: the first tap clears isEnabled, which restarts the effect
 * keyed on it and sets the flag back to true.
 */
package jp.co.zenvera.android.bargain.ui.composable.modifier

import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.clickableOnce(enabled: Boolean, onClick: () -> Unit): Modifier = composed(
  inspectorInfo = {
    name = "clickableOnce"
    value = onClick
  },
  factory = {
    val normalEnabled = remember { mutableStateOf(true) }
    var isEnabled by normalEnabled

    LaunchedEffect(isEnabled) {
      isEnabled = true
    }

    clickable(enabled = enabled) {
      // A second tap handled before that effect runs sees false and is dropped; the enabled
      // parameter separately decides whether clicks are accepted at all.
      if (isEnabled) {
        isEnabled = false
        onClick()
      }
    }
  }
)
