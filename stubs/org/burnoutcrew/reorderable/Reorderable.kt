// Stand-in for Compose Reorderable (org.burnoutcrew.composereorderable:reorderable), which no registry
// serves: drag-to-reorder for LazyColumn/LazyRow and LazyVerticalGrid. A drag starts on a handle
// (detectReorder, or detectReorderAfterLongPress), follows the pointer in the list's coordinates, and
// each time the pointer passes the middle of another ReorderableItem the caller's onMove gets both
// positions; the caller moves the item in its own list. The list scrolls near its edges while dragging.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** An item's place in the list: its index and its key. */
data class ItemPosition(val index: Int, val key: Any?)

/** The drag state shared by a reorderable list, its items and their handles. */
abstract class ReorderableState internal constructor(private val scope: CoroutineScope) {
    internal var onMove: (ItemPosition, ItemPosition) -> Unit = { _, _ -> }
    internal var canDragOver: ((ItemPosition, ItemPosition) -> Boolean)? = null
    internal var onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)? = null
    internal var maxScrollPerFrame = 0f
    internal var container: LayoutCoordinates? = null
    private val itemKeys = mutableSetOf<Any?>()
    private var pointer by mutableStateOf(Offset.Zero)
    private var grab = Offset.Zero
    private var startIndex = -1
    private var currentIndex = -1
    private var layoutAtMove: Any? = null
    private var scrollJob: Job? = null

    /** The key of the item being dragged, or null when no drag is going on. */
    var draggingItemKey: Any? by mutableStateOf(null)
        private set

    /** The index the dragged item has now. */
    val draggingItemIndex: Int?
        get() = draggingItemKey?.let { key -> visibleItems().firstOrNull { it.key == key }?.index }

    internal class Bounds(val index: Int, val key: Any?, val rect: Rect)

    internal abstract val layoutInfo: Any
    internal abstract val orientation: Orientation?
    internal abstract val viewport: Rect
    internal abstract fun visibleItems(): List<Bounds>
    internal abstract suspend fun scroll(px: Float)

    internal fun register(key: Any?) = itemKeys.add(key)
    internal fun unregister(key: Any?) = itemKeys.remove(key)

    /** Starts a drag of the item under [at] (list coordinates); false when none is there. */
    internal fun start(at: Offset): Boolean {
        val item = visibleItems().firstOrNull { it.rect.contains(at) && it.key in itemKeys } ?: return false
        draggingItemKey = item.key
        startIndex = item.index
        currentIndex = item.index
        grab = at - item.rect.topLeft
        pointer = at
        layoutAtMove = null
        return true
    }

    internal fun dragTo(at: Offset) {
        pointer = at
        moveIfPassed()
        if (scrollJob?.isActive != true && edgeSpeed() != 0f) {
            scrollJob = scope.launch {
                while (draggingItemKey != null) {
                    val speed = edgeSpeed()
                    if (speed == 0f) break
                    scroll(speed)
                    moveIfPassed()
                    withFrameNanos { }
                }
            }
        }
    }

    internal fun end() {
        if (draggingItemKey == null) return
        draggingItemKey = null
        scrollJob?.cancel()
        onDragEnd?.invoke(startIndex, currentIndex)
    }

    /** How far the dragged item is drawn from its slot, so that it follows the pointer. */
    internal fun offsetOf(key: Any?): Offset {
        if (key != draggingItemKey) return Offset.Zero
        val slot = visibleItems().firstOrNull { it.key == key }?.rect?.topLeft ?: return Offset.Zero
        val offset = pointer - grab - slot
        return when (orientation) {
            Orientation.Vertical -> Offset(0f, offset.y)
            Orientation.Horizontal -> Offset(offset.x, 0f)
            null -> offset
        }
    }

    // Moves the dragged item once the pointer is over another item and past its middle, seen from
    // the dragged item, so items of other sizes do not swap back and forth. Until the list has been
    // laid out again after a move, the old layout is not used for another one.
    private fun moveIfPassed() {
        val layout = layoutInfo
        if (layout === layoutAtMove) return
        val items = visibleItems()
        val dragged = items.firstOrNull { it.key == draggingItemKey } ?: return
        val target = items.firstOrNull {
            it.key != dragged.key && it.key in itemKeys && it.rect.contains(pointer)
        } ?: return
        val toward = target.rect.center - dragged.rect.center
        val beyond = pointer - target.rect.center
        if (toward.x * beyond.x + toward.y * beyond.y < 0f) return
        val from = ItemPosition(dragged.index, dragged.key)
        val to = ItemPosition(target.index, target.key)
        if (canDragOver?.invoke(to, from) == false) return
        layoutAtMove = layout
        currentIndex = to.index
        onMove(from, to)
    }

    private fun edgeSpeed(): Float {
        val vertical = orientation != Orientation.Horizontal
        val size = if (vertical) viewport.height else viewport.width
        val at = if (vertical) pointer.y - viewport.top else pointer.x - viewport.left
        val zone = size / 10f
        return when {
            zone <= 0f -> 0f
            at < zone -> -maxScrollPerFrame * (1f - at.coerceAtLeast(0f) / zone)
            at > size - zone -> maxScrollPerFrame * (1f - (size - at).coerceAtLeast(0f) / zone)
            else -> 0f
        }
    }
}

