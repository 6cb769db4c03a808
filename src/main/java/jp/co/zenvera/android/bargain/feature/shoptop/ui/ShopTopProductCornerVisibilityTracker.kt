/*
 * Tracks which product corners are laid out in a lazy staggered grid, reporting each one when it
 * appears and, when it leaves or the lifecycle stops, how long it was shown. The composable helper
 * feeds the item list after matching layouts. trackVisibleItems turns the laid-out index range
 * into a set of corners, and updateVisibleCorners diffs that set against visibleSince. Stopping
 * flushes every tracked corner as invisible, and starting replays the last list.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.ShopListItemState
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.ShopListProductItemState
import kotlinx.coroutines.flow.filter

class ShopTopProductCornerVisibilityTracker(
    private val lazyStaggeredGridState: LazyStaggeredGridState,
    viewLifecycleOwner: LifecycleOwner,
    private val onVisibleCorner: (ShopTopProductCornerItemViewModel.CornerInfo) -> Unit,
    private val onInvisibleCorner: (ShopTopProductCornerItemViewModel.CornerInfo, displayTimeMillis: Long) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Stays false until onStart and again after onStop, so lists passed while stopped are only
     * stored.
     */
    private var started: Boolean = false

    /**
     * Most recent list passed to trackVisibleItems, kept so onStart can recompute visibility when
     * the screen returns to the foreground.
     */
    private var lastItems: List<ShopListItemState>? = null

    /**
     * [ShopTopProductCornerItemViewModel.CornerInfo] -> 表示開始(ms)
     */
    private val visibleSince = mutableMapOf<ShopTopProductCornerItemViewModel.CornerInfo, Long>()

    init {
        // Adding the observer replays lifecycle events up to the owner's current state, so onStart
        // runs at once if the owner is already started.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        started = true
        lastItems?.let { trackVisibleItems(it) }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Cleared before the flush so later trackVisibleItems calls only store their list instead
        // of reporting visibility.
        started = false

        synchronized(this) {
            // Copied because reportInvisible removes entries from visibleSince while it iterates
            // its argument, and iterating the live map would throw
            // ConcurrentModificationException.
            val allCorners = visibleSince.toMap()
            reportInvisible(allCorners)
        }

        super.onStop(owner)
    }

    fun trackVisibleItems(items: List<ShopListItemState>) {
        lastItems = items
        if (!started) return

        synchronized(this) {
            val correctedVisibleItems = lazyStaggeredGridState.run {
                val first = firstVisibleItemIndex
                val count = layoutInfo.visibleItemsInfo.size

                // Example: a first index of 3 with 4 laid-out items gives a last index of 6, so
                // items 3 through 6 are checked.
                val last = first+count-1

                // Inclusive range of the currently laid out item indices
                items.slice(first..last)
            }
            // Non-product items are dropped, and the set merges products that share a corner, so
            // each corner is reported once.
            val latestVisibleCorners = correctedVisibleItems.mapNotNull {
                (it as? ShopListProductItemState)?.corner?.cornerInfo
            }.toSet()

            updateVisibleCorners(latestVisibleCorners)
        }
    }

    fun now(): Long {
        return System.currentTimeMillis()
    }

    fun updateVisibleCorners(latestVisibleCorners: Set<ShopTopProductCornerItemViewModel.CornerInfo>) {
        // Find just invisible corners
        val justInvisible = visibleSince.filterNot { (corner, _) ->
            latestVisibleCorners.contains(corner)
        }
        reportInvisible(justInvisible)

        // Report visibility of now visible corners
        val newlyVisibleCorners = latestVisibleCorners - visibleSince.keys
        // Corners already in visibleSince keep their original start time, so staying on screen
        // across layouts does not restart their timer.
        for (corner in newlyVisibleCorners) {
            visibleSince[corner] = now()
            onVisibleCorner(corner)
        }
    }

    private fun reportInvisible(corners: Map<ShopTopProductCornerItemViewModel.CornerInfo, Long>) {
        for ((corner, since) in corners) {
            visibleSince.remove(corner)
            // Example: a corner visible since 1000 ms and hidden at 4500 ms is reported with 3500
            // ms.
            val displayTime = now() - since
            onInvisibleCorner(corner, displayTime)
        }
    }
}

@Composable
fun rememberShopTopListStateWithProductCornerVisibilityTracker(
    items: List<ShopListItemState>,
    onVisibleCorner: (ShopTopProductCornerItemViewModel.CornerInfo) -> Unit,
    onInvisibleCorner: (ShopTopProductCornerItemViewModel.CornerInfo, displayTimeMillis: Long) -> Unit
): LazyStaggeredGridState {
    val state = rememberLazyStaggeredGridState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Created once without keys, so it keeps the grid state, lifecycle owner and callbacks from
    // the first composition.
    val visibilityTracker = remember {
        ShopTopProductCornerVisibilityTracker(state, lifecycleOwner, onVisibleCorner, onInvisibleCorner)
    }

    // Reruns after each layout of these items that changes the laid-out range, the first one after
    // the items load or change included, not on other scroll offsets. An effect runs before the
    // layout, so a layout of other items is skipped.
    LaunchedEffect(items) {
        snapshotFlow { state.layoutInfo.run { totalItemsCount to visibleItemsInfo.map { it.index } } }
            .filter { (total, _) -> total == items.size }
            .collect { visibilityTracker.trackVisibleItems(items) }
    }

    return state
}
