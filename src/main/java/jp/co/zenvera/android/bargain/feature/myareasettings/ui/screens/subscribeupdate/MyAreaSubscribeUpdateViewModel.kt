/*
 * Loads suggested shops around a latitude and longitude taken from the saved state, shows them as
 * checkable rows in a list or map view, and on confirmation replaces the user's subscriptions with
 * the checked shops. The init block starts loading, which moves state from Loading to either
 * ShowShops or InitialLoadError; retry repeats the same path. Every event other than retry casts
 * the state to ShowShops, so those events must arrive only after a successful load. Subscribing
 * takes two steps: OnClickSubscribe sets selectedCount to open a confirmation, and
 * OnConfirmSubscribe clears it and runs the registration. Error messages go out as string resource
 * ids through messages.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.setShopChecked
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog.Page
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog.Route
import jp.co.zenvera.android.bargain.log.log.myarea.MyAreaLog
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.usecase.map.GetMapIconBitmapDescriptorUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.ClearSubscribedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.GetWalkthroughFollowSuggestShopsUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MyAreaSubscribeUpdateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val walkthroughSuggestShopsUseCase: GetWalkthroughFollowSuggestShopsUseCase,
    private val mapIconBitmapUseCase: GetMapIconBitmapDescriptorUseCase,
    private val clearSubscribedShopsUseCase: ClearSubscribedShopsUseCase,
    private val subscribeShopUseCase: SubscribeShopUseCase,
    private val subscribedShopRepository: SubscribedShopRepository,
) : ViewModel() {
    private val cityName: String? = savedStateHandle["city_name"]
    /**
     * requireNotNull throws during construction if the argument is absent; reading it as Number
     * accepts any numeric type stored under the key before converting it to Double.
     */
    private val latitude: Double = requireNotNull(savedStateHandle.get<Number>("latitude")).toDouble()
    private val longitude: Double = requireNotNull(savedStateHandle.get<Number>("longitude")).toDouble()

    private val _state = mutableStateOf<MyAresSubscribeUpdateState>(
        MyAresSubscribeUpdateState.Loading(cityName)
    )
    val state: State<MyAresSubscribeUpdateState> = _state

    private val logger = Timber.tag("MyAreaSubscribeUpdateViewModel")

    /**
     * With capacity 1, one message is buffered until the screen collects it, and receiveAsFlow
     * hands each message to a single collector once.
     */
    private val eventChannel = Channel<Int>(1)
    val messages: Flow<Int> = eventChannel.receiveAsFlow()

    private val _progress = mutableStateOf<ZenveraProgressState?>(null)
    val progress: State<ZenveraProgressState?> = _progress

    /**
     * A non-null value means the confirmation is showing with that many shops; null hides it.
     */
    private val _selectedCount = mutableStateOf<Int?>(null)
    val selectedCount: State<Int?> = _selectedCount

    init {
        loadRecommendedShops()
    }

    fun onEvent(event: MyAreaSubscribeUpdateEvent) {
        when (event) {
            is MyAreaSubscribeUpdateEvent.OnClickRetry -> {
                loadRecommendedShops()
            }

            is MyAreaSubscribeUpdateEvent.OnShopCheckChanged -> {
                // The cast throws ClassCastException if this event arrives while the state is
                // Loading or InitialLoadError.
                val originalState = _state.value as MyAresSubscribeUpdateState.ShowShops
                _state.value = originalState.copy(
                    shops = originalState.shops.setShopChecked(event.shop, event.checked)
                )
            }

            is MyAreaSubscribeUpdateEvent.OnClickSubscribe -> {
                val originalState = _state.value as MyAresSubscribeUpdateState.ShowShops
                // For example, five rows with three checked give 3, which the confirmation
                // displays.
                _selectedCount.value = originalState.shops.count { it.checked }
            }

            is MyAreaSubscribeUpdateEvent.OnDismissConfirmSubscribeDialog -> {
                _selectedCount.value = null
            }

            is MyAreaSubscribeUpdateEvent.OnConfirmSubscribe -> {
                // Reset first so the confirmation closes before registration runs in the
                // background.
                _selectedCount.value = null

                registerShopsAndFinish()
            }

            is MyAreaSubscribeUpdateEvent.OnClickShowList -> {
                val originalState = _state.value as MyAresSubscribeUpdateState.ShowShops
                _state.value = originalState.copy(type = MyAresSubscribeUpdateState.ShowShops.Type.List)
            }
            is MyAreaSubscribeUpdateEvent.OnClickShowMap -> {
                val originalState = _state.value as MyAresSubscribeUpdateState.ShowShops
                _state.value = originalState.copy(type = MyAresSubscribeUpdateState.ShowShops.Type.Map)
            }
        }
    }

    private fun loadRecommendedShops() {
        // Set before launching so a retry from the error screen shows loading again, keeping the
        // city name.
        _state.value = MyAresSubscribeUpdateState.Loading(cityName = cityName)
        viewModelScope.launch {
            try {
                val shops = walkthroughSuggestShopsUseCase(latitude, longitude)
                // The rows are built one after another because each conversion suspends to fetch
                // map icons, and a failure in any of them goes to the catch block.
                val rowStates = shops.map { it.toShopCheckboxListRowState() }
                _state.value = MyAresSubscribeUpdateState.ShowShops(
                    cityName = cityName,
                    latitude = latitude,
                    longitude = longitude,
                    shops = rowStates,
                    type = MyAresSubscribeUpdateState.ShowShops.Type.List
                )
            } catch (e: Exception) {
                // A failure both switches the screen to the error view and queues a one-off
                // message.
                _state.value = MyAresSubscribeUpdateState.InitialLoadError(ErrorViewState.fromThrowable(e))
                eventChannel.send(R.string.common_error_message)
                logger.e(e)
            }
        }
    }

    private fun registerShopsAndFinish() {
        viewModelScope.launch {
            _progress.value = ZenveraProgressState.Loading
            try {
                // The existing subscriptions are cleared first, so the final set is exactly the
                // checked shops; if this call throws, nothing is subscribed and progress resets.
                clearSubscribedShopsUseCase.clear(
                    Pair(Page.MY_AREA, Route.COMPLETED),
                    SHOP_SUBSCRIBE_SOURCE,
                )

                // The state is read after the clear finishes; the cast assumes the screen still
                // shows shops.
                val originalState = _state.value as MyAresSubscribeUpdateState.ShowShops

                // 選択店舗の購読処理
                coroutineScope {
                // Inside coroutineScope the subscriptions run in parallel, and a failure in one
                // cancels the rest and rethrows into the catch below.
                originalState.shops.filter { it.checked }
                    .map {
                        async {
                            subscribeShopUseCase.subscribeShop(
                                it.shopId,
                                SHOP_SUBSCRIBE_SOURCE,
                                Page.MY_AREA,
                                Route.COMPLETED,
                            )
                        }
                    }
                    .awaitAll()
                }

                // 除外店舗のログ送信
                originalState.shops.filter { it.checked.not() }
                    .map {
                        // These async calls run as children of the launched coroutine, one
                        // exclusion log per unchecked shop.
                        async {
                            MyAreaLog.logExcludeShop(it.shopId)
                        }
                    }
                    .awaitAll()

                // Success is set before the subscribed shops are reloaded, so a reload failure
                // still clears progress and sends an error message even though subscribing
                // finished.
                _progress.value = ZenveraProgressState.Success

                subscribedShopRepository.loadSubscribedShops()
            } catch (e: Exception) {
                eventChannel.send(R.string.common_error_message)
                _progress.value = null
                logger.e(e)
            }
        }
    }

    /**
     * Builds a row from a shop model, using a 48-size avatar and a pair of map icons fetched from
     * the logo URL.
     */
    private suspend fun ShopModel.toShopCheckboxListRowState(): ShopCheckboxListRowState {
        val avatarState = ZenveraAvatarState(
            logoUrl,
            chainName,
            ZenveraAvatarState.Sizes.SIZE_48,
        )
        val iconBitmap = mapIconBitmapUseCase(
            logoUrl,
            GetMapIconBitmapDescriptorUseCase.IconBaseOption.PrimaryAndGray
        )
        // Every row starts checked, so confirming without changes subscribes to all suggested
        // shops; the pair's first icon is the selected one and its second the unselected one.
        return ShopCheckboxListRowState(
            checked = true,
            shopId = this.id,
            chainName = this.chainName,
            shopName = this.name,
            avatarState = avatarState,
            latLng = LatLng(this.latitude, this.longitude),
            selectedMapIcon = iconBitmap.first,
            unselectedMapIcon = iconBitmap.second,
            hasProducts = this.hasProducts
        )
    }

    private companion object {
        /**
         * The same source value is passed to both the clear call and each subscribe call.
         */
        private const val SHOP_SUBSCRIBE_SOURCE = "myarea"
    }
}
