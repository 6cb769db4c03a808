/*
 * Clears focus when the software keyboard closes, judged by comparing the visible window frame
 * with the root view height on each global layout pass. The listener is registered in a
 * DisposableEffect and removed when the view changes or the composable leaves. A remembered
 * MutableState keeps the open or closed verdict between passes.
 */
package jp.co.zenvera.android.bargain.common.ui.textfields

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
            view.onLayoutChanged(focusManager, keyboardVisible)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}

private var MutableState<Boolean>.keyboardVisible: Boolean
    get() = value
    set(value) {
        this.value = value
    }

// ルートビューの高さの15%を超えて隠れている場合はキーボード表示中とみなす
private fun View.onLayoutChanged(
    focusManager: FocusManager,
    keyboardVisible: MutableState<Boolean>,
) {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)

    val rootViewHeight = rootView.height
    // Pixels of the root view hidden below the visible frame; e.g. a 2000 px root with frame
    // bottom 1400 gives 600, above the 300 px threshold, so the keyboard counts as shown.
    val heightDiff = rootViewHeight - rect.bottom

    when {
        // Focus is cleared only on a shown-to-hidden change, so layouts while the keyboard stays
        // hidden keep focus; a difference exactly at the threshold changes nothing.
        heightDiff > rootViewHeight * 0.15 -> keyboardVisible.keyboardVisible = true
        (heightDiff < rootViewHeight * 0.15 && keyboardVisible.keyboardVisible) -> {
            keyboardVisible.keyboardVisible = false
            focusManager.clearFocus(force = false)
        }
    }
}
