/*
 * Reports when LazyList items scroll into or out of view by calling per-item callbacks. The public
 * entry points all delegate to ObserveItemVisibility. It derives the set of visible (index, key)
 * pairs from layoutInfo and diffs that set against the previously handled set in a LaunchedEffect.
 * Lifecycle pause empties the set, so every shown item is reported gone, and resume reports them
 * again.
 */
package jp.co.zenvera.android.bargain.ui.composable.util

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import jp.co.zenvera.android.bargain.ui.state.compose.ComposeCarouselViewState
import timber.log.Timber

@Composable
fun <T : Any> LazyListState.SetItemVisibleListenerForCarousel(state: ComposeCarouselViewState<T>) {
    // Observation runs only while loadingState is true. When it turns false the derived set
    // empties, and visible items are reported afresh once it returns to true.
    val isEnabled by state.loadingState.collectAsState()
    ObserveItemVisibility(
        getItemFromIndex = { index -> state.items.getOrNull(index) },
        getKeyFromItem = state.keyFunction,
        enabled = isEnabled,
        onVisibleItem = { state.refreshFunction(it) },
        onInVisibleItem = { }
    )
}

/**
 * [androidx.compose.foundation.lazy.LazyListLayoutInfo.visibleItemsInfo]
 * で取得するのが[LazyListItemInfo]であることから、
 * [LazyListItemInfo.key]をkeyとして、[LazyListItemInfo.index]をIndexとして用いている。
 */
@Composable
fun <T : Any> LazyListState.SetItemVisibleListener(
    getItemFromIndex: (Int) -> T?,
    getKeyFromItem: (T) -> Any,
    onVisibleItem: (T) -> Unit
) {
    SetItemVisibilityListener(
        getItemFromIndex = getItemFromIndex,
        getKeyFromItem = getKeyFromItem,
        onVisibleItem = onVisibleItem,
        onInVisibleItem = { }
    )
}

@Composable
fun <T : Any> LazyListState.SetItemVisibilityListener(
    getItemFromIndex: (Int) -> T?,
    getKeyFromItem: (T) -> Any,
    onVisibleItem: (T) -> Unit,
    onInVisibleItem: (T) -> Unit,
) {
    ObserveItemVisibility(
        getItemFromIndex = getItemFromIndex,
        getKeyFromItem = getKeyFromItem,
        onVisibleItem = onVisibleItem,
        onInVisibleItem = onInVisibleItem
    )
}

@Composable
private fun <T : Any> LazyListState.ObserveItemVisibility(
    getItemFromIndex: (Int) -> T?,
    getKeyFromItem: (T) -> Any?,
    enabled: Boolean = true,
    onVisibleItem: (T) -> Unit,
    onInVisibleItem: (T) -> Unit,
) {
    // The long-lived LaunchedEffect is keyed only on the visible set, so these holders let it call
    // the latest lambdas without restarting.
    val getItemFromIndexState = rememberUpdatedState(getItemFromIndex)
    val getKeyFromItemState = rememberUpdatedState(getKeyFromItem)
    val onVisibleItemState = rememberUpdatedState(onVisibleItem)
    val onInVisibleItemState = rememberUpdatedState(onInVisibleItem)
    val isVisible = remember { mutableStateOf(false) }
    // Holds the last snapshot already diffed, as (index, key) pairs.
    val visibleSet: MutableState<Set<Pair<Int, Any?>>> = remember { mutableStateOf(setOf()) }
    // LazyListの中のItemのほかのパラメータが変わっても、リスナーが反応せず、
    // 次のスクロールでまとめてリスナーが発火してしまうのを避けるための実装
    val visibleItemsInfo by remember(enabled) {
        // Readers are notified only when the resulting set changes. For example, a scroll that
        // keeps items 0 to 3 on screen yields an equal set and starts no new effect.
        derivedStateOf {
            if (!isVisible.value || !enabled) emptySet()
            else layoutInfo.visibleItemsInfo.map { it.index to it.key }.toSet()
        }
    }

    LaunchedEffect(visibleItemsInfo) {
        // リストから新しくみえることになった要素（初見の要素）
        (visibleItemsInfo - visibleSet.value).forEach { (index, key) ->
            val item = getItemFromIndexState.value(index) ?: return@forEach
            // The item now at this index must still carry the recorded key. If items shifted so
            // that another item sits at the index, or the index is out of range, the callback is
            // skipped.
            if (getKeyFromItemState.value(item) == key) {
                Timber.e("visible:" + index + "_" + key)
                onVisibleItemState.value(item)
            }
        }
        // リストからみえなくなった要素（表示されたあとのこの要素）
        (visibleSet.value - visibleItemsInfo).forEach { (index, key) ->
            val item = getItemFromIndexState.value(index) ?: return@forEach
            // Items already removed from the list are never reported as invisible.
            if (getKeyFromItemState.value(item) == key) {
                Timber.e("inVisible:" + index + "_" + key)
                onInVisibleItemState.value(item)
            }
        }
        // Stored after both passes so that the next diff compares against this snapshot.
        visibleSet.value = visibleItemsInfo
    }

    // isVisible starts false, so nothing is reported before an ON_RESUME reaches this handler.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> isVisible.value = true
            Lifecycle.Event.ON_PAUSE -> isVisible.value = false
            else -> {}
        }
    }
}
