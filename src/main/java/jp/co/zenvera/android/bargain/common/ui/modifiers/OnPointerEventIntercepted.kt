package jp.co.zenvera.android.bargain.common.ui.modifiers

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Pass through pointer event untouched and call [onIntercept] after pointer event is dispatched.
 */
fun Modifier.onPointerEventIntercepted(
    key1: Any?,
    onIntercept: () -> Unit
): Modifier {
    // Changing key1 restarts the handler.
    return pointerInput(key1) {
        // Each gesture calls onIntercept once.
        awaitEachGesture {
            // Nothing is consumed, so other handlers still receive it.
            awaitPointerEvent()
            onIntercept.invoke()
        }
    }
}
