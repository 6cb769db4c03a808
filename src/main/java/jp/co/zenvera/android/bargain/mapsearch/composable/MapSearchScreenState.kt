/*
 * Holds the map search bar's keyword, category filter and focus as Compose state, with keyword and
 * filter seeded from the last submitted query, and derives panel and status flags from the
 * externally owned search state. User actions edit these values and forward searches to the view
 * model with the current location. Each search path returns without effect while no location is
 * available. The searchSubmitted flag links submitSearch to onFocusChanged: gaining focus resets
 * it, and losing focus without a submission restores the inputs from the submitted query.
 */
package jp.co.zenvera.android.bargain.mapsearch.composable

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager

import com.google.android.gms.maps.model.LatLng

import jp.co.zenvera.android.bargain.mapsearch.MapSearchContract
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchQuery
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchState

/**
 * 地図検索画面の入力系 State と、それに紐づく派生値・操作系ロジックを束ねるクラス。
 */
@Stable
internal class MapSearchScreenState(
    private val viewModel: MapSearchContract.ViewModel,
    searchState: State<MapSearchState>,
    searchedQueryState: State<MapSearchQuery?>,
    private val focusManager: FocusManager,
    private val getCurrentLatLng: () -> LatLng?,
) {
    // 入力系 State の初期値が送信済みクエリを参照するため、先に宣言する
    private val searchState by searchState
    private val searchedQuery by searchedQueryState

    private val keywordState = mutableStateOf(keywordFromQuery())
    private val categoryFilterState = mutableStateOf(categoryFilterFromQuery())
    private val focusedState = mutableStateOf(false)

    // キーワード検索を送信したかどうか。フォーカス解除時に入力を送信済みクエリへ戻すかの判定に使う
    private var searchSubmitted = false

    /**
     * Plain assignment: typing only updates the state and never starts a search, since searches go
     * through onSearchAction or onKeywordCompleted.
     */
    var keyword: String
        get() = keywordState.value
        set(value) {
            keywordState.value = value
        }
    val categoryFilter: MapSearchBusinessCategoryFilter?
        get() = categoryFilterState.value
    var isFocused: Boolean
        get() = focusedState.value
        set(value) {
            focusedState.value = value
        }

    val isIdle: Boolean
        get() = searchState == MapSearchState.NONE

    val isSearched: Boolean
        get() = searchState == MapSearchState.SEARCHED

    val isBlank: Boolean
        get() = keyword.isEmpty() && categoryFilter == null

    val isSearching: Boolean
        get() = when (searchState) {
            MapSearchState.SEARCHING, MapSearchState.INIT_SEARCHING -> true
            else -> false
        }

    // フォーカス中かつキーワードが入力されているか
    val isKeywordInputActive: Boolean
        get() = isFocused && keyword.isNotEmpty()

    /**
     * 検索パネルを表示するかどうか。
     * フォーカス中、または検索中・検索済みのときに表示する。
     */
    val isSearchPanelVisible: Boolean
        get() = isFocused || when (searchState) {
            MapSearchState.SEARCHING,
            MapSearchState.SEARCHED,
                -> true

            else -> false
        }

    // 送信済みクエリがキーワード検索ならそのキーワード、それ以外は空文字
    private fun keywordFromQuery(): String =
        (searchedQuery as? MapSearchQuery.Keyword)?.text.orEmpty()

    // 送信済みクエリがカテゴリ検索ならそのフィルタ、それ以外は null
    private fun categoryFilterFromQuery(): MapSearchBusinessCategoryFilter? =
        (searchedQuery as? MapSearchQuery.BusinessCategory)?.filter

    // カテゴリで絞り込み、キーワードをクリアしてカテゴリ検索する。
    // 現在地取得前は getCurrentLatLng が null を返すため何もしない
    fun applyCategoryFilter(filter: MapSearchBusinessCategoryFilter) {
        val currentLatLng = getCurrentLatLng() ?: return
        categoryFilterState.value = filter
        keywordState.value = ""
        viewModel.onBusinessCategoryFiltered(filter, currentLatLng)
    }

    /**
     * Re-sends whichever input is active: the category filter wins when set, otherwise the keyword
     * is sent as is.
     */
    fun submitCurrentQuery() {
        val currentLatLng = getCurrentLatLng() ?: return
        val filter = categoryFilter
        if (filter == null) {
            viewModel.searchAt(keyword, currentLatLng)
        } else {
            viewModel.onBusinessCategoryFiltered(filter, currentLatLng)
        }
    }

    // キーワード検索の送信。searchSubmitted を true にし、フォーカスを外してから検索する
    private fun submitSearch(keyword: String) {
        val currentLatLng = getCurrentLatLng() ?: return
        // Set before clearing focus so the focus-loss branch in onFocusChanged keeps the typed
        // keyword instead of restoring the submitted one.
        searchSubmitted = true
        focusManager.clearFocus()
        viewModel.searchAt(keyword, currentLatLng)
    }

    // IME の検索アクション。
    // 入力が空白のみ、または送信済みキーワードと同じなら再検索せずフォーカスを外す
    fun onSearchAction() {
        // Example: with a submitted Keyword query of "cafe", entering "cafe" or "   " only clears
        // focus, while "cafe bar" searches. After a category query keywordFromQuery is empty, so
        // any non-blank text searches.
        if (keyword.isNotBlank() && keyword != keywordFromQuery()) {
            submitSearch(keyword)
        } else {
            focusManager.clearFocus()
        }
    }

    // クリア操作。フォーカス中はフォーカスを外すだけにし、
    // それ以外で検索中・検索済みならキーワードとカテゴリをクリアする
    fun onClearAction() {
        if (isFocused) {
            focusManager.clearFocus()
            return
        }
        if (viewModel.canLoadMore()) return
        when (searchState) {
            MapSearchState.SEARCHING,
            MapSearchState.SEARCHED,
                -> {
                keywordState.value = ""
                categoryFilterState.value = null
            }

            else -> Unit
        }
    }

    // 補完候補の選択。送信済みキーワードと同じなら再検索せずフォーカスを外す
    fun onKeywordCompleted(completionKeyword: String) {
        // After a category query keywordFromQuery is empty, so any non-empty completion is written
        // into the field and searched.
        if (completionKeyword == keywordFromQuery()) {
            focusManager.clearFocus()
        } else {
            keywordState.value = completionKeyword
            submitSearch(completionKeyword)
        }
    }

    // フォーカス取得でカテゴリ選択を解除し、検索せずにフォーカスが外れたら送信済みクエリの表示へ戻す
    fun onFocusChanged(isFocused: Boolean) {
        this.isFocused = isFocused
        viewModel.onSearchFocusChanged(isFocused)
        if (isFocused) {
            searchSubmitted = false
            // Gaining focus drops the category filter, so the field edits a keyword only. The
            // submitted category query is still restored if focus is lost without a search.
            clearCategoryFilter()
        } else if (!searchSubmitted) {
            // Example: the submitted query is BusinessCategory(f), and the user focuses, types
            // "abc", then leaves without searching. The keyword returns to empty and the filter to
            // f.
            keywordState.value = keywordFromQuery()
            categoryFilterState.value = categoryFilterFromQuery()
        }
    }

    /**
     * Only resets the filter state; unlike applyCategoryFilter it sends nothing to the view model.
     */
    fun clearCategoryFilter() {
        categoryFilterState.value = null
    }
}
