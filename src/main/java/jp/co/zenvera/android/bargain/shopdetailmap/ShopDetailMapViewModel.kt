/*
 * Runs the map screen for one shop. On creation it reads the shop id from saved state, then
 * fetches the shop and its follow status in parallel, and publishes either an Error or a
 * ShowShopDetailMap state. Tapping follow shows loading, subscribes, then marks the button
 * Subscribed. If that fails, the button goes back to Unsubscribed and either the limit flag is
 * raised or an error message resource is sent once through the channel. retry runs the same load
 * again.
 */
package jp.co.zenvera.android.bargain.shopdetailmap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionOverMaxSizeException
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.common.exception.BackyardErrorException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class ShopDetailMapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val permissionLevel: LocationRuntimePermissionLevel,
    private val getShop: GetShopUseCase,
    private val checkShopSubscribed: CheckShopSubscribedUseCase,
    private val subscribeShop: SubscribeShopUseCase,
) : ViewModel() {
    private val _state = mutableStateOf<ShopDetailMapUiState>(ShopDetailMapUiState.Loading)
    val state: State<ShopDetailMapUiState> = _state

    private val _followButtonState =
        mutableStateOf<ZenveraSubscribeButtonState>(ZenveraSubscribeButtonState.Unsubscribed)
    /**
     * Loading while a follow request runs; Subscribed after a successful follow or when the load
     * finds the shop already followed; Unsubscribed otherwise.
     */
    val followButtonState: MutableState<ZenveraSubscribeButtonState> = _followButtonState

    private val _subscribeLimitExceededState = mutableStateOf(false)
    val subscribeLimitExceededState: State<Boolean> = _subscribeLimitExceededState

    /**
     * With a capacity of 1, one pending message is buffered, so a send made before the UI collects
     * does not suspend. receiveAsFlow gives each message to only one collector.
     */
    private val messageChannel = Channel<Int>(capacity = 1)
    val messageFlow: Flow<Int> = messageChannel.receiveAsFlow()

    /**
     * If the navigation arguments have no "shop_id", checkNotNull throws IllegalStateException
     * while the ViewModel is being built.
     */
    private val shopId: Long = checkNotNull(savedStateHandle.get<Long>("shop_id"))

    /**
     * init runs after the property initializers above, so shopId and every state holder exist
     * before loading starts.
     */
    init {
        loadShopDetail()
    }

    /** 現在位置情報の利用が許可されているか */
    val isLocationPermissionGranted: Boolean
        get() = permissionLevel.hasAnyLocationPermission()

    fun onClickFollowButton() {
        // Receives any failure from the launched coroutine, including a failed async child or a
        // Result that getOrThrow rethrows.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            createLogger().d(throwable)
            // 通信に失敗した場合はフォローボタンの表示を戻す
            _followButtonState.value = ZenveraSubscribeButtonState.Unsubscribed

            if (throwable is BargainShopSubscriptionOverMaxSizeException) {
                // ダイアログ表示でフォロー上限を案内
                _subscribeLimitExceededState.value = true
            } else {
                // フォローに失敗した旨メッセージを送信
                viewModelScope.launch {
                    // send suspends, so it needs its own coroutine inside the non-suspending
                    // handler.
                    messageChannel.send(R.string.shop_follow_error_message)
                }
            }
        }
        viewModelScope.launch(exceptionHandler) {
            _followButtonState.value = ZenveraSubscribeButtonState.Loading

            // Both children start at once, so loading lasts as long as the slower one. For
            // example, a 300 ms request still shows loading for 1000 ms, while a 1500 ms request
            // shows it for 1500 ms.
            val subscribeShopDeferred = async {
                subscribeShop.subscribeShop(
                    shopId = shopId,
                    from = SUBSCRIBE_SOURCE,
                    page = ShopSubscribeLog.Page.SHOP_LOCATION,
                    route = ShopSubscribeLog.Route.BOTTOM_BUTTON,
                )
            }

            // フォローリクエストが遅い時・速い時のどちらでも
            // 最低1秒はローディングを表示するようにする
            val waitThreadDeferred = async {
                delay(THRESHOLD_FOR_ANIMATION)
            }

            // A failed Result throws here, which cancels the delay child and sends the error to
            // exceptionHandler.
            val response = subscribeShopDeferred.await().getOrThrow()
            waitThreadDeferred.await()

            // サーバーから受け取った subscribedId を持った Subscribed 状態をセットする
            _followButtonState.value =
                ZenveraSubscribeButtonState.Subscribed(
                    subscribedId = response.subscribedId,
                )
        }
    }

    /** サブスクライブの上限を超えた通知ダイアログを非表示にする */
    fun dismissSubscribeLimit() {
        // Setting this to false lets the limit dialog be shown again if a later follow hits the
        // limit.
        _subscribeLimitExceededState.value = false
    }

    fun retry() {
        loadShopDetail()
    }

    /**
     * 最新の店舗詳細を読み込み
     */
    private fun loadShopDetail() {
        // Every failure becomes an Error state; BackyardErrorException is only left out of the
        // debug log.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            if (throwable !is BackyardErrorException) {
                createLogger().d(throwable)
            }
            _state.value = ShopDetailMapUiState.Error(
                ErrorViewState.fromThrowable(
                    e = throwable,
                ),
            )
        }

        viewModelScope.launch(exceptionHandler) {
            val shopDeferred = async {
                getShop.getShop(
                    shopId = shopId,
                )
            }

            val isShopSubscribedDeferred = async {
                checkShopSubscribed.isShopSubscribed(
                    shopId = shopId,
                ).getOrThrow()
            }
            // Awaited before the shop fetch finishes, so the button can update before the map data
            // arrives. The check yields only a boolean, so subscribedId is 0 here.
            _followButtonState.value = if (isShopSubscribedDeferred.await()) {
                ZenveraSubscribeButtonState.Subscribed(subscribedId = 0)
            } else {
                ZenveraSubscribeButtonState.Unsubscribed
            }

            // If either fetch fails, its sibling is cancelled and the handler replaces the state
            // with Error.
            val shop = shopDeferred.await()
            val data = ShopDetailMapData.fromShop(
                shop = shop,
            )
            _state.value = ShopDetailMapUiState.ShowShopDetailMap(
                data = data,
            )
        }
    }

    private fun createLogger() = Timber.tag("ShopDetailMapViewModel")

    private companion object {
        private const val SUBSCRIBE_SOURCE = "shop_map"
        // Minimum loading time for a follow request, in milliseconds, passed to delay.
        private const val THRESHOLD_FOR_ANIMATION = 1000L // ms
    }
}
