/*
 * Loads the data for one shop announcement screen and exposes it as Compose state. On creation,
 * and again on each reload, a coroutine fetches the shop, the announcement and the subscribed
 * shops in parallel. Today's bargain counts are fetched too, but only when opened from the top
 * screen. The coroutine then publishes Displayed, or Error if any exception is thrown. The
 * subscription and shop fields are assigned only after Displayed is published. As a lifecycle
 * observer, it sends a report log on each resume.
 */
package jp.co.zenvera.android.bargain.shopannouncement

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.log.log.SalesforceLog
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase
import jp.co.zenvera.android.bargain.usecase.shopannouncement.GetBargainProductsForShopAnnouncementUseCase
import jp.co.zenvera.android.bargain.usecase.shopannouncement.GetShopAnnouncementUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

@HiltViewModel
class ShopAnnouncementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getShopUseCase: GetShopUseCase,
    private val getShopAnnouncementUseCase: GetShopAnnouncementUseCase,
    private val getBargainProductsForShopAnnouncementUseCase: GetBargainProductsForShopAnnouncementUseCase,
    private val getSubscribedShopsUseCase: GetSubscribedShopsUseCase
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * requireNotNull throws during construction if this argument is absent.
     */
    val shopId = requireNotNull(savedStateHandle.get<Long>("shop_id"))
    private val announceId = requireNotNull(savedStateHandle.get<Int>("announce_id"))
    /**
     * An absent flag counts as false, so no bargain counts are fetched.
     */
    private val fromTop = savedStateHandle.get<Boolean>("from_top") ?: false

    private val _uiState = mutableStateOf<ShopAnnouncementUiState>(ShopAnnouncementUiState.Loading)
    val uiState: State<ShopAnnouncementUiState> = _uiState

    /**
     * These keep their defaults until a load reaches the end of the block.
     */
    var isSubscribed: Boolean = false
    var shopLogoUrl: String = ""
    var shopAddress: String = ""

    var shopName: String = ""


    init {
        loadShopData()
    }

    private fun loadShopData() {
        viewModelScope.launch {
            try {
                // If any async child fails, coroutineScope cancels the others and rethrows into
                // the catch below.
                coroutineScope {
                // 並列で全てのデータを取得
                val shopDeferred =
                    async { getShopUseCase.getShop(shopId = shopId) }
                val shopAnnouncementDeferred = async { getShopAnnouncementUseCase.getShopAnnouncement(shopId, announceId) }
                // When not opened from the top screen, this stays null, so productCount and
                // leafletCount in DisplayData are null.
                val bargainProductsDeferred = if (fromTop) async {
                    getBargainProductsForShopAnnouncementUseCase.getTodayBargainProducts(shopId)
                } else null
                val subscribeShopIdsDeferred = async { getSubscribedShopsUseCase.getSubscribedShops() }

                // すべてのデータが取得できたら表示データを作成
                val shop = shopDeferred.await()
                val bargainProducts = bargainProductsDeferred?.await()
                // isExpired is true only when ended is set and earlier than now. A null ended
                // counts as not expired.
                val displayData = DisplayData(
                    shopName = shop.displayName,
                    shopAnnouncement = shopAnnouncementDeferred.await(),
                    productCount = bargainProducts?.productCount,
                    leafletCount = bargainProducts?.leafletCount,
                    fromTop = fromTop,
                    isExpired = shopAnnouncementDeferred.await().ended?.isBefore(ZonedDateTime.now()) ?: false
                )
                _uiState.value = ShopAnnouncementUiState.Displayed(displayData)


                // 購読情報を取得
                val subscribeShopIds = subscribeShopIdsDeferred.await().map { it.shop.id }
                isSubscribed = subscribeShopIds.contains(shopId)
                shopLogoUrl = shop.chainName
                shopAddress = shop.name
                shopName = shop.displayName
                }
            } catch (e: Exception) {
                // An exception from the subscription fetch, thrown after Displayed was set, also
                // replaces that state with Error.
                _uiState.value = ShopAnnouncementUiState.Error(ErrorViewState.fromThrowable(e))
            }
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This runs on every resume of the observed owner, so returning to the screen logs again.
        ReportLog.send(shopId = shopId, page = ReportLog.Page.ANNOUNCE)
    }

    fun reload() {
        // The state is not reset to Loading, so the current state stays until the new load
        // finishes.
        loadShopData()
    }

    /**
     * announceId is sent as the image announcement id.
     */
    fun logImageAnnouncement(url: String) {
        SalesforceLog.ImageAnnouncement(
            shopId = shopId,
            url = url,
            imageAnnouncementId = announceId
        ).send()
    }


}
