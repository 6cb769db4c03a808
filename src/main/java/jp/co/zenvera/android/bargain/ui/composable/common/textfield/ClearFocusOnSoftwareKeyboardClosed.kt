/*
 * Watches the view's global layouts to judge whether the soft keyboard is open, and clears focus
 * when it closes. The listener is registered while the composable stays in the composition, and it
 * is removed on dispose or when a different view is passed. The remembered flag lasts across
 * layouts, so focus is cleared only on a shown-to-hidden change, not on every layout.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.textfield

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager

@Composable
fun ClearFocusOnSoftwareKeyboardClosed(view: View, focusManager: FocusManager) {
    val keyboardVisible = remember { mutableStateOf(false) }

    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            updateKeyboardVisible(view, focusManager, keyboardVisible)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}

// Treats the keyboard as shown when it covers more than 15% of the root view's height
private fun updateKeyboardVisible(
    view: View,
    focusManager: FocusManager,
    keyboardVisible: MutableState<Boolean>,
) {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    val screenHeight = view.rootView.height
    // This is the height below the visible frame. For example, a root of 2000 with a bottom of
    // 1200 gives 800, which is above the 300 threshold, so the keyboard counts as shown.
    val keypadHeight = screenHeight - rect.bottom

    // A height exactly at the threshold matches neither branch and leaves the flag unchanged.
    if (keypadHeight < screenHeight * 0.15 && keyboardVisible.isKeyboardVisible()) {
        keyboardVisible.setKeyboardVisible(isVisible = false)
        focusManager.clearFocus()
    } else if (keypadHeight > screenHeight * 0.15) {
        keyboardVisible.setKeyboardVisible(isVisible = true)
    }
}

fun MutableState<Boolean>.isKeyboardVisible(): Boolean {
    return this.value
}

fun MutableState<Boolean>.setKeyboardVisible(isVisible: Boolean) {
    this.value = isVisible
}
