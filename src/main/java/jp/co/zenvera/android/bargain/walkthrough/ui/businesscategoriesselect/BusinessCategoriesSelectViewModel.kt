/*
 * Drives the walkthrough screen where the user picks business categories from shops around a
 * location. `updateAddressAndGetSurroundingShops` resolves an address, loads nearby shops and
 * their categories, and moves `state` through LoadingAddress, then LoadingSurroundingShops, then
 * ShowBusinessCategories. `onEvent` then toggles chips inside that last state, and OnClickNext
 * reads it to finish the walkthrough. Results leave through two channels: `finishFlow` for success
 * and `errorFlow` for failures, while `dialogState` shows progress separately from the screen
 * state.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect

import android.location.Address

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.feature.walkthrough.R
import jp.co.zenvera.android.bargain.log.log.walkthrough.WalkthroughLog
import jp.co.zenvera.android.bargain.usecase.location.GetAddressUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterEstimatedMyAreaAndSendLogUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.FinishBusinessCategoriesWalkthroughUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.GetBusinessCategoriesListForWalkthroughUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.GetSurroundShopsForWalkthroughUseCase
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesState.LoadingAddress
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesState.LoadingSurroundingShops
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.BusinessCategoriesState.ShowBusinessCategories
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components.businesscategorychip.BusinessCategoryChipState
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.states.BusinessCategoriesSelectDialogState
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.states.BusinessCategoriesSelectDialogState.ShowNoDialog
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.states.BusinessCategoriesSelectDialogState.ShowProgress

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class BusinessCategoriesSelectViewModel @Inject constructor(
    private val getAddressUseCase: GetAddressUseCase,
    private val getSurroundShopsForWalkthroughUseCase: GetSurroundShopsForWalkthroughUseCase,
    private val finishBusinessCategoriesWalkthroughUseCase: FinishBusinessCategoriesWalkthroughUseCase,
    private val registerMyAreaAndSendLogUseCase: RegisterEstimatedMyAreaAndSendLogUseCase,
    private val getBusinessCategoriesListForWalkthroughUseCase: GetBusinessCategoriesListForWalkthroughUseCase
) : ViewModel() {

    /** 業態チャップ画面の表示状態を持つState */
    private val uiStateMutable = mutableStateOf<BusinessCategoriesState>(LoadingAddress)

    /**
     * The declared type narrows it, so callers see a read-only State.
     */
    val state: State<BusinessCategoriesState> = uiStateMutable

    /** ダイアログの表示状態を持つState */
    private val dialogStateMutable =
        mutableStateOf<BusinessCategoriesSelectDialogState>(ShowNoDialog)

    /**
     * Read-only view of the dialog state; only this ViewModel changes it, so the progress dialog
     * and the screen state can change independently.
     */
    val dialogState: State<BusinessCategoriesSelectDialogState> = dialogStateMutable

    /**
     * Rendezvous, so send suspends the finishing coroutine until a collector of finishFlow takes
     * the value; with no collector the coroutine waits.
     */
    private val finishChannel = Channel<Boolean>(Channel.RENDEZVOUS)

    /** 「続ける」ボタン押下後のウォークスルー完了処理が成功すると true を発行する */
    val finishFlow = finishChannel.receiveAsFlow()

    /**
     * Capacity 1 holds one uncollected error; a second send suspends until the first is received.
     */
    private val errorChannel = Channel<Exception>(1)

    /**
     * 処理失敗時に例外を送信する。
     */
    val errorFlow = errorChannel.receiveAsFlow()

    private val logger = Timber.tag(BusinessCategoriesSelectViewModel::class.java.simpleName)

    /** 選択中の業態と周辺店舗でウォークスルーを完了し、推定マイエリアを登録する */
    private fun subscribeShopsAndFinishWalkthrough(latitude: Double, longitude: Double) {
        dialogStateMutable.value = ShowProgress(R.string.walkthrough_finishing_progress)

        viewModelScope.launch {
            try {
                // The cast sits inside the try, so calling this outside ShowBusinessCategories
                // ends up on errorFlow rather than escaping.
                val categories = uiStateMutable.value as ShowBusinessCategories
                val shops = categories.surroundShops
                val selectedCategories = categories.businessCategories
                    .filter { it.selected }
                    .map { it.businessCategory }
                val shopList = shops.map { it.shop }

                // ウォークスルーを完了する
                finishBusinessCategoriesWalkthroughUseCase.completeWalkthrough(
                    businessCategories = selectedCategories,
                    surroundingShops = shopList
                )

                // Set only after completeWalkthrough returns; on success the dialog is left on
                // this message and is not reset to ShowNoDialog.
                dialogStateMutable.value = ShowProgress(R.string.walkthrough_finished_progress)

                WalkthroughLog.logSelectBusinessCategories(selectedCategories)

                // 現在地登録APIは明示的に待たない
                launch {
                    registerMyAreaAndSendLogUseCase.registerEstimatedMyAreaAndSendLog(
                        latitude = latitude,
                        longitude = longitude,
                        RegisterEstimatedMyAreaAndSendLogUseCase.Type.Walkthrough
                    )
                }

                // Reached only after the walkthrough completion call succeeded, so true on
                // finishFlow means the categories and shops were submitted.
                finishChannel.send(true)
            } catch (e: Exception) {
                errorChannel.send(e)
                // Clears the progress dialog only after the error has been handed over, since send
                // may suspend while an earlier error is still buffered.
                dialogStateMutable.value = ShowNoDialog
                logger.d(e)
            }
        }
    }

    /**
     * Returns a new list in the same order with every chip of the given category set to
     * `selected`. For example, with chips [A off, B off], passing (B, true) gives [A off, B on].
     * If no chip matches, an equal list comes back.
     */
    private fun setCategorySelected(
        chips: List<BusinessCategoryChipState>,
        businessCategory: BusinessCategory,
        selected: Boolean
    ) = chips.map {
        if (it.businessCategory == businessCategory) {
            it.copy(selected = selected)
        } else {
            it
        }
    }

    fun onEvent(event: BusinessCategoriesSelectEvent) {
        when (event) {
            is BusinessCategoriesSelectEvent.OnBusinessCategorySelectChanged -> {
                // 業態選択肢の選択状態をViewStateへ反映
                val categories = uiStateMutable.value as ShowBusinessCategories

                // Replaces the whole state with a copy so the Compose State sees a new value and
                // recomposes.
                uiStateMutable.value = categories.copy(
                    businessCategories = setCategorySelected(
                        categories.businessCategories,
                        event.businessCategory,
                        event.selected
                    )
                )
            }
            is BusinessCategoriesSelectEvent.OnClickNext -> {
                // The coordinates stored when categories were shown are reused for the my-area
                // registration.
                val categories = uiStateMutable.value as ShowBusinessCategories
                // 選択元の緯度経度は引数で渡し、選択中のチップ状態はuiStateから取得する
                subscribeShopsAndFinishWalkthrough(
                    latitude = categories.latitude,
                    longitude = categories.longitude
                )
            }
            is BusinessCategoriesSelectEvent.OnDismissGetAddressDialog,
            is BusinessCategoriesSelectEvent.OnCloseGetAddressFailedDialog -> {
                // Both dialog events only hide the dialog; the screen state is untouched.
                dialogStateMutable.value = ShowNoDialog
            }
        }
    }

    /**
     * AddressがNULLの場合は、現在地をリクエストして住所を取得する
     */
    fun updateAddressAndGetSurroundingShops(selectedAddress: Address?) {
        viewModelScope.launch {
            try {
                // With a given address, the LoadingAddress step and the location lookup are
                // skipped and loading starts at the shop stage.
                val address = selectedAddress ?: run {
                    uiStateMutable.value = LoadingAddress

                    getAddressUseCase()
                }

                // 周辺店舗の取得中に切り替え
                uiStateMutable.value = LoadingSurroundingShops(address)

                val shops = getSurroundShopsForWalkthroughUseCase(
                    latitude = address.latitude,
                    longitude = address.longitude
                )

                // Categories are derived from the fetched shops, so an empty shop list yields
                // whatever the use case returns for no shops.
                val categories = getBusinessCategoriesListForWalkthroughUseCase(
                    surroundShops = shops.map { shop -> shop.shop }
                )

                uiStateMutable.value = ShowBusinessCategories(
                    latitude = address.latitude,
                    longitude = address.longitude,
                    businessCategories = BusinessCategoryChipState.filterByBusinessCategories(
                        categories
                    ),
                    surroundShops = shops
                )
            } catch (e: Exception) {
                // The caught exception is replaced by a fixed error type, and its details are only
                // written to the debug log. The screen state stays at whichever loading stage it
                // had reached.
                errorChannel.send(WalkthroughInitialLoadingFailError())
                logger.d(e)
            }
        }
    }

    /**
     * Marks a failure in the initial address, shop or category loading, as opposed to the
     * exceptions sent from the finishing step.
     */
    class WalkthroughInitialLoadingFailError : Exception()
}
