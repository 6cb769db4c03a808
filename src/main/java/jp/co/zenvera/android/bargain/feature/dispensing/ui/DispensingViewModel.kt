/*
 * Loads one shop's detail through GetShopUseCase and turns it into the dispensing screen state,
 * exposed as a Compose State that starts as Loading. The shop ID comes from the saved-state
 * argument the first time it is read. Loading starts in init and runs again on each retry event,
 * and every run moves from Loading to either ShowDispensingInfo or Error. As a lifecycle observer,
 * the view model also sends a page report with the same shop ID on each start.
 */
package jp.co.zenvera.android.bargain.feature.dispensing.ui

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
import jp.co.zenvera.android.bargain.core.android.di.BargainInformationImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.feature.dispensing.ui.items.DispensingListItemState
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase

import kotlinx.coroutines.launch

import timber.log.Timber

// 調剤予約機能画面
@HiltViewModel
internal class DispensingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getShopUseCase: GetShopUseCase,
    @BargainInformationImageRequestConfig private val shopLogoLargeImageRequestConfig: ImageRequestConfig,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Read lazily, so a missing "shop_id" argument only throws when the load coroutine or onStart
     * first reads it.
     */
    private val shopId by lazy { savedStateHandle.readShopIdArgument() }

    private val logger = Timber.tag("DispensingViewModel")

    private val mutableState = mutableStateOf<DispensingState>(DispensingState.Loading)
    val state: State<DispensingState> = mutableState

    init {
        loadShopDetail()
    }

    private fun loadShopDetail() {
        viewModelScope.launch {
            // Reset on every run, so a retry from the Error state shows Loading again while the
            // request is in flight.
            mutableState.value = DispensingState.Loading
            try {
                val shopDetail = getShopUseCase.getShop(
                    shopId = shopId,
                    needShopDetail = true,
                    imageRequestConfigs = listOf(
                        shopLogoLargeImageRequestConfig,
                    )
                )
                // Detail was requested via needShopDetail; if it is still null this throws, and the
                // catch below turns it into the Error state.
                val detailShopModel = requireNotNull(shopDetail.detail)
                // Rows are added in screen order: optional logo, name, opening hours, then the
                // optional reservation link, so the list holds two to four rows.
                val listItemStates = buildList {
                    // 店舗ロゴ画像がある場合のみ追加
                    shopDetail.logoUrl?.let { logoUrl ->
                        add(DispensingListItemState.ShopLogoListItemState(shopLogoUrl = logoUrl))
                    }
                    add(
                        DispensingListItemState.ShopNameListItemState(
                            chainAndShopName = shopDetail.displayName,
                        ),
                    )
                    // 営業時間情報
                    val openingHoursDescription = detailShopModel.dispensingOpeningHourDescription
                        .takeIf { !it.isNullOrEmpty() } ?: "有り"
                    // Null and empty descriptions both fall back to the fixed text, so "" becomes
                    // "有り"; only a non-empty value is shown as it is.
                    add(
                        DispensingListItemState.DispensingOpeningHoursDescriptionListItemState(
                            openingHoursDescription = openingHoursDescription,
                        ),
                    )
                    // e処方セクション
                    shopDetail.eparkPrescriptionReservationUrl?.let { url ->
                        add(
                            DispensingListItemState.EparkListItemState(
                                shopId = shopDetail.id,
                                eparkPrescriptionReservationUrl = url,
                            )
                        )
                    }
                }
                // Replaces Loading only after the whole list is built, so the screen never
                // receives a partial list.
                mutableState.value = DispensingState.ShowDispensingInfo(
                    listItemStates = listItemStates,
                )
            } catch (t: Exception) {
                logger.e(t, "shopId: $shopId")
                // Any exception from the use case or the detail check ends here, and the error
                // view state is derived from that throwable.
                mutableState.value = DispensingState.Error(errorViewState = ErrorViewState.fromThrowable(t))
            }
        }
    }

    /**
     * 引数として受け取るショップIDの値を読み取ります
     */
    private fun SavedStateHandle.readShopIdArgument(): Long = requireNotNull(get<Long>("shop_id"))

    /**
     * OnRetry starts a new load coroutine with the same shop ID and image config.
     */
    fun onEvent(event: DispensingEvent) {
        when (event) {
            is DispensingEvent.OnRetry -> {
                loadShopDetail()
            }
        }
    }

    // region Report Log

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Sent on every onStart callback, so coming back to the screen reports the page again;
        // this only runs while the view model is registered as a lifecycle observer.
        ReportLog.send(shopId = shopId, page = ReportLog.Page.SHOP_DISPENSING)
    }

    // endregion
}
