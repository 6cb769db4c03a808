/*
 * Runs the skip path of the walkthrough once, when the view model is created. It reads one
 * location fix, then in parallel resolves an area name and, after creating a guest user, fetches
 * suggested shops for that position. Progress is exposed as Compose state: Loading without info,
 * then Loading with the area name and shop count, then Finish. The shops are followed before
 * Finish, and the estimated area is registered after it. Any failure goes to one handler, which
 * either shows a maintenance dialog or emits the error on a channel.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip

import android.location.Address
import android.location.Location

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.common.ui.errors.maintenance.MaintenanceDialogState
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.usecase.auth.CreateDeviceGuestUserUseCase
import jp.co.zenvera.android.bargain.usecase.location.GetAddressUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterEstimatedMyAreaAndSendLogUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.FinishInitBySkipWalkthroughUseCase
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.GetWalkthroughFollowSuggestShopsUseCase
import jp.co.zenvera.android.common.exception.BackyardErrorException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class InitBySkipViewModel @Inject constructor(
    private val createDeviceGuestUserUseCase: CreateDeviceGuestUserUseCase,
    private val getWalkthroughFollowSuggestShopsUseCase: GetWalkthroughFollowSuggestShopsUseCase,
    private val finishInitBySkipWalkthroughUseCase: FinishInitBySkipWalkthroughUseCase,
    private val locationNotifier: LocationNotifier,
    private val getAddressUseCase: GetAddressUseCase,
    private val registerMyAreaAndSendLogUseCase: RegisterEstimatedMyAreaAndSendLogUseCase,
) : ViewModel() {
    private val logger = Timber.tag(InitBySkipViewModel::class.java.simpleName)

    private val _state = mutableStateOf<InitBySkipState>(InitBySkipState.Loading(null))
    val state: State<InitBySkipState> = _state

    /**
     * Capacity 1 buffers one error, so a send made before the UI collects does not suspend;
     * receiveAsFlow hands each error to only one collector.
     */
    private val _errorChannel = Channel<Throwable>(1)
    val errorFlow = _errorChannel.receiveAsFlow()

    init {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.d(exception)
            // Maintenance errors are shown as a dialog instead of being emitted as an error
            if (exception is BackyardErrorException && exception.isMaintenance) {
                _state.value = InitBySkipState.ShowMaintenanceDialog(
                    MaintenanceDialogState(exception)
                )
                return@CoroutineExceptionHandler
            }
            // send is a suspend function and the handler is not, so a fresh coroutine performs the
            // send.
            viewModelScope.launch { _errorChannel.send(exception) }
        }
        viewModelScope.launch(exceptionHandler) {
            val location = locationNotifier.getLocationOnce()
            // Both async blocks are children of the launch, so if either throws, the whole launch
            // fails and its exception reaches exceptionHandler.
            val addressName = async { getAddressUseCase().toAddressName() }
            val walkthroughSuggestShops = async { loadRecommendedShops(location) }
            // areaName may be null when the address lacks a prefecture or locality.
            _state.value = InitBySkipState.Loading(
                InitBySkipState.Loading.SubscribingInfo(
                    areaName = addressName.await(),
                    subscribingShopsCount = walkthroughSuggestShops.await().size,
                )
            )
            // Awaiting an already completed Deferred returns the same list without fetching again.
            followSuggestedShops(walkthroughSuggestShops.await())
            // Finish is set before registration, so a maintenance error from registration still
            // replaces Finish with the dialog state.
            _state.value = InitBySkipState.Finish
            registerMyAreaAndSendLogUseCase.registerEstimatedMyAreaAndSendLog(
                latitude = location.latitude,
                longitude = location.longitude,
                type = RegisterEstimatedMyAreaAndSendLogUseCase.Type.Walkthrough,
            )
        }
    }

    private fun Address.toAddressName(): String? {
        // Both parts must be non-null and are joined with no separator, so "Osaka" plus "Kita"
        // gives "OsakaKita"; if either is null, the result is null.
        return adminArea?.let { prefecture -> locality?.let { "$prefecture$it" } }
    }

    private suspend fun loadRecommendedShops(location: Location): List<ShopModel> {
        // The guest user is created before the suggestion request, and both run in sequence within
        // the same coroutine.
        createDeviceGuestUserUseCase.createDeviceGuestUser()
        return getWalkthroughFollowSuggestShopsUseCase(
            location.latitude, location.longitude
        )
    }

    suspend fun followSuggestedShops(subscribingShops: List<ShopModel>) {
        // Only subscriptions are passed; the interested list is always empty here.
        finishInitBySkipWalkthroughUseCase(
            subscribingShopIds = subscribingShops.map { it.id }, interestedShopIds = listOf()
        )
    }
}
