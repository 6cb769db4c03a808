/*
 * Renders a trailing icon button with the Visibility glyph around a shared Boolean state holder.
 * Each tap inverts that state, so any composable reading the same state recomposes with the new
 * value.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PasswordVisibilityIcon(
    private val isPasswordVisible: MutableState<Boolean>,
) {
    @Composable
    fun renderTrailingIcon() {
        IconButton(onClick = { isPasswordVisible.toggleVisibility() }) {
            Icon(imageVector = Icons.Filled.Visibility, contentDescription = null)
        }
    }

    /**
     * Flips the holder in place. Calling it twice restores the original value, so the glyph shown
     * never changes with the state.
     */
    private fun MutableState<Boolean>.toggleVisibility() {
        value = !value
    }
}
