/*
 * Drives the Web2App screen. On creation it fetches one shop by the id in saved state. On a next
 * tap it registers the device and finishes the walkthrough. State moves from Loading to ShowShop,
 * then to ShowShop with progress on submit, and ends in Finish or back in ShowShop without
 * progress. Load and submit failures never enter state; they go out as one-shot events on two
 * separate channels.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository
import jp.co.zenvera.android.bargain.log.log.web2app.Web2AppWalkThroughLog
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.usecase.auth.CreateDeviceGuestUserUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterEstimatedMyAreaAndSendLogUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.FinishSingleShopWalkthroughUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Web to App ViewModel
 * @param createDeviceGuestUserUseCase Create guest user usecase
 * @param finishSingleShopWalkthroughUseCase Single shop walkthrough use case
 * @param shopRepository Shop repository
 * @param registerMyAreaAndSendLogUseCase Registers the estimated my area and sends a log
 */
@HiltViewModel
class Web2AppViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val createDeviceGuestUserUseCase: CreateDeviceGuestUserUseCase,
    private val finishSingleShopWalkthroughUseCase: FinishSingleShopWalkthroughUseCase,
    private val shopRepository: ShopRepository,
    private val registerMyAreaAndSendLogUseCase: RegisterEstimatedMyAreaAndSendLogUseCase,
) : ViewModel() {
    private val logger = Timber.tag(Web2AppViewModel::class.java.simpleName)
    /**
     * Throws IllegalStateException when saved state has no shop_id, so the screen must be opened
     * with that argument.
     */
    private val shopId: Long = checkNotNull(savedStateHandle["shop_id"])
    /**
     * Set only by a successful loadShop. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shop: ShopModel

    private val _state = mutableStateOf<Web2AppState>(Web2AppState.Loading)
    val state: State<Web2AppState> = _state
    /**
     * Capacity one: one unread error is buffered, and a second send suspends until the UI
     * collects. receiveAsFlow hands each error to a single collector once.
     */
    private val loadErrorChannel = Channel<Exception>(1)
    val loadErrorFlow: Flow<Exception> = loadErrorChannel.receiveAsFlow()
    private val submitErrorChannel = Channel<Exception>(1)
    val submitErrorFlow: Flow<Exception> = submitErrorChannel.receiveAsFlow()

    /**
     * The fetch starts as soon as the ViewModel exists. The screen stays Loading until the fetch
     * completes.
     */
    init {
        viewModelScope.launch {
            loadShop()
        }
    }

    /**
     * Register guest user and finish Single Shop Walkthrough flow
     * @param selectedShop Target shop
     */
    private suspend fun registerAndFinish(selectedShop: ShopModel) {
        // Create a device guest user
        createDeviceGuestUserUseCase.createDeviceGuestUser()

        // Subscribe to the selected shop
        finishSingleShopWalkthroughUseCase(shop.latitude, shop.longitude, interestedShopId = selectedShop.id)

        // 推定エリアの登録/更新
        registerMyAreaAndSendLogUseCase.registerEstimatedMyAreaAndSendLog(
            latitude = shop.latitude,
            longitude = shop.longitude,
            type = RegisterEstimatedMyAreaAndSendLogUseCase.Type.Walkthrough,
        )
    }

    /**
     * Load shop
     */
    suspend fun loadShop() {
        // The view log is sent only after a successful fetch.
        try {
            shop = shopRepository.getShop(shopId)
            Web2AppWalkThroughLog.logView(shopId = shop.id)
            _state.value = Web2AppState.ShowShop.create(shop, isShowConfirmDialog = false)
        } catch (e: Exception) {
            // A failed fetch leaves the state at Loading, and the error goes only to
            // loadErrorFlow.
            loadErrorChannel.send(e)
        }
    }

    fun onEvent(event: Web2AppEvent) {
        when (event) {
            Web2AppEvent.OnClickNext -> {
                // The click is logged immediately, before the coroutine starts and whether or not
                // the submit succeeds.
                Web2AppWalkThroughLog.logClickNext(shopId = shopId)
                viewModelScope.launch {
                    // Re-emits the same shop with isShowProgress set to true while registration
                    // runs.
                    _state.value = Web2AppState.ShowShop.create(shop, isShowConfirmDialog = false, isShowProgress = true)
                    try {
                        // Creates the guest user, subscribes to the shop and registers the area,
                        // in that order. The first exception skips the remaining steps and lands
                        // in the catch below.
                        registerAndFinish(shop)
                        _state.value = Web2AppState.Finish
                    } catch (e: Exception) {
                        // The error is sent before the state drops back to ShowShop without
                        // progress. If the channel is full, that reset waits until the UI reads
                        // the earlier error.
                        submitErrorChannel.send(e)
                        _state.value = Web2AppState.ShowShop.create(shop, isShowConfirmDialog = false, isShowProgress = false)
                        logger.d(e)
                    }
                }
            }
        }
    }
}
