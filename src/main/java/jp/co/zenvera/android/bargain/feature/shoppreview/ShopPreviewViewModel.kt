/*
 * Backs the shop preview screen. It reads the shop id, an app-indexing flag and an optional name
 * from SavedStateHandle, loads the shop on request and derives the footer from the subscribed-shop
 * list. loadShop moves the overlay to Loading, then either to None with the shop and its display
 * name, or to Error. The footer flow recomputes whenever the subscription LiveData emits.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.feature.shoppreview.ui.footer.ShopPreviewFooterState
import jp.co.zenvera.android.bargain.feature.shoppreview.ui.overlay.ShopPreviewOverlayState
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.common.extension.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class ShopPreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopRepository: ShopRepository,
    subscribedShopRepository: SubscribedShopRepository
) : ViewModel() {

    /**
     * Read on first use, not at construction; a missing key throws IllegalArgumentException at
     * that point.
     */
    private val shopId: Long by lazy {
        requireNotNull(savedStateHandle.get<Long>("shop_id"))
    }

    private val fromAppIndexing: Boolean by lazy {
        requireNotNull(savedStateHandle.get<Boolean>("from_app_indexing"))
    }

    private val _shopName: MutableState<String> = mutableStateOf("")
    val shopName: State<String> = _shopName

    /**
     * Must follow the _shopName declaration, because initializers run top to bottom; the passed
     * name shows until loadShop replaces it.
     */
    init {
        savedStateHandle.get<String>("shop_name")?.also { shopName ->
            _shopName.value = shopName
        }
    }

    private val _overlayState: MutableState<ShopPreviewOverlayState> = mutableStateOf(ShopPreviewOverlayState.None)
    val overlayState: State<ShopPreviewOverlayState> = _overlayState

    val footerStateFlow: Flow<ShopPreviewFooterState?> = subscribedShopRepository
        .getSubscribedShopsLiveData()
        .asFlow()
        .map { shopList -> shopList?.any { it.shopEntity.id == shopId } ?: false }
        .map {
            // Not subscribed gives SubscribeFooter; subscribed and opened from app indexing gives
            // BackToHomeFooter; subscribed otherwise gives null.
            if (!it) {
                ShopPreviewFooterState.SubscribeFooter
            } else if (fromAppIndexing) {
                ShopPreviewFooterState.BackToHomeFooter
            }
            else {
                null
            }
        }

    private val _shop = MutableStateFlow<ShopModel?>(null)
    val shop: StateFlow<ShopModel?> = _shop

    fun loadShop() {
        _overlayState.value = ShopPreviewOverlayState.Loading

        viewModelScope.launch {
            try {
                val shop = shopRepository.getShop(shopId)
                _shop.value = shop
                _overlayState.value = ShopPreviewOverlayState.None
                _shopName.value = shop.displayName
            } catch (ignored: CancellationException) {
            } catch (e: Exception) {
                // Any other failure, including a missing shop id or an error from getShop, becomes
                // an Error overlay; cancellation is caught above and leaves the state untouched.
                _overlayState.value = ShopPreviewOverlayState.Error(ErrorViewState.fromThrowable(e))
            }
        }
    }

    /**
     * Re-runs loadShop, which first resets the overlay to Loading.
     */
    fun retryLoadShop() {
        loadShop()
    }
}
