/*
 * Renders a trailing icon button with the VisibilityOff glyph around a shared Boolean state
 * holder. Each tap inverts that state, so any composable reading the same state recomposes with
 * the new value.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class AlternatePasswordVisibilityIcon(
    private val isPasswordVisible: MutableState<Boolean>,
) {
    @Composable
    fun renderTrailingIcon() {
        IconButton(onClick = { isPasswordVisible.toggleVisibility() }) {
            Icon(imageVector = Icons.Filled.VisibilityOff, contentDescription = null)
        }
    }

    /**
     * Flips the holder in place. Calling it twice restores the original value, so the icon does
     * not track state, only toggles it.
     */
    private fun MutableState<Boolean>.toggleVisibility() {
        value = !value
    }
}
