/*
 * Screen state holder for choosing which watch items to register: it loads every watch category
 * plus the item ids already registered on the server, marks those items selected, and publishes
 * either the full category view or a text-search result through uiState. User events go through
 * onEvent, which replaces the in-memory category list and republishes it via applySearchFilter.
 * Unsaved changes and the selected count are derived from that list against the ids loaded at
 * start. Saving replaces the server's whole item set, shows progress briefly and sends a finish
 * event. Events that read the category list assume loading has succeeded, because both lateinit
 * fields are first assigned inside the load coroutine.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.DialogAndCoachMarkState
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchCategoryState
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState
import jp.co.zenvera.android.bargain.log.log.leafletcompare.LeafletCompareLog
import jp.co.zenvera.android.bargain.preferences.CoachMarksState
import jp.co.zenvera.android.bargain.ui.composable.common.error.ErrorViewState
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.usecase.homereload.SetAsReloadTopOnResumeUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetAllWatchCategoriesUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetRegisteredWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.ReplaceAllWatchItemsUseCase
import jp.co.zenvera.android.bargain.usecase.util.FilterByTextMatchUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class LeafletCompareRegisterViewModel @Inject constructor(
    private val getAllWatchCategoriesUseCase: GetAllWatchCategoriesUseCase,
    private val getRegisteredWatchItemsUseCase: GetRegisteredWatchItemsUseCase,
    private val replaceAllWatchItemsUseCase: ReplaceAllWatchItemsUseCase,
    private val setAsReloadTopOnResumeUseCase: SetAsReloadTopOnResumeUseCase,
    private val filterByTextMatchUseCase: FilterByTextMatchUseCase
) : ViewModel() {
    private val logger = Timber.tag("LeafletCompareRegisterViewModel")

    /**
     * Starts as Loading; the ShowWatchCategories and ShowSearchResult states are only set after
     * both lateinit fields below have been assigned, which the two derived flows rely on.
     */
    private val _uiState: MutableStateFlow<LeafletCompareRegisterState> =
        MutableStateFlow(LeafletCompareRegisterState.Loading)
    val uiState: StateFlow<LeafletCompareRegisterState> = _uiState

    /**
     * Working copy of every category with its selection and expansion flags; events never mutate
     * it in place but swap in a new list built with copy().
     */
    private lateinit var watchCategoryStates: List<WatchCategoryState>
    /**
     * Server-side baseline captured once per load, used only to decide whether the current
     * selection differs from what is saved.
     */
    private lateinit var registeredWatchItemIds: Set<Int>

    /**
     * Kept outside uiState, so toggling it does not change the category list itself.
     */
    private val _isRegularItemsExpanded: MutableState<Boolean> = mutableStateOf(true)
    val isRegularItemsExpanded: State<Boolean> = _isRegularItemsExpanded

    private val _searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = _searchQuery

    private val _registerProgress: MutableState<ZenveraProgressState?> = mutableStateOf(null)
    val registerProgress: State<ZenveraProgressState?> = _registerProgress

    /**
     * With a buffer of one, the save coroutine's send does not wait for a collector, and the value
     * stays queued until the screen collects it; receiveAsFlow hands each value to a single
     * collector.
     */
    private val finishChannel = Channel<Boolean>(capacity = 1)
    val finishEventFlow = finishChannel.receiveAsFlow()

    private val _dialogState: MutableState<DialogAndCoachMarkState> =
        mutableStateOf(DialogAndCoachMarkState.None)
    val dialogStateView: State<DialogAndCoachMarkState> = _dialogState

    // holds if user has changed checked state and not saved them yet
    val hasUnsavedChangesFlow: Flow<Boolean> = uiState.map { state ->
        when (state) {
            is LeafletCompareRegisterState.ShowWatchCategories, is LeafletCompareRegisterState.ShowSearchResult -> {
                // Compared as sets, so order is irrelevant: baseline {1, 2} and current {2, 1}
                // give false, while selecting item 3 to get {1, 2, 3} gives true.
                val currentRegisteredWatchItemIds =
                    collectRegisteredWatchItemIds(watchCategoryStates).toSet()
                currentRegisteredWatchItemIds != registeredWatchItemIds
            }

            is LeafletCompareRegisterState.Loading,
            is LeafletCompareRegisterState.Error -> false
        }
    }

    /**
     * Counts distinct selected ids, so an item listed in two categories counts once.
     */
    val selectedCountFlow: Flow<Int> = uiState.map { state ->
        when (state) {
            is LeafletCompareRegisterState.ShowWatchCategories, is LeafletCompareRegisterState.ShowSearchResult -> {
                collectRegisteredWatchItemIds(watchCategoryStates).size
            }

            is LeafletCompareRegisterState.Loading,
            is LeafletCompareRegisterState.Error -> 0
        }
    }


    /**
     * Loading begins as soon as the ViewModel is created.
     */
    init {
        loadAllWatchCategories()
    }

    /**
     * Flattens items from all categories, keeps the selected ones and dedupes by id; an empty list
     * yields an empty set.
     */
    private fun collectRegisteredWatchItemIds(watchCategoryStates: List<WatchCategoryState>): Set<Int> {
        return watchCategoryStates.flatMap { it.watchItems }
            .filter { it.isSelected }
            .map { it.watchItem.id }
            .toSet()
    }

    /**
     * No deduping here: an item that belongs to two categories appears twice in the regular list.
     */
    private fun collectRegularWatchItems(): List<WatchItemState> {
        return watchCategoryStates.flatMap { it.watchItems }
            .filter { it.watchItem.isRegularItem }
    }

    private fun loadAllWatchCategories() {
        // Set synchronously so a retry from the Error state shows Loading at once, before the
        // coroutine runs.
        _uiState.value = LeafletCompareRegisterState.Loading

        viewModelScope.launch {
            try {
                // The two calls run in sequence; if either throws, neither lateinit field is
                // assigned by this attempt and the catch below publishes Error.
                val allWatchCategories = getAllWatchCategoriesUseCase.execute()
                // get watch items, which are already registered in server
                val registeredWatchItems = getRegisteredWatchItemsUseCase.execute()

                registeredWatchItemIds = registeredWatchItems.map { it.id }.toSet()

                // watchCategory which contains watchItem, may be expanded (reflect if watchItem is checked)
                watchCategoryStates = allWatchCategories.map { watchCategory ->
                    // make true if watchItem is registered in server
                    val watchItemStates = watchCategory.watchItems.map {
                        // An item starts selected exactly when its id is in the server set, e.g.
                        // server ids {5} select item 5 in every category that lists it.
                        WatchItemState(registeredWatchItemIds.contains(it.id), it)
                    }
                    // make true if any watchItem of watchCategory is checked
                    WatchCategoryState(
                        watchItemStates.any { it.isSelected },
                        watchCategory,
                        watchItemStates
                    )
                }

                // Published before the coach mark check, so the coach mark overlays an already
                // populated screen.
                _uiState.value = LeafletCompareRegisterState.ShowWatchCategories(
                    regularWatchItemStates = collectRegularWatchItems(),
                    watchCategoryStates = watchCategoryStates
                )

                // coachMark
                if (!CoachMarksState.alreadyShownLeafletCompareRegisterCoachMark) {
                    _dialogState.value = DialogAndCoachMarkState.ShowDescribeCoachMark
                    // The flag is stored as soon as the coach mark is requested, so it appears at
                    // most once even if the screen closes before it is dismissed.
                    CoachMarksState.alreadyShownLeafletCompareRegisterCoachMark = true
                }
            } catch (exception: Exception) {
                // Any exception from either use case ends in the Error state; OnRetry restarts the
                // whole load.
                val exceptionState = ErrorViewState.fromThrowable(exception)
                _uiState.value = LeafletCompareRegisterState.Error(exceptionState)
                logger.d(exception)
            }
        }
    }

    private fun registerSelectedWatchItemsAndFinish() {
        // Set before launching so the indicator appears immediately on tap.
        _registerProgress.value = ZenveraProgressState.Loading
        viewModelScope.launch {
            try {
                // Sends the full selected set, not a diff: with items 1 and 4 selected, the server
                // is asked to hold exactly [1, 4].
                val ids = collectRegisteredWatchItemIds(watchCategoryStates).toList()
                replaceAllWatchItemsUseCase.replaceAll(ids)
                setAsReloadTopOnResumeUseCase.setReloadTop()
                _registerProgress.value = ZenveraProgressState.Success
                // The finish event is sent only after both use cases succeed; on failure the
                // screen stays open showing the error progress state.
                finishChannel.send(true)
            } catch (exception: Exception) {
                _registerProgress.value = ZenveraProgressState.Error
                logger.d(exception)
            } finally {
                // Runs on success and failure alike, leaving Success or Error visible for one
                // second before the indicator is cleared.
                delay(1000L)
                _registerProgress.value = null
            }
        }
    }

    /**
     * Every occurrence of a matching id is updated, so an item shared by several categories stays
     * consistent; category expansion flags are left as they are.
     */
    private fun updateWatchItemSelection(
        watchCategories: List<WatchCategoryState>,
        watchItemIds: IntArray,
        isSelected: Boolean
    ): List<WatchCategoryState> {
        return watchCategories.map { watchCategory ->
            watchCategory.copy(
                watchItems = watchCategory.watchItems.map { watchItemState ->
                    if (watchItemIds.contains(watchItemState.watchItem.id)) {
                        watchItemState.copy(isSelected = isSelected)
                    } else {
                        watchItemState
                    }
                }
            )
        }
    }

    /**
     * Only the category whose id matches is replaced; an unknown id returns an equal list.
     */
    private fun updateWatchCategoryExpansion(
        watchCategories: List<WatchCategoryState>,
        watchCategoryId: Int,
        isExpand: Boolean
    ): List<WatchCategoryState> {
        return watchCategories.map {
            if (it.watchCategory.id == watchCategoryId) {
                it.copy(isExpanded = isExpand)
            } else {
                it
            }
        }
    }

    private fun applySearchFilter(watchCategories: List<WatchCategoryState>) {
        // An empty query shows the full category view, including the regular items section.
        if (_searchQuery.value.isEmpty()) {
            _uiState.value = LeafletCompareRegisterState.ShowWatchCategories(
                regularWatchItemStates = collectRegularWatchItems(),
                watchCategoryStates = watchCategories
            )
        } else {
            // Search ignores category expansion and covers items inside collapsed categories too;
            // shared items appear once per category before filtering.
            val watchItems = watchCategories.flatMap { it.watchItems }
            val filteredWatchItems = filterByTextMatchUseCase.filterByText(
                filterText = _searchQuery.value,
                filterTargetList = watchItems,
                targetText = this::getSearchableTexts
            )
            // The filtered list goes out as a flat result with no category grouping.
            _uiState.value =
                LeafletCompareRegisterState.ShowSearchResult(searchResult = filteredWatchItems)
        }
    }

    private fun getSearchableTexts(watchItemState: WatchItemState): List<String> {
        // An item matches if the query matches either its name or its hiraName.
        return listOf(watchItemState.watchItem.name, watchItemState.watchItem.hiraName)
    }

    /**
     * Single entry point for screen events; each branch either updates state synchronously or
     * launches a coroutine in viewModelScope.
     */
    fun onEvent(event: LeafletCompareRegisterEvent) {
        when (event) {
            is LeafletCompareRegisterEvent.OnClickRegularProductTitle -> {
                // Only the expansion flag changes here. The state is republished so the screen
                // re-renders with the current query.
                _isRegularItemsExpanded.value = event.isExpand
                applySearchFilter(watchCategoryStates)
            }

            is LeafletCompareRegisterEvent.OnInputSearchText -> {
                _searchQuery.value = event.searchText
                // The query is stored first because applySearchFilter reads it from _searchQuery,
                // not from the event.
                applySearchFilter(watchCategoryStates)
            }

            is LeafletCompareRegisterEvent.OnClickWatchCategory -> {
                // The new list must be assigned before republishing, otherwise the screen would
                // render the previous expansion state.
                watchCategoryStates = updateWatchCategoryExpansion(
                    watchCategories = watchCategoryStates,
                    watchCategoryId = event.watchCategoryId,
                    isExpand = event.isExpand
                )
                applySearchFilter(watchCategoryStates)
            }

            LeafletCompareRegisterEvent.OnClickRegister -> {
                registerSelectedWatchItemsAndFinish()
            }

            is LeafletCompareRegisterEvent.OnClickWatchItem -> {
                // Wrapped in a one-element array because updateWatchItemSelection matches by a set
                // of ids.
                watchCategoryStates = updateWatchItemSelection(
                    watchCategories = watchCategoryStates,
                    watchItemIds = intArrayOf(event.watchItemId),
                    isSelected = event.isSelected
                )
                applySearchFilter(watchCategoryStates)
                // Logged on every tap, independent of whether the change is later saved.
                if (event.isSelected) {
                    LeafletCompareLog.logRegisterWatchItem(
                        watchItemId = event.watchItemId,
                        isAutoRegister = false
                    )
                } else {
                    LeafletCompareLog.logDeregisterWatchItem(watchItemId = event.watchItemId)
                }
            }

            is LeafletCompareRegisterEvent.OnDismissDescribeCoachMark -> {
                _dialogState.value = DialogAndCoachMarkState.None
            }

            LeafletCompareRegisterEvent.OnBackWithUnsavedChanges -> {
                _dialogState.value = DialogAndCoachMarkState.ShowUnsavedChangesConfirmDialog
            }

            LeafletCompareRegisterEvent.OnSaveUnsavedChangesInConfirmDialog -> {
                // The confirm dialog is closed before the limit check, so at most one dialog is
                // shown.
                _dialogState.value = DialogAndCoachMarkState.None

                // if exceed limit
                viewModelScope.launch {
                    val watchItemCount = collectRegisteredWatchItemIds(watchCategoryStates).size
                    // Inclusive limit: 30 selected items are saved, while 31 open the limit dialog
                    // instead.
                    if (WATCH_ITEM_COUNT_LIMIT_WITH_OVER_CHECK >= watchItemCount) {
                        registerSelectedWatchItemsAndFinish()
                    } else {
                        _dialogState.value =
                            DialogAndCoachMarkState.ShowWatchItemLimitExceedingDialog
                    }
                }
            }

            LeafletCompareRegisterEvent.OnDismissUnsavedChangesConfirmDialog -> {
                _dialogState.value = DialogAndCoachMarkState.None
            }

            LeafletCompareRegisterEvent.OnDismissWatchItemLimitExceedingDialog -> {
                _dialogState.value = DialogAndCoachMarkState.None
            }

            LeafletCompareRegisterEvent.OnRetry -> {
                // Reloading rebuilds the category list from the server, discarding any unsaved
                // local selections.
                loadAllWatchCategories()
            }
        }
    }

    companion object {
        /**
         * Maximum number of selected items allowed when saving from the unsaved-changes dialog.
         */
        private const val WATCH_ITEM_COUNT_LIMIT_WITH_OVER_CHECK = 30
    }
}