class ReorderableLazyListState internal constructor(
    val listState: LazyListState,
    scope: CoroutineScope,
) : ReorderableState(scope) {
    override val layoutInfo: Any get() = listState.layoutInfo
    override val orientation: Orientation? get() = listState.layoutInfo.orientation
    override val viewport: Rect
        get() = listState.layoutInfo.viewportSize.let { Rect(0f, 0f, it.width.toFloat(), it.height.toFloat()) }

    override fun visibleItems(): List<Bounds> {
        val info = listState.layoutInfo
        val vertical = info.orientation == Orientation.Vertical
        val cross = if (vertical) info.viewportSize.width.toFloat() else info.viewportSize.height.toFloat()
        return info.visibleItemsInfo.map {
            val start = it.offset.toFloat()
            val end = (it.offset + it.size).toFloat()
            Bounds(it.index, it.key, if (vertical) Rect(0f, start, cross, end) else Rect(start, 0f, end, cross))
        }
    }

    override suspend fun scroll(px: Float) {
        listState.scrollBy(px)
    }
}

class ReorderableLazyGridState internal constructor(
    val gridState: LazyGridState,
    scope: CoroutineScope,
) : ReorderableState(scope) {
    override val layoutInfo: Any get() = gridState.layoutInfo
    override val orientation: Orientation? get() = null
    override val viewport: Rect
        get() = gridState.layoutInfo.viewportSize.let { Rect(0f, 0f, it.width.toFloat(), it.height.toFloat()) }

    override fun visibleItems(): List<Bounds> = gridState.layoutInfo.visibleItemsInfo.map {
        Bounds(
            it.index,
            it.key,
            Rect(
                it.offset.x.toFloat(),
                it.offset.y.toFloat(),
                (it.offset.x + it.size.width).toFloat(),
                (it.offset.y + it.size.height).toFloat(),
            ),
        )
    }

    override suspend fun scroll(px: Float) {
        gridState.scrollBy(px)
    }
}

@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    canDragOver: ((draggedOver: ItemPosition, dragging: ItemPosition) -> Boolean)? = null,
    onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)? = null,
    maxScrollPerFrame: Dp = 20.dp,
): ReorderableLazyListState {
    val scope = rememberCoroutineScope()
    val maxScroll = with(LocalDensity.current) { maxScrollPerFrame.toPx() }
    return remember(listState) { ReorderableLazyListState(listState, scope) }.also {
        it.onMove = onMove
        it.canDragOver = canDragOver
        it.onDragEnd = onDragEnd
        it.maxScrollPerFrame = maxScroll
    }
}

@Composable
fun rememberReorderableLazyGridState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    gridState: LazyGridState = rememberLazyGridState(),
    canDragOver: ((draggedOver: ItemPosition, dragging: ItemPosition) -> Boolean)? = null,
    onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)? = null,
    maxScrollPerFrame: Dp = 20.dp,
): ReorderableLazyGridState {
    val scope = rememberCoroutineScope()
    val maxScroll = with(LocalDensity.current) { maxScrollPerFrame.toPx() }
    return remember(gridState) { ReorderableLazyGridState(gridState, scope) }.also {
        it.onMove = onMove
        it.canDragOver = canDragOver
        it.onDragEnd = onDragEnd
        it.maxScrollPerFrame = maxScroll
    }
}

/** Marks the list (LazyColumn, LazyRow, LazyVerticalGrid) whose items [state] reorders. */
fun Modifier.reorderable(state: ReorderableState): Modifier =
    onGloballyPositioned { state.container = it }

/** Starts a drag of the item that holds this handle as soon as the pointer moves past touch slop. */
fun Modifier.detectReorder(state: ReorderableState): Modifier = reorderHandle(state, afterLongPress = false)

/** Starts a drag of the item that holds this handle after a long press on it. */
fun Modifier.detectReorderAfterLongPress(state: ReorderableState): Modifier =
    reorderHandle(state, afterLongPress = true)

private fun Modifier.reorderHandle(state: ReorderableState, afterLongPress: Boolean): Modifier = composed {
    val handle = remember { arrayOfNulls<LayoutCoordinates>(1) }
    onGloballyPositioned { handle[0] = it }.pointerInput(state, afterLongPress) {
        fun inList(change: PointerInputChange): Offset? {
            val list = state.container ?: return null
            val self = handle[0] ?: return null
            return if (list.isAttached && self.isAttached) list.localPositionOf(self, change.position) else null
        }
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            val started = if (afterLongPress) {
                awaitLongPressOrCancellation(down.id)
            } else {
                awaitTouchSlopOrCancellation(down.id) { change, _ -> change.consume() }
            } ?: return@awaitEachGesture
            val at = inList(started) ?: return@awaitEachGesture
            if (!state.start(at)) return@awaitEachGesture
            try {
                drag(started.id) { change ->
                    inList(change)?.let(state::dragTo)
                    change.consume()
                }
            } finally {
                state.end()
            }
        }
    }
}

/** A list item that [reorderableState] can drag; [key] must be the key the list gives the item. */
@Composable
fun LazyItemScope.ReorderableItem(
    reorderableState: ReorderableState,
    key: Any?,
    modifier: Modifier = Modifier,
    index: Int? = null,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) = ReorderableBox(reorderableState, key, modifier, content)

/** A grid item that [reorderableState] can drag; [key] must be the key the grid gives the item. */
@Composable
fun LazyGridItemScope.ReorderableItem(
    reorderableState: ReorderableState,
    key: Any?,
    modifier: Modifier = Modifier,
    index: Int? = null,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) = ReorderableBox(reorderableState, key, modifier, content)

@Composable
private fun ReorderableBox(
    state: ReorderableState,
    key: Any?,
    modifier: Modifier,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    DisposableEffect(state, key) {
        state.register(key)
        onDispose { state.unregister(key) }
    }
    val isDragging = key != null && state.draggingItemKey == key
    val dragged = if (isDragging) {
        Modifier.zIndex(1f).graphicsLayer {
            val offset = state.offsetOf(key)
            translationX = offset.x
            translationY = offset.y
        }
    } else {
        Modifier
    }
    Box(modifier.then(dragged)) { content(isDragging) }
}
