/*
 * Loads the leaflet products for one watch item and exposes them as Compose state for a screen.
 * The watch item id comes from the saved-state arguments. The init block starts a load, and the
 * OnRetry event runs the same load again. Each load moves the state to Loading, then to
 * ShowProductList or Error.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetLeafletProductsForWatchItemUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class LeafletCompareProductListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: GetLeafletProductsForWatchItemUseCase
) : ViewModel() {
    private val logger = Timber.tag("LeafletCompareProductListViewModel")

    /**
     * Read on first access, and requireNotNull throws if "watch_item_id" is missing. That first
     * access happens inside the load's try block, so a missing id ends in the Error state instead
     * of escaping.
     */
    val watchItemId: Int by lazy { savedStateHandle.let(::loadWatchItemId) }
    val watchItemName: String by lazy { savedStateHandle.let(::loadWatchItemName) }

    private val _state = mutableStateOf<LeafletCompareProductListState>(LeafletCompareProductListState.Loading)
    val state: State<LeafletCompareProductListState> = _state

    init {
        loadLeafletProducts()
    }

    private fun loadLeafletProducts() {
        // Reset before each request, so a retry after an error shows Loading again.
        _state.value = LeafletCompareProductListState.Loading
        viewModelScope.launch {
            try {
                val products = useCase.execute(watchItemId, false, false)
                _state.value = LeafletCompareProductListState.ShowProductList(products)
            } catch (e: Exception) {
                // Any Exception from the use case or from reading the id becomes an Error state
                // and is logged at debug level.
                _state.value = LeafletCompareProductListState.Error(errorViewState = ErrorViewState.fromThrowable(e))
                logger.d(e)
            }
        }
    }

    fun onEvent(event: LeafletCompareProductListEvent) {
        when (event) {
            is LeafletCompareProductListEvent.OnRetry -> loadLeafletProducts()
        }
    }

    private fun loadWatchItemId(savedState: SavedStateHandle): Int {
        return requireNotNull(savedState.get<Int>("watch_item_id"))
    }

    private fun loadWatchItemName(savedState: SavedStateHandle): String {
        return requireNotNull(savedState.get<String>("watch_item_name"))
    }
}
