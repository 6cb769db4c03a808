package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * DisposableEffectResult that removes the lifecycle observer when the effect is disposed.
 */
class ShoppingMemoDisposeEffect(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its keys change, so the observer does not outlive
     * the screen.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
