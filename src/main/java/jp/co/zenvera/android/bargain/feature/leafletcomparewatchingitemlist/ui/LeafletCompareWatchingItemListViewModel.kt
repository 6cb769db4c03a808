/*
 * Loads the registered watch items grouped by category and exposes them to Compose as one screen
 * state, plus a flag for the edit coach mark. A load starts from onStart, because the class is a
 * lifecycle observer, and from the OnRetry event. Each load first sets Loading, then fetches in
 * viewModelScope. It then replaces the state with either the flattened list of rows or an Error.
 * The coach mark flag is read from the preferences once, at construction, and the preference is
 * set to shown right away, before the user dismisses it.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui.listitems.WatchingItemListItemState
import jp.co.zenvera.android.bargain.preferences.CoachMarksState
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetRegisteredWatchCategoriesWithCountUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 特売情報の比較登録商品一覧画面のViewModel.
 */
@HiltViewModel
internal class LeafletCompareWatchingItemListViewModel @Inject constructor(
    private val useCase: GetRegisteredWatchCategoriesWithCountUseCase,
) : ViewModel(), DefaultLifecycleObserver {
    private val logger = Timber.tag("LeafletCompareWatchingItemListViewModel")

    /**
     * Kept in the view model so the scroll position outlives recompositions and configuration
     * changes of the screen.
     */
    val listState = LazyListState()

    /**
     * Starts as Loading, and only loadWatchingItems changes it afterwards. The UI reads it only
     * through the read-only state below.
     */
    private val uiStateHolder = mutableStateOf(
        value = getDefaultState(),
    )
    val state: State<LeafletCompareWatchingItemListState> = uiStateHolder

    // チュートリアルを表示するかのholder
    // 「編集の説明」チュートリアル。
    private val coachMarkVisibleHolder =
        mutableStateOf(!(CoachMarksState.alreadyShownLeafletCompareEditDescribeCoachMark))
    val coachMarkVisible: State<Boolean> = coachMarkVisibleHolder

    init {
        // Runs after coachMarkVisibleHolder is initialized, because property initializers and init
        // blocks run in declaration order. The flag therefore captures the old value before it is
        // overwritten here.
        CoachMarksState.alreadyShownLeafletCompareEditDescribeCoachMark = true
    }

    private fun getDefaultState(): LeafletCompareWatchingItemListState {
        return LeafletCompareWatchingItemListState.Loading
    }

    /**
     * 登録商品一覧を読み込む
     */
    private fun loadWatchingItems() {
        // Set again on every call, so a retry from the error view shows the loading state before
        // the new result arrives.
        uiStateHolder.value = LeafletCompareWatchingItemListState.Loading
        viewModelScope.launch {
            try {
                val groupedWatchingItemList = useCase.execute()
                val listItems = mutableListOf<WatchingItemListItemState>()
                // Flattens the groups in order. For example, two categories with 2 and 3 items
                // give 2 title rows, 5 item rows and 2 spacers, 9 rows in all.
                groupedWatchingItemList.forEach { groupedWatchItem ->
                    // UIでカテゴリ名が必要なので、先頭に追加
                    listItems.add(
                        WatchingItemListItemState.WatchCategoryTitleListItem(
                            groupedWatchItem.watchCategoryName,
                        ),
                    )
                    // カテゴリ内のItemを追加
                    groupedWatchItem.watchItems.forEach { watchItem ->
                        listItems.add(
                            WatchingItemListItemState.WatchItemListItem(watchItem),
                        )
                    }
                    // カテゴリ間の区切りのスペースを追加
                    listItems.add(
                        WatchingItemListItemState.VerticalSpace(
                            key = "space_${groupedWatchItem.watchCategoryName}",
                            heightDp = 16,
                        ),
                    )
                }
                // Published only after the whole list is built, so the UI never sees a partly
                // filled list.
                uiStateHolder.value = LeafletCompareWatchingItemListState.ShowWatchingItemsList(
                    listItemStates = listItems,
                )
            } catch (e: Exception) {
                // An exception thrown by the use case or while building the rows ends up here. It
                // is shown through the error view and logged at debug level.
                uiStateHolder.value = LeafletCompareWatchingItemListState.Error(
                    errorViewState = ErrorViewState.fromThrowable(e),
                )
                logger.d(e)
            }
        }
    }

    fun onEvent(event: LeafletCompareWatchingItemListEvent) {
        when (event) {
            is LeafletCompareWatchingItemListEvent.OnTabEditDescribeCoachMark -> {
                // Hides the coach mark for this view model only; the preference was already marked
                // as shown in init.
                coachMarkVisibleHolder.value = false
            }

            is LeafletCompareWatchingItemListEvent.OnRetry -> {
                loadWatchingItems()
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Called only when this view model is added as an observer to a lifecycle. After that, it
        // reloads each time the owner starts, including on return to the screen.
        loadWatchingItems()
    }
}
