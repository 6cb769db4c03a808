/*
 * Drives the product-browsing screen: loads the user's grouped watch items, keeps a viewer of
 * sorted leaflet products for one chosen watch item, filters the list by text, saves and deletes
 * leaflet memos, and sequences a chain of one-time coach marks. Watch-item loading starts from
 * session-id or subscribed-shop changes and from retries, and reloads wait until the lifecycle is
 * resumed. Each load replaces the previous one by cancelling its job, then fetches products for
 * the item already in the viewer or for the first listed one. Results reach the UI through a
 * StateFlow for the list, Compose State holders for viewer, dialog, progress, filter and coach
 * mark, and channels for toast messages and scroll indices.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsCoachMarkState
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsDialogState
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.BrowseProductsViewerState
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.states.listitem.WatchItemListItemState
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.log.log.browseproducts.BrowseProductsLog
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.browseproducts.BrowseProductsGroupedWatchItems
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProductWithMemoExistence
import androidx.compose.ui.graphics.Color
import jp.co.zenvera.android.bargain.preferences.BrowseProductsDataStore
import jp.co.zenvera.android.bargain.usecase.browseproducts.GetGroupedAndSortedAllWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.browseproducts.GetSortedLeafletProductsForWatchItemUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.DeleteLeafletMemoByLeafletProductIdUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletProductMemoExistenceUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletProductAsLeafletMemoUseCase
import jp.co.zenvera.android.bargain.usecase.sessionid.GetSessionIdUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsFlowUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.util.FilterByTextMatchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Also a DefaultLifecycleObserver: it must be added to a lifecycle for onResume/onPause to drive
 * awaitResume, otherwise reloads wait forever.
 */
