/*
 * Removes a lifecycle observer when a Compose disposable effect ends. Both properties must be set
 * before dispose runs, or reading them throws.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleAwareVideoPlayerDisposable : DisposableEffectResult {
    lateinit var lifecycle: Lifecycle
    lateinit var observer: LifecycleEventObserver

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
