/*
 * Drives a map-based shop search screen: on creation it searches around the current location,
 * using the optional start keyword, and later searches again when the user acts on a keyword or a
 * business category. Each user search cancels the previous job, so only the latest one writes
 * `filterState`, `followedShops` and `uiState`. One-shot events (`routerActions`, `results`,
 * `selectedShop`) carry navigation, dialogs, error messages and map moves, while `errorEvents`
 * carries completion keywords. `canLoadMore` unwinds back presses in order: first the sheet or
 * marker state, then the active search, then leaving the screen. Follow toggles go through the
 * subscribe and unsubscribe use cases.
 */
package jp.co.zenvera.android.bargain.mapsearch

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hadilq.liveevent.LiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionOverMaxSizeException
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.mapsearch.composable.MapSearchBusinessCategoryFilter
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShop
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShops
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchPageState
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchQuery
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchState
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopUseCase
import jp.co.zenvera.android.common.extension.getJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MapSearchViewModel @AssistedInject constructor(
    @Assisted private val useCase: MapSearchContract.UseCase,
    @Assisted private val onMainMenu: Boolean,
    @Assisted private val initKeyword: String?,
    private val subscribeShopUseCase: SubscribeShopUseCase,
    private val unsubscribeShopUseCase: UnsubscribeShopUseCase,
) : ViewModel(), MapSearchContract.ViewModel {

    @AssistedFactory
    interface Factory {
        fun create(
            useCase: MapSearchContract.UseCase,
            onMainMenu: Boolean,
            initKeyword: String?,
        ): MapSearchViewModel
    }

    private val logger
        get() = Timber.tag("MapSearchViewModel")

    /**
     * Holds the navigation and dialog actions that are exposed as `routerActions`. Being a
     * `LiveEvent`, each action is delivered once rather than replayed.
     */
    private val _currentQuery = LiveEvent<MapSearchContract.Router.Action>()

    /**
     * Holds the string resource id of an error message for the view to show.
     */
    private val _results = LiveEvent<Int>()

    private val _uiState = MutableStateFlow(MapSearchState.NONE)

    /**
     * Replaced by every launched search. It is cancelled before each user search and when back is
     * pressed during `SEARCHING`.
     */
    private var searchJob: Job = getJob()

    private val _followedShops = MutableLiveData<MapSearchPageState>(MapSearchPageState.Init)

    /**
     * The starting query is a keyword whenever `initKeyword` is non-null, even an empty one, and
     * `Empty` otherwise. For example, "ramen" gives `Keyword("ramen")` and null gives `Empty`.
     */
    private val _shops = MutableStateFlow<MapSearchQuery>(
        initKeyword?.let { MapSearchQuery.Keyword(text = it) } ?: MapSearchQuery.Empty,
    )

    /**
     * Holds the position the map should move to. It is set from the current location at start-up
     * and after location permission is granted.
     */
    private val _selectedShop = LiveEvent<LatLng>()

    /**
     * Stays null until the first search returns. `initialSearchIfNeeded` treats a non-null value
     * as "already searched".
     */
    private val _filterState = MutableLiveData<MapSearchResultShops?>(null)

    /**
     * Holds completion keywords for the search field, not errors. The list is emptied when there
     * is nothing to suggest.
     */
    private val _errorEvents = MutableStateFlow<List<String>>(emptyList())

    private val _loadingState = MutableLiveData(false)

    private val _isEnableMyLocation = MutableLiveData(useCase.isLocationAvailable()) // 可能なら地図現在地

    init {
        // Runs once per ViewModel instance, so recreating the view alone does not trigger another
        // initial search.
        viewModelScope.initialSearchIfNeeded()
    }

    override val results: LiveEvent<Int>
        get() = _results

    override val uiState: MutableStateFlow<MapSearchState>
        get() = _uiState

    override val followedShops: MutableLiveData<MapSearchPageState>
        get() = _followedShops

    override val shops: MutableStateFlow<MapSearchQuery>
        get() = _shops

    override val selectedShop: LiveEvent<LatLng>
        get() = _selectedShop

    override val filterState: MutableLiveData<MapSearchResultShops?>
        get() = _filterState

    override val errorEvents: MutableStateFlow<List<String>>
        get() = _errorEvents

    override val loadingState: MutableLiveData<Boolean>
        get() = _loadingState

    /**
     * Decides whether leaving the screen goes to Home (`true`) or just finishes the activity
     * (`false`).
     */
    override val isLoading: Boolean
        get() = onMainMenu

    override val isEnableMyLocation: MutableLiveData<Boolean>
        get() = _isEnableMyLocation

    private fun CoroutineScope.initialSearchIfNeeded() {
        // Skips the search when results already exist.
        if (_filterState.value != null) return
        searchJob = launch {
            // `INIT_SEARCHING` rather than `SEARCHING`, so a back press during the initial search
            // leaves the screen instead of cancelling the search.
            _uiState.value = MapSearchState.INIT_SEARCHING
            val lastMapPosition = useCase.getCurrentLocation()
            _selectedShop.value = lastMapPosition
            search(_shops.value, lastMapPosition, true)
        }
    }

    private suspend fun loadCompletionKeywords(keyword: String) {
        if (keyword.isBlank()) {
            _errorEvents.value = emptyList()
            return
        }

        // Typing exactly the current keyword shows no suggestions. With `Keyword("cafe")` active,
        // "cafe" clears the list and "cafes" fetches suggestions.
        if (keyword == (_shops.value as? MapSearchQuery.Keyword)?.text) {
            _errorEvents.value = emptyList()
            return
        }

        _errorEvents.value = useCase.getCompletionKeyword(keyword)
    }

    private suspend fun search(
        searchQuery: MapSearchQuery,
        latLng: LatLng,
        isInitSearch: Boolean,
    ) {
        // An initial search keeps the `INIT_SEARCHING` state set by its caller.
        if (!isInitSearch) {
            _uiState.value = MapSearchState.SEARCHING
        }
        // Resets the sheet before results arrive, so a previous marker or sheet state never shows
        // over new results.
        _followedShops.value = MapSearchPageState.Init
        try {
            useCase.searchShop(searchQuery, latLng).run {
                _filterState.value = this
                // An empty result leaves the sheet at `Init` and shows a dialog instead.
                if (this.isEmpty()) _currentQuery.value = MapSearchContract.Router.Action.ShowResultEmptyDialog
                else _followedShops.value = MapSearchPageState.SeatCollapsed
            }
            updateSearchState(isInitSearch, searchQuery)
        } catch (e: CancellationException) {
            // A cancelled search leaves the state to whoever cancelled it
            logger.d("cancellation")
        } catch (e: Throwable) {
            logger.d(e)
            // After a failure the state is still updated, so the UI does not stay in a searching
            // state.
            _results.value = R.string.common_error_message
            updateSearchState(isInitSearch, searchQuery)
        }
    }

    private fun updateSearchState(isInitSearch: Boolean, searchQuery: MapSearchQuery) {
        _uiState.value = when {
            // An initial search with no query returns to `NONE`, so back leaves the screen. Every
            // other finished search becomes `SEARCHED`, so back first clears it.
            isInitSearch && searchQuery is MapSearchQuery.Empty -> MapSearchState.NONE
            else -> MapSearchState.SEARCHED
        }
    }

    private fun CoroutineScope.searchFromUserAction(searchQuery: MapSearchQuery, latLng: LatLng) {
        // The query is stored before the launch so that `loadCompletionKeywords` compares typing
        // against the new keyword.
        _shops.value = searchQuery
        // Cancelling makes the old search end in its cancellation branch, which leaves the state
        // alone, so only this new job updates the results.
        searchJob.cancel()
        searchJob = launch {
            search(searchQuery, latLng, false)
        }
    }

    override fun onBackPressed() {
        _followedShops.value = MapSearchPageState.SeatCollapsed
    }

    override fun onChangedKeyword(keyword: String) {
        viewModelScope.launch {
            loadCompletionKeywords(keyword)
        }
    }

    override fun searchAt(keyword: String, latLng: LatLng) {
        // Hides any open suggestions once a keyword search starts.
        _errorEvents.value = emptyList()
        viewModelScope.searchFromUserAction(MapSearchQuery.Keyword(keyword), latLng)
    }

    override fun onSearchClicked() {
        _currentQuery.value = MapSearchContract.Router.Action.ShowPermissionNeverAskAgainMessageDialog
    }

    override fun onBusinessCategoryFiltered(businessCategoryFilter: MapSearchBusinessCategoryFilter, latLng: LatLng) {
        viewModelScope.searchFromUserAction(MapSearchQuery.BusinessCategory(businessCategoryFilter), latLng)
    }

    override fun onShopFollowClicked(shop: MapSearchResultShop) {
        _followedShops.value = MapSearchPageState.MarkerSelected(shop)
    }

    override fun onMapMoved() {
        _currentQuery.value = MapSearchContract.Router.Action.RequestLocationPermission
    }

    override fun onStateChanged(newState: Int) {
        // Sheet states other than expanded, collapsed and hidden leave the page state unchanged.
        _followedShops.value = when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> MapSearchPageState.SeatExpanded
            BottomSheetBehavior.STATE_COLLAPSED -> MapSearchPageState.SeatCollapsed
            BottomSheetBehavior.STATE_HIDDEN -> {
                // Hiding the sheet while a marker is selected keeps `MarkerSelected` instead of
                // resetting to `Init`.
                if (_followedShops.value is MapSearchPageState.MarkerSelected) {
                    return
                }
                MapSearchPageState.Init
            }
            else -> return
        }
    }

    override fun onLocationPermitted() {
        viewModelScope.launch {
            // The flag is set before the suspending location call, so the my-location layer turns
            // on even if that call is still pending.
            _isEnableMyLocation.value = true
            _selectedShop.value = useCase.getCurrentLocation()
        }
    }

    override fun onShopClicked(resultShop: MapSearchResultShop) {
        _currentQuery.value = MapSearchContract.Router.Action.GoToShopPreview(resultShop.shop)
    }

    override fun onItemSelected(result: Int) {
        // Only an OK result with location now available moves the map; any other result is
        // ignored.
        if (result == Activity.RESULT_OK) {
            if (useCase.isLocationAvailable()) {
                onLocationPermitted()
            }
        }
    }

    /**
     * Handles a back press and returns true when it was consumed or navigation was requested.
     * Example with an expanded sheet after a search: expanded→collapsed (true), collapsed→`Init`
     * (true), `SEARCHED`→`NONE` with `Empty` query (false), then `NONE` sends `GoToHome` or
     * `FinishActivity` (true).
     */
    override fun canLoadMore(): Boolean {
        when (_followedShops.value) {
            MapSearchPageState.SeatCollapsed -> {
                _followedShops.value = MapSearchPageState.Init
                return true
            }
            MapSearchPageState.SeatExpanded -> {
                _followedShops.value = MapSearchPageState.SeatCollapsed
                return true
            }
            is MapSearchPageState.MarkerSelected -> {
                _followedShops.value = MapSearchPageState.Init
                return true
            }
            else -> Unit
        }

        when (_uiState.value) {
            MapSearchState.SEARCHED -> {
                _shops.value = MapSearchQuery.Empty
                _uiState.value = MapSearchState.NONE
            }
            MapSearchState.NONE, MapSearchState.INIT_SEARCHING -> {
                if (isLoading) {
                    _currentQuery.value = MapSearchContract.Router.Action.GoToHome
                } else {
                    _currentQuery.value = MapSearchContract.Router.Action.FinishActivity
                }
                return true
            }
            MapSearchState.SEARCHING -> {
                // The cancelled search does not reset the state, so it is reset here.
                searchJob.cancel()
                _shops.value = MapSearchQuery.Empty
                _uiState.value = MapSearchState.NONE
            }
        }
        return false
    }

    override fun onSearchFocusChanged(isFocused: Boolean) {
        _loadingState.value = isFocused
    }

    override fun onRetry() {
        logger.d("onPermissionDenied")
    }

    override fun onClickShopSubscribe(viewModel: ShopSubscribeButtonViewModel) {
        viewModelScope.launch {
            try {
                // Progress is shown before the call, and the `finally` block hides it on success,
                // failure and cancellation alike.
                viewModel.setProgress(true)
                val shopId = viewModel.shopId
                // A null entity means the shop is not followed yet, so the click follows it;
                // otherwise it unfollows. `getOrThrow` turns a failed result into an exception for
                // the catch below.
                when (val subscribedShop = viewModel.subscribedShopEntity) {
                    null -> subscribeShopUseCase.subscribeShop(
                        shopId = shopId,
                        from = "map_search",
                        page = ShopSubscribeLog.Page.MAP_SEARCH,
                        route = viewModel.route,
                    ).getOrThrow()
                    else -> unsubscribeShopUseCase.unsubscribeShop(
                        shop = subscribedShop,
                        from = "map_search",
                        page = ShopSubscribeLog.Page.MAP_SEARCH,
                        route = viewModel.route,
                    ).getOrThrow()
                }
            } catch (e: Throwable) {
                logger.d(e)
                when (e) {
                    is BargainShopSubscriptionOverMaxSizeException -> {
                        // Exceeding the follow limit gets its own dialog, and every other failure
                        // shows the generic error message.
                        routerActions.value = MapSearchContract.Router.Action.ShowFollowMaxSizeExceededErrorDialog
                    }
                    else -> {
                        results.value = R.string.common_error_message
                    }
                }
            } finally {
                viewModel.setProgress(false)
            }
        }
    }

    /**
     * Backed by `_currentQuery`, which every navigation or dialog request in this class writes to.
     */
    override val routerActions: LiveEvent<MapSearchContract.Router.Action>
        get() = _currentQuery
}