@HiltViewModel
class BrowseProductsViewModel @Inject constructor(
    private val getGroupedAndSortedAllWatchItemsUseCase: GetGroupedAndSortedAllWatchItemsUseCase,
    internal val getSortedLeafletProductsForWatchItemUseCase: GetSortedLeafletProductsForWatchItemUseCase,
    private val getSubscribedShopsUseCase: GetSubscribedShopsUseCase,
    private val getSubscribedShopsFlowUseCase: GetSubscribedShopsFlowUseCase,
    internal val browseProductsDataStore: BrowseProductsDataStore,
    private val saveLeafletProductAsLeafletMemoUseCase: SaveLeafletProductAsLeafletMemoUseCase,
    private val deleteLeafletMemoByLeafletProductIdUseCase: DeleteLeafletMemoByLeafletProductIdUseCase,
    private val getLeafletProductMemoExistenceUseCase: GetLeafletProductMemoExistenceUseCase,
    private val filterByTextMatchUseCase: FilterByTextMatchUseCase,
    private val locationRuntimePermissionLevel: LocationRuntimePermissionLevel,
    private val getSessionIdUseCase: GetSessionIdUseCase,
) : ViewModel(),
    DefaultLifecycleObserver {
    private val logger = Timber.tag("BrowseProductsViewModel")
    /**
     * Job of the latest leaflet-product fetch; each new fetch cancels it so only the most recent
     * request can write the viewer state.
     */
    private var fetchJob: Job? = null
    /**
     * Last unfiltered watch-item result, kept so text filtering can run again without refetching;
     * null until the first fetch succeeds.
     */
    private var groupedWatchItems: BrowseProductsGroupedWatchItems? = null

    /**
     * Capacity 1, so a retry sent while another is still queued suspends the sender instead of
     * being dropped.
     */
    private val retryChannel = Channel<Unit>(capacity = 1)
    /**
     * Reload requests from outside; they are only acted on once the screen is resumed.
     */
    val reloadChannel = Channel<Unit>(capacity = 1)
    /**
     * Job of the current watch-item load; cancelled when a newer load starts.
     */
    private var fetchWatchItemsJob: Job? = null

    /**
     * True between onResume and onPause; awaitResume waits on it.
     */
    private val isResumed = MutableStateFlow(false)
    private val resumeChannel = Channel<Unit>(capacity = 1)
    val resumeFlow = resumeChannel.receiveAsFlow()

    /**
     * Starts in Loading so the screen shows progress until the first watch-item result or error
     * arrives.
     */
    private val browseProductsStateFlow: MutableStateFlow<BrowseProductsState> =
        MutableStateFlow(BrowseProductsState.Loading)
    val uiState = browseProductsStateFlow.asStateFlow()
    /**
     * Shared only while collected, and false until uiState maps to ShowWatchItemList.
     */
    val showWatchItemList =
        uiState.map { it is BrowseProductsState.ShowWatchItemList }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Null until the first leaflet-product fetch succeeds; replaced whole on each later success.
     */
    private val viewerStateMutable = mutableStateOf<BrowseProductsViewerState?>(null)
    val viewerState: State<BrowseProductsViewerState?> = viewerStateMutable

    /**
     * Current filter text; an empty string means no filter is applied.
     */
    private val filterQueryState = mutableStateOf("")
    val filterQuery: State<String> = filterQueryState

    /**
     * True while a fetch started with isShowProgress is running.
     */
    private val progressMutable = mutableStateOf(false)
    val progress: State<Boolean> = progressMutable

    /**
     * Carries string resource ids for one-shot messages; capacity 1, so a second send suspends
     * until the first is received.
     */
    private val messageChannel = Channel<Int>(capacity = 1)
    val messages = messageChannel.receiveAsFlow()

    private val dialogMutable = mutableStateOf<BrowseProductsDialogState>(BrowseProductsDialogState.None)
    val dialogState: State<BrowseProductsDialogState> = dialogMutable

    /**
     * Which coach mark overlay is showing, with the Rect to highlight; None hides it.
     */
    internal val coachMarkMutable = mutableStateOf<BrowseProductsCoachMarkState>(BrowseProductsCoachMarkState.None)
    val coachMarkState: State<BrowseProductsCoachMarkState> = coachMarkMutable

    /**
     * Watch item ids to select from outside the screen. Each one is fetched and its list index is
     * sent on [indexChannel] for the grid to scroll to.
     */
    val selectWatchItemChannel = Channel<Int>(capacity = 1)
    internal val indexChannel = Channel<Int>(capacity = 1)

    /**
     * Position and size of the first watch item, parked when it is laid out before the how-to-use
     * coach mark has been dismissed, so the next coach mark can open when that one is tapped.
     */
    private var pendingViewerPosition: Pair<Offset, IntSize>? = null
    /**
     * Notes button position and size, parked the same way until the watch-item-select coach mark
     * is tapped.
     */
    private var pendingNotesButtonPosition: Pair<Offset, IntSize>? = null

    /**
     * Starts three collectors for the ViewModel's lifetime: external selection, resume-gated
     * reload, and session/shop changes merged with retries.
     */
    init {
        viewModelScope.launch {
            // Each received id is handed to the scroller in order; collect, not collectLatest, so
            // one selection finishes before the next starts.
            val scroller = WatchItemScroller(this@BrowseProductsViewModel)
            selectWatchItemChannel.receiveAsFlow().collect { scroller(it) }
        }

        // checking resumed and queue event.
        viewModelScope.launch {
            // collectLatest cancels a reload still waiting for resume when another arrives, so
            // several reloads while paused collapse into one fetch after resume.
            reloadChannel
                .receiveAsFlow()
                .collectLatest {
                    awaitResume()
                    fetchWatchItemsAndFirstLeafletProducts()
                }
        }

        // when the user changed or subscribed shops changed, re-fetch watch items.
        viewModelScope.launch {
            // combine emits once both flows have emitted and again on each distinct change, so the
            // first emission triggers the initial load; retries join the same path.
            merge(
                combine(
                    getSessionIdUseCase
                        .observeSessionId()
                        .distinctUntilChanged(),
                    getSubscribedShopsFlowUseCase
                        .observeSubscribedShops()
                        .distinctUntilChanged(),
                ) { _, _ ->
                },
                retryChannel.receiveAsFlow(),
            ).collectLatest {
                fetchWatchItemsAndFirstLeafletProducts()
            }
        }
    }

    /**
     * Single entry point for UI events; each branch updates state directly or launches work in
     * viewModelScope.
     */
    fun onEvent(event: BrowseProductsEvent) {
        when (event) {
            is BrowseProductsEvent.OnSelectWatchItem -> {
                // Selecting the item already in the viewer does nothing, which avoids a refetch
                // and a duplicate log.
                val watchItem = event.watchItemState.watchItemWithCount.watchItem

                // The selected watch item is already shown.
                if (viewerStateMutable.value?.watchItemId == watchItem.id) return

                viewModelScope.launch {
                    // Keeps the sort the viewer is already using and falls back to the stored sort
                    // only before any viewer exists.
                    val sortingMethod =
                        viewerStateMutable.value?.leafletSortBy
                            ?: browseProductsDataStore.sortingMethodFlow.first()
                    fetchLeafletProductsForWatchItem(
                        isShowProgress = true,
                        watchItemId = watchItem.id,
                        watchItemName = watchItem.name,
                        watchCategoryName = watchItem.watchCategoryName,
                        watchCategoryColor = event.watchItemState.watchCategoryColor,
                        sortingMethod = sortingMethod,
                    )
                    // The fetch only launches its own job, so this log is written right after the
                    // request starts, not after it finishes; while a filter is active the section
                    // is always FILTERING.
                    val section =
                        if (filterQuery.value.isEmpty()) {
                            event.watchItemState.logSection
                        } else {
                            BrowseProductsLog.Section.FILTERING
                        }
                    BrowseProductsLog.logSwitchItem(watchItem.id, section)
                }
            }

            is BrowseProductsEvent.OnChangeSortBy -> {
                // NEAR without any location permission opens the permission dialog and leaves the
                // stored sort unchanged; other sorts go ahead either way.
                if (locationRuntimePermissionLevel.hasAnyLocationPermission().not()) {
                    if (event.sortBy == BrowseProductsLeafletSortingMethod.NEAR) {
                        dialogMutable.value = BrowseProductsDialogState.ShowRequestLocationPermissionDialog
                        return
                    }
                }

                viewModelScope.launch {
                    // The sort is stored even when there is no viewer yet, so it applies to the
                    // next fetch.
                    browseProductsDataStore.updateCurrentSortingMethod(event.sortBy)
                    // A viewer missing its item or category name is not refetched, and the sort
                    // switch is not logged.
                    val viewer = viewerStateMutable.value ?: return@launch
                    val watchItemName = viewer.watchItemName ?: return@launch
                    val watchCategoryName = viewer.watchCategoryName ?: return@launch
                    // Re-sorts in place without the progress indicator and asks for cached
                    // products, since only the order changes.
                    fetchLeafletProductsForWatchItem(
                        isShowProgress = false,
                        watchItemId = viewer.watchItemId,
                        watchItemName = watchItemName,
                        watchCategoryName = watchCategoryName,
                        watchCategoryColor = viewer.watchCategoryColor,
                        sortingMethod = event.sortBy,
                        useCash = true,
                    )

                    // Exhaustive mapping, so a new sorting method fails to compile until it gets a
                    // log type.
                    val type: BrowseProductsLog.Type =
                        when (event.sortBy) {
                            BrowseProductsLeafletSortingMethod.NEW -> BrowseProductsLog.Type.NEWEST
                            BrowseProductsLeafletSortingMethod.NEAR -> BrowseProductsLog.Type.NEAREST
                            BrowseProductsLeafletSortingMethod.PRICE_LOWEST -> BrowseProductsLog.Type.LOWEST_PRICE
                        }
                    BrowseProductsLog.logSwitchSort(type)
                }
            }

            is BrowseProductsEvent.OnRetry -> {
                // Sent from a coroutine because the send suspends while a previous retry is still
                // queued.
                viewModelScope.launch {
                    retryChannel.send(Unit)
                }
            }

            is BrowseProductsEvent.OnFilterQueryChanged -> {
                // Stored before filtering because a watch-item fetch finishing later reads this
                // value to decide whether to reapply the filter.
                filterQueryState.value = event.query
                applyProductsFilter(event.query)
            }

            is BrowseProductsEvent.OnClickSaveLeafletProductMemo -> {
                saveLeafletProductAsLeafletMemo(event.leafletProduct)
            }

            is BrowseProductsEvent.OnClickDeleteLeafletProductMemo -> {
                deleteLeafletProductMemo(event.leafletProduct.id)
            }

            is BrowseProductsEvent.OnTapShowNotesDialog -> {
                dialogMutable.value = BrowseProductsDialogState.ShowNotesDialog
            }

            is BrowseProductsEvent.OnDismissNotesDialog -> {
                dialogMutable.value = BrowseProductsDialogState.None
            }

            is BrowseProductsEvent.OnDismissRequestLocationPermissionDialog -> {
                dialogMutable.value = BrowseProductsDialogState.None
            }

            is BrowseProductsEvent.OnViewerStablyPositioned -> {
                // Shows the viewer coach mark only while the how-to-use flag is still false,
                // highlighting a circle centred on the viewer with a radius of half its height.
                viewModelScope.launch {
                    if (browseProductsDataStore.howToUseCoachMarkFlow.first().not()) {
                        coachMarkMutable.value =
                            BrowseProductsCoachMarkState.ShowViewerCoachMark(
                                Rect(
                                    center = getHighlightCenter(event.viewerPosition, event.viewerSize),
                                    radius = event.viewerSize.height / 2f,
                                ),
                            )
                    }
                }
            }

            is BrowseProductsEvent.OnTapViewerCoachMark -> {
                // If the first watch item was already parked, the watch-item-select coach mark is
                // tried next; otherwise the overlay closes. In both cases the how-to-use flag is
                // then persisted.
                pendingViewerPosition?.let {
                    showWatchItemSelectCoachMarkIfIfNotYetShown(it.first, it.second)
                } ?: run {
                    coachMarkMutable.value = BrowseProductsCoachMarkState.None
                }
                viewModelScope.launch {
                    browseProductsDataStore.updateAlreadyShownHowToUseCoachMark(true)
                }
            }

            is BrowseProductsEvent.OnFirstWatchItemGloballyPositioned -> {
                // Once the how-to-use coach mark has been seen, the next coach mark may show now;
                // before that the position is parked for OnTapViewerCoachMark.
                viewModelScope.launch {
                    if (browseProductsDataStore.howToUseCoachMarkFlow.first()) {
                        showWatchItemSelectCoachMarkIfIfNotYetShown(
                            event.firstWatchItemPosition,
                            event.firstWatchItemSize,
                        )
                    } else {
                        pendingViewerPosition =
                            Pair(
                                first = event.firstWatchItemPosition,
                                second = event.firstWatchItemSize,
                            )
                    }
                }
            }

            is BrowseProductsEvent.OnTapWatchItemSelectCoachMark -> {
                // Same hand-off as the viewer coach mark: move on to the notes coach mark if the
                // notes button was parked, else close the overlay.
                pendingNotesButtonPosition?.let {
                    showLeadToNotesCoachMarkIfNotYetShown(it.first, it.second)
                } ?: run {
                    coachMarkMutable.value = BrowseProductsCoachMarkState.None
                }
                viewModelScope.launch {
                    browseProductsDataStore.updateAlreadyShownProductListCoachMark(true)
                }
            }

            is BrowseProductsEvent.OnNotesButtonStablyPositioned -> {
                viewModelScope.launch {
                    // Shows the notes coach mark now only if the watch-item-select one was already
                    // seen; otherwise parks the button position.
                    if (browseProductsDataStore.productListCoachMarkFlow.first()) {
                        showLeadToNotesCoachMarkIfNotYetShown(event.noteButtonPosition, event.noteButtonSize)
                    } else {
                        pendingNotesButtonPosition =
                            Pair(
                                first = event.noteButtonPosition,
                                second = event.noteButtonSize,
                            )
                    }
                }
            }

            is BrowseProductsEvent.OnTapLeadToNotesCoachMark -> {
                // Last coach mark in the chain, so the overlay just closes.
                coachMarkMutable.value = BrowseProductsCoachMarkState.None
                viewModelScope.launch {
                    browseProductsDataStore.updateAlreadyShownLeadToNotesCoachMark(true)
                }
            }
        }
    }

    /**
     * Saves the product as a memo, logs it and shows a success message; hitting the memo limit
     * shows the limit message, and other failures are only logged, with no message.
     */
    private fun saveLeafletProductAsLeafletMemo(leafletProduct: LeafletProduct) {
        viewModelScope.launch {
            try {
                saveLeafletProductAsLeafletMemoUseCase.saveAsMemo(
                    leafletProduct = leafletProduct,
                    saveAsLeafletProductMemo = true,
                )
                ShoppingMemoLog.logAddLeafletMemo(
                    leafletProduct.shop.id,
                    leafletProduct.leafletId,
                    ShoppingMemoLog.AddLeafletMemoType.FIND_PRODUCTS,
                )
                messageChannel.send(R.string.save_to_notes_success)
            } catch (e: AlreadyReachedMaxMemoCountException) {
                messageChannel.send(R.string.save_to_notes_failure_exceeded_limit)
            } catch (e: Exception) {
                logger.d(e)
            }
        }
    }

    /**
     * Shows the delete message once the use case returns; this path has no error handling of its
     * own.
     */
    private fun deleteLeafletProductMemo(leafletProductId: String) {
        viewModelScope.launch {
            deleteLeafletMemoByLeafletProductIdUseCase.deleteByLeafletProductId(leafletProductId)
            messageChannel.send(R.string.save_to_notes_delete_success)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        isResumed.value = true
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed.value = false
    }

    /**
     * Returns at once when already resumed; otherwise suspends until onResume sets the flag.
     */
    internal suspend fun awaitResume() = isResumed.filter { it }.first()

    /**
     * Shows the notes coach mark only when its stored flag is still false, with a circle around
     * the notes button.
     */
    private fun showLeadToNotesCoachMarkIfNotYetShown(
        position: Offset,
        size: IntSize,
    ) {
        viewModelScope.launch {
            if (browseProductsDataStore.leadToNotesCoachMarkFlow.first().not()) {
                coachMarkMutable.value =
                    BrowseProductsCoachMarkState.ShowLeadToNotesCoachMark(
                        Rect(
                            center = getHighlightCenter(position, size),
                            radius = size.height / 2f,
                        ),
                    )
            }
        }
    }

    /**
     * Shows the watch-item-select coach mark only when the product-list flag is still false, with
     * a circle around the first watch item.
     */
    private fun showWatchItemSelectCoachMarkIfIfNotYetShown(
        position: Offset,
        size: IntSize,
    ) {
        viewModelScope.launch {
            if (browseProductsDataStore.productListCoachMarkFlow.first().not()) {
                coachMarkMutable.value =
                    BrowseProductsCoachMarkState.ShowWatchItemSelectCoachMark(
                        Rect(
                            center = getHighlightCenter(position, size),
                            radius = size.height / 2f,
                        ),
                    )
            }
        }
    }

    /**
     * Middle of the laid-out box, e.g. position (10, 20) and size 100×40 give (60, 40); paired
     * with radius 40 / 2 = 20, the Rect spans 40..80 by 20..60.
     */
    internal fun getHighlightCenter(
        position: Offset,
        size: IntSize,
    ): Offset = Offset(x = (position.x + size.width / 2f), y = (position.y + size.height / 2f))

    /**
     * Turns a fetch result into screen state: any watch items give the grouped list; with none,
     * asking for subscribed shops tells EmptyNoLeafletProducts apart from EmptyNoSubscribedShops.
     */
    private suspend fun BrowseProductsGroupedWatchItems.toState(): BrowseProductsState {
        val hasItems = all.isNotEmpty()
        return if (hasItems) {
            BrowseProductsState.ShowWatchItemList(
                listItems = WatchItemListItemState.buildGroupedItems(this),
            )
        } else {
            val subscribedShops = getSubscribedShopsUseCase.getSubscribedShops()
            if (subscribedShops.isNotEmpty()) {
                // case: 商品リストが取れなかった
                BrowseProductsState.EmptyNoLeafletProducts
            } else {
                BrowseProductsState.EmptyNoSubscribedShops
            }
        }
    }

    /**
     * Runs on Dispatchers.Default and does nothing before the first successful fetch.
     */
    private fun applyProductsFilter(query: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val groupedWatchItems = groupedWatchItems ?: return@launch
            if (query.isNotEmpty()) {
                // Matches the query against each item's name and hiraName over the whole ungrouped
                // list.
                val filtered =
                    filterByTextMatchUseCase.filterByText(
                        filterText = query,
                        targetText = {
                            listOf(
                                it.watchItem.name,
                                it.watchItem.hiraName,
                            )
                        },
                        filterTargetList = groupedWatchItems.all,
                    )
                // A filtered result is a flat list, not grouped; no match gives an empty
                // ShowWatchItemList rather than an Empty state, so the filter field stays visible.
                browseProductsStateFlow.value =
                    if (filtered.isNotEmpty()) {
                        BrowseProductsState.ShowWatchItemList(
                            listItems = WatchItemListItemState.buildItemList(filtered),
                        )
                    } else {
                        BrowseProductsState.ShowWatchItemList(listItems = emptyList())
                    }
            } else {
                // Clearing the query rebuilds the grouped, unfiltered state, which may query
                // subscribed shops again.
                browseProductsStateFlow.value = groupedWatchItems.toState()
            }
        }
    }

    /**
     * Loads all watch items, publishes the list, then fetches leaflet products for the item to
     * view.
     */
    internal fun fetchWatchItemsAndFirstLeafletProducts() {
        // 既に ShowWatchItemList を表示している場合は Loading に戻さない。
        if (browseProductsStateFlow.value !is BrowseProductsState.ShowWatchItemList) {
            browseProductsStateFlow.value = BrowseProductsState.Loading
        }
        // 直前の fetch をキャンセル
        fetchWatchItemsJob?.takeIf { it.isActive }?.cancel()
        fetchWatchItemsJob =
            viewModelScope.launch {
                try {
                    // Stored before the state is built so a filter change arriving during this
                    // load can already use the new items.
                    val watchItems = getGroupedAndSortedAllWatchItemsUseCase()
                    groupedWatchItems = watchItems
                    val state = watchItems.toState()
                    val query = filterQueryState.value
                    // With an active query and a non-empty list, the state is set by
                    // applyProductsFilter in its own coroutine, so the filtered list appears
                    // asynchronously.
                    if (query.isEmpty() || state !is BrowseProductsState.ShowWatchItemList) {
                        browseProductsStateFlow.value = state
                    } else {
                        applyProductsFilter(query)
                    }
                    // Suspension point that lets a cancelled job stop here before the product
                    // fetch starts.
                    yield()
                    // Empty, no-shop and error states have no item to show in the viewer.
                    if (state !is BrowseProductsState.ShowWatchItemList) return@launch

                    // Only WatchItem entries can be opened; other list item kinds are skipped.
                    val products =
                        state.listItems
                            .filterIsInstance<WatchItemListItemState.WatchItem>()
                    // Keeps the current viewer's item if it is still in the new list, else the
                    // first item; with no items nothing more is fetched.
                    val watchItem =
                        viewerStateMutable.value
                            ?.let { viewer ->
                                products.firstOrNull { it.watchItemWithCount.watchItem.id == viewer.watchItemId }
                            }
                            ?: products.firstOrNull()
                            ?: return@launch
                    // Progress shows only for the very first viewer load; later reloads update
                    // silently.
                    val showProgress = viewerStateMutable.value == null
                    val item = watchItem.watchItemWithCount.watchItem
                    // Uses the stored sort here, unlike OnSelectWatchItem, which prefers the
                    // viewer's current sort.
                    val sortingMethod = browseProductsDataStore.sortingMethodFlow.first()
                    fetchLeafletProductsForWatchItem(
                        isShowProgress = showProgress,
                        watchItemId = item.id,
                        watchItemName = item.name,
                        watchCategoryName = item.watchCategoryName,
                        watchCategoryColor = watchItem.watchCategoryColor,
                        sortingMethod = sortingMethod,
                    )
                } catch (_: CancellationException) {
                    // ignore cancellation
                } catch (e: Exception) {
                    // A failure while a list is already on screen keeps it and only sends a
                    // message; otherwise the screen switches to Error.
                    logger.d(e)
                    if (browseProductsStateFlow.value is BrowseProductsState.ShowWatchItemList) {
                        // Reload / subScribedShopChanged 失敗時は既存画面を維持しトーストのみ
                        messageChannel.send(R.string.could_not_load_leaflet)
                    } else {
                        browseProductsStateFlow.value = BrowseProductsState.Error(ErrorViewState.fromThrowable(e))
                    }
                }
            }
    }

    /**
     * Cancels any earlier fetch and starts a new one, so the last call always wins; useCash is
     * passed on as useCache.
     */
    @VisibleForTesting
    internal fun fetchLeafletProductsForWatchItem(
        isShowProgress: Boolean,
        watchItemId: Int,
        watchItemName: String,
        watchCategoryName: String,
        watchCategoryColor: Color,
        sortingMethod: BrowseProductsLeafletSortingMethod,
        useCash: Boolean = false,
    ) {
        fetchJob?.cancel()
        fetchJob =
            viewModelScope.launch {
                // Only set when asked, but it is reset on every success or non-cancellation
                // failure.
                if (isShowProgress) progressMutable.value = true
                try {
                    val leafletProducts =
                        getSortedLeafletProductsForWatchItemUseCase.getSortedProducts(
                            watchItemId = watchItemId,
                            useCache = useCash,
                            withOverCropImage = true,
                            sortingMethod = sortingMethod,
                        ).map {
                            // Pairs each product with its memo state; a memo count above zero
                            // counts as an existing memo.
                            LeafletProductWithMemoExistence(it, getLeafletProductMemoExistenceUseCase.getExistence(it.id).map { count -> count > 0 })
                        }
                    // The viewer is replaced only on success, so a failure leaves the previous
                    // products showing.
                    viewerStateMutable.value =
                        BrowseProductsViewerState(
                            watchItemId = watchItemId,
                            watchItemName = watchItemName,
                            watchCategoryName = watchCategoryName,
                            watchCategoryColor = watchCategoryColor,
                            leafletSortBy = sortingMethod,
                            leafletProducts = leafletProducts,
                        )
                } catch (e: CancellationException) {
                    // Rethrown so a cancelled job ends here without touching the viewer or the
                    // progress flag.
                    throw e
                } catch (e: Exception) {
                    // Other failures are logged only; no message is sent.
                    logger.d(e)
                }
                progressMutable.value = false
            }
    }
}
