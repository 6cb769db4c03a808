/*
 * A nested-scroll listener that turns vertical scroll direction into a shared visibility flag,
 * which the extended FAB reads to expand or collapse. It observes scrolling without consuming any
 * of it.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ZenveraExtendedFloatingActionButtonNestedScrollConnection : NestedScrollConnection {

  /**
   * Observable Compose state, so a button reading it recomposes when scrolling flips it.
   */
  val visibleState: MutableState<Boolean> = mutableStateOf(true)

  override fun onPreScroll(
    available: Offset,
    source: NestedScrollSource,
  ): Offset {
    // Deltas within ±1 pixel leave the state unchanged; a negative y (content moving up) collapses
    // the button and a positive y expands it.
    when {
      available.y < -1 -> {
        visibleState.value = false
      }

      available.y > 1 -> {
        visibleState.value = true
      }
    }
    // Zero means no scroll is consumed, so the scrollable child still gets the whole delta.
    return Offset.Zero
  }
}
