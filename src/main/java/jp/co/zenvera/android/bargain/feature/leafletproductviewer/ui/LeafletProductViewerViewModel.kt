/*
 * Holds the state for a screen that pages through the leaflet products matched to one watch item,
 * reading its arguments from the saved navigation state. Products load once when the view model is
 * built and again on retry, and the result replaces the screen state with a list or an error.
 * Events from the screen go through onEvent, which toggles the controls, opens or closes the
 * report dialog, or saves a product as a memo. The outcome of each save is sent to the screen as a
 * one-time string resource id through messages.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.log.log.leafletviewer.WatchItemsViewerLog
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.model.exception.AlreadyReachedMaxMemoCountException
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetLeafletProductsForWatchItemUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletMemoEnableUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletCaptureUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletProductAsLeafletMemoUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class LeafletProductViewerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    private val getLeafletProductsForWatchItemUseCase: GetLeafletProductsForWatchItemUseCase,
    private val saveLeafletCaptureUseCase: SaveLeafletCaptureUseCase,
    private val saveLeafletMemoUseCase: SaveLeafletMemoUseCase,
    private val saveLeafletProductAsLeafletMemoUseCase: SaveLeafletProductAsLeafletMemoUseCase,
    getLeafletMemoEnableUseCase: GetLeafletMemoEnableUseCase,
) : ViewModel() {
    private val logger = Timber.tag("LeafletProductViewerViewModel")

    /**
     * All three arguments are read lazily, but building _uiState and the init block read them
     * during construction, so any missing key makes requireNotNull throw while the view model is
     * created.
     */
    private val watchItemId by lazy { requireNotNull(savedStateHandle.get<Int>("watchItemId")) }
    val initialProductId by lazy { requireNotNull(savedStateHandle.get<String>("initialLeafletProductId")) }
    val initialImageUrl by lazy { requireNotNull(savedStateHandle.get<String>("initialLeafletProductImageURL")) }

    /**
     * The Initial state shows the tapped product's image before the list arrives, so the screen
     * has content while loading.
     */
    private val _uiState = mutableStateOf<LeafletProductViewerState>(
        LeafletProductViewerState.Initial(initialImageUrl, initialProductId)
    )
    val state: State<LeafletProductViewerState> = _uiState

    private val _controlsVisibleState = MutableStateFlow(true)
    val controlsVisibleState: StateFlow<Boolean> = _controlsVisibleState

    private val _reportDialogState = mutableStateOf(false)
    val reportDialogState: State<Boolean> = _reportDialogState

    /**
     * Read once when the view model is built, so later changes in the use case's value are not
     * seen here.
     */
    val isMemoEnabled = getLeafletMemoEnableUseCase().value

    /**
     * With capacity 1, a second send suspends until the screen takes the first message. Through
     * receiveAsFlow, each message reaches only one collector.
     */
    private val _messages = Channel<Int>(capacity = 1)
    val messages: Flow<Int> = _messages.receiveAsFlow()

    /**
     * Runs after the properties above are set, so _uiState already exists when loadProducts writes
     * to it.
     */
    init {
        loadProducts()
    }

    private fun loadProducts() {
        viewModelScope.launch {
            try {
                val products = getLeafletProductsForWatchItemUseCase.execute(
                    watchItemId = watchItemId,
                    useCache = true,
                    withOverCropImage = false,
                )
                // The use case is asked for products with useCache true and withOverCropImage false.
                _uiState.value = LeafletProductViewerState.ShowProductList(products)
            } catch (ex: Exception) {
                // Any failure, including a missing watch item, ends in the Error state, which
                // OnRetry can leave by loading again.
                _uiState.value = LeafletProductViewerState.Error(ErrorViewState.fromThrowable(ex))
                logger.d(ex)
            }
        }
    }

    private fun saveProductToMemo(leafletProduct: LeafletProduct) {
        viewModelScope.launch {
            try {
                // The memo is saved with saveAsLeafletProductMemo set to false. The log and
                // success message below run only if this call returns without throwing.
                saveLeafletProductAsLeafletMemoUseCase.saveAsMemo(
                    leafletProduct = leafletProduct,
                    saveAsLeafletProductMemo = false,
                )

                ShoppingMemoLog.logAddLeafletMemo(
                    shopId = leafletProduct.shop.id,
                    leafletId = leafletProduct.leafletId,
                    addType = ShoppingMemoLog.AddLeafletMemoType.WATCH_ITEM,
                )

                _messages.send(R.string.V)
            } catch (ex: AlreadyReachedMaxMemoCountException) {
                // Reaching the memo limit gets its own message, while every other failure is only
                // logged and the user sees nothing.
                _messages.send(R.string.W)
            } catch (ex: Exception) {
                logger.d(ex)
            }
        }
    }

    fun onEvent(event: LeafletProductViewerEvent) {
        when (event) {
            is LeafletProductViewerEvent.OnTapPagerArea -> {
                // Each tap flips visibility, but a later scale change sets it outright and
                // overrides the toggle.
                _controlsVisibleState.value = !_controlsVisibleState.value
            }

            is LeafletProductViewerEvent.OnScaleChanged -> {
                // Controls are shown only while the image is not zoomed in
                if (event.scale <= 1.0f) {
                    // For example, a scale of 1.0 or a zoomed-out 0.8 shows the controls, while
                    // 1.5 hides them.
                    _controlsVisibleState.value = true
                } else {
                    _controlsVisibleState.value = false
                }
            }

            is LeafletProductViewerEvent.OnReportSelected -> {
                // The dialog opens before the report is logged. It stays open until
                // OnDismissReportedDialog sets the flag back to false.
                _reportDialogState.value = true

                WatchItemsViewerLog.logReportProblem(
                    shopId = event.leafletProduct.shop.id,
                    reportProblemType = event.reportType.logReportType,
                    leafletId = event.leafletProduct.leafletId,
                    leafletProductId = event.leafletProduct.id,
                    watchItemId = watchItemId,
                )
            }

            is LeafletProductViewerEvent.OnDismissReportedDialog -> {
                _reportDialogState.value = false
            }

            is LeafletProductViewerEvent.OnImageLoadError -> {
                // A failed image load replaces the whole product list with an error, so the screen
                // needs OnRetry to fetch the list again.
                _uiState.value = LeafletProductViewerState.Error(
                    ErrorViewState.fromThrowable(Exception("Image load error"))
                )
            }

            is LeafletProductViewerEvent.OnRetry -> {
                // The state is not reset first, so the error stays on screen until the new load
                // finishes.
                loadProducts()
            }

            is LeafletProductViewerEvent.OnSaveToLeafletMemo -> {
                saveProductToMemo(event.leafletProduct)
            }
        }
    }
}
