/*
 * Finds where the my-area map pin should sit and publishes the result as Compose state for the
 * entry screen. Loading starts from init and runs again on each OnRetry event, inside
 * viewModelScope. A registered highest-priority my area supplies the name and coordinates. Without
 * one, a coordinate lookup over the device and subscribed-shop types supplies the position, and
 * the name stays null. Any exception turns into an Error state built from the throwable.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase

import kotlinx.coroutines.launch

@HiltViewModel
internal class MyAreaSettingsEntryViewModel @Inject constructor(
    private val getHighestPriorityMyAreaUseCase: GetHighestPriorityMyAreaUseCase,
    private val getCoordinateUseCase: GetCoordinateUseCase,
) : ViewModel() {

    /**
     * Starts as Loading and only loadMapPinInfo writes it; the screen reads it through the
     * read-only state below.
     */
    private val _state: MutableState<MyAreaSettingsEntryState> =
        mutableStateOf(MyAreaSettingsEntryState.Loading)

    val state: State<MyAreaSettingsEntryState> = _state

    init {
        loadMapPinInfo()
    }

    private fun loadMapPinInfo() {
        viewModelScope.launch {
            try {
                val myArea = getHighestPriorityMyAreaUseCase.getHighestPriorityMyArea()

                if (myArea != null) {
                    _state.value = MyAreaSettingsEntryState.ShowMapPin(
                        cityName = myArea.cityName,
                        latitude = myArea.latitude,
                        longitude = myArea.longitude,
                    )
                } else {
                    // The result is destructured, so its first component must be the latitude and
                    // its second the longitude.
                    val (latitude, longitude) = getCoordinateUseCase.getCoordinate(
                        coordinateTypes = listOf(
                            GetCoordinateUseCase.CoordinateType.Device,
                            GetCoordinateUseCase.CoordinateType.SubscribedShop,
                        )
                    )
                    _state.value = MyAreaSettingsEntryState.ShowMapPin(
                        cityName = null,
                        latitude = latitude,
                        longitude = longitude,
                    )
                }
            } catch (e: Exception) {
                _state.value = MyAreaSettingsEntryState.Error(
                    ErrorViewState.fromThrowable(e)
                )
            }
        }
    }

    fun onEvent(event: MyAreaSettingsEntryEvent) {
        when (event) {
            // Loading is not set first, so an Error stays on screen until the new load finishes.
            MyAreaSettingsEntryEvent.OnRetry -> loadMapPinInfo()
        }
    }
}
