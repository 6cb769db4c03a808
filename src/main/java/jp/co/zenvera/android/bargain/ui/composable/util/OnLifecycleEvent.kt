/*
 * Runs a callback for lifecycle events of a LifecycleOwner from Compose. OnLifecycleEvent
 * registers an observer tied to the owner. SimpleOnResumeEventListener narrows it to ON_RESUME.
 */
package jp.co.zenvera.android.bargain.ui.composable.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnLifecycleEvent(
  owner: LifecycleOwner = LocalLifecycleOwner.current,
  onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit
) {
  // 最新版のonEventを計算後の状態で参照するためにラムダ式に保持
  val eventHandler = rememberUpdatedState(onEvent)

  val currentOnEvent = {
    eventHandler.value
  }

  // オブザーバー再登録
  DisposableEffect(owner) {
    val lifecycle = owner.lifecycle

    // The observer calls through currentOnEvent, so a new onEvent passed on recomposition takes
    // effect without re-registering. Only a change of owner re-runs the effect and swaps
    // observers.
    val observer = LifecycleEventObserver { source, event ->
      currentOnEvent().invoke(source, event)
    }

    lifecycle.addObserver(observer)

    onDispose {
      lifecycle.removeObserver(observer)
    }
  }
}

@Composable
fun SimpleOnResumeEventListener(onImp: () -> Unit) {
  OnLifecycleEvent { _, event ->
    when (event) {
      Lifecycle.Event.ON_RESUME -> onImp.invoke()
      else -> {}
    }
  }
}
