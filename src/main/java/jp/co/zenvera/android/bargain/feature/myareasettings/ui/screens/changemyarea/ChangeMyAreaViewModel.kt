/*
 * Drives a map screen where the user picks a new my-area position. On creation it loads the device
 * position and the current highest-priority area, then moves `state` from Loading to either
 * ShowMyAreaSelector or Error. The UI sends every action through onEvent. Camera moves update the
 * selected point and toggle the coach mark and change button. A search resolves the query to an
 * Address, and registration saves the last camera position. Lasting UI values live in Compose
 * State, while one-time results (addresses, message resource ids, the registered area) go through
 * capacity-one channels.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea

import android.location.Address
import android.location.Location
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository
import jp.co.zenvera.android.bargain.feature.myareasettings.R
import jp.co.zenvera.android.bargain.log.log.myarea.MyAreaLog
import jp.co.zenvera.android.bargain.model.myarea.MyArea
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase
import jp.co.zenvera.android.bargain.usecase.location.FailedToGetAddressException
import jp.co.zenvera.android.bargain.usecase.location.GetAddressUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterUserMyAreaUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import timber.log.Timber

@HiltViewModel
internal class ChangeMyAreaViewModel @Inject constructor(
    private val getAddressesUseCase: GetAddressUseCase,
    private val getCoordinateUseCase: GetCoordinateUseCase,
    private val registerUserMyAreaUseCase: RegisterUserMyAreaUseCase,
    private val homeReloadRepository: HomeReloadRepository,
    private val getHighestPriorityMyAreaUseCase: GetHighestPriorityMyAreaUseCase,
) : ViewModel() {
    private val logger = Timber.tag("ChangeMyAreaViewModel")

    /**
     * Starts as Loading; only loadCurrentMyArea and the OnCameraMove handler replace it.
     */
    private val mutableViewState = mutableStateOf<ChangeMyAreaState>(ChangeMyAreaState.Loading)
    val state: State<ChangeMyAreaState> = mutableViewState

    /**
     * Stays null until loading finishes, and also when the user has no area. It is read for the
     * distance check and as the before id in the update log.
     */
    private val currentMyArea = MutableStateFlow<MyArea?>(null)

    private val userLatLngHolder = MutableStateFlow<LatLng?>(null)
    val userLatLngFlow: StateFlow<LatLng?> = userLatLngHolder

    /**
     * With a buffer of one, a second send suspends until the UI collects the first. receiveAsFlow
     * hands each value to a single collector once, so a consumed value is not delivered again.
     */
    private val addressChannel = Channel<Address>(1)
    val addressFlow = addressChannel.receiveAsFlow()

    private val messageChannel = Channel<Int>(1)
    val messageFlow = messageChannel.receiveAsFlow()

    /**
     * Holds the last position reported by OnCameraMove; registerUserMyArea saves whatever value it
     * holds at that moment.
     */
    private val cameraLatLng = MutableStateFlow(LatLng(0.0, 0.0))

    private val searchQuery = mutableStateOf("")
    val searchQueryState: State<String> = searchQuery

    private val isSearchingHolder = mutableStateOf(false)
    val isSearchingState: State<Boolean> = isSearchingHolder

    private val progressStateHolder = mutableStateOf<ZenveraProgressState?>(null)
    val progressState: State<ZenveraProgressState?> = progressStateHolder

    private val registeredAreaChannel = Channel<MyArea.UserMyArea>(1)
    val registeredAreaFlow = registeredAreaChannel.receiveAsFlow()

    /**
     * Both loads run as separate coroutines, so a failure in loadUserLatLng never affects the
     * screen state.
     */
    init {
        loadUserLatLng()
        loadCurrentMyArea()
    }

    private fun loadCurrentMyArea() {
        mutableViewState.value = ChangeMyAreaState.Loading
        viewModelScope.launch {
            try {
                val myArea = getHighestPriorityMyAreaUseCase.getHighestPriorityMyArea()
                currentMyArea.value = myArea
                // An existing area centres the map on its own coordinates. Otherwise the
                // coordinate use case gets the listed source types, and its pair is read as
                // latitude first, longitude second.
                val initialLatLng = myArea?.let {
                    LatLng(it.latitude, it.longitude)
                } ?: run {
                    val latLng = getCoordinateUseCase.getCoordinate(
                        coordinateTypes = listOf(
                            GetCoordinateUseCase.CoordinateType.Device,
                            GetCoordinateUseCase.CoordinateType.SubscribedShop,
                            GetCoordinateUseCase.CoordinateType.Default(),
                        ),
                    )
                    LatLng(latLng.first, latLng.second)
                }
                // The coach mark starts visible. The change button shows only when there is no
                // area, since there is nothing yet to compare the camera against.
                mutableViewState.value = ChangeMyAreaState.ShowMyAreaSelector(
                    initialLatLng = initialLatLng,
                    isShowCoachMark = true,
                    isShowChangeButton = myArea == null,
                )
            } catch (e: Exception) {
                logger.d(e)
                mutableViewState.value = ChangeMyAreaState.Error(ErrorViewState.fromThrowable(e))
            }
        }
    }

    private fun loadUserLatLng() {
        viewModelScope.launch {
            try {
                val latLng = getCoordinateUseCase.getCoordinate(
                    coordinateTypes = listOf(GetCoordinateUseCase.CoordinateType.Device),
                )
                userLatLngHolder.value = LatLng(latLng.first, latLng.second)
            } catch (e: Exception) {
                logger.d(e)
            }
        }
    }

    fun onEvent(event: ChangeMyAreaEvent) {
        when (event) {
            is ChangeMyAreaEvent.OnSearchInput -> {
                searchQuery.value = event.query
            }
            is ChangeMyAreaEvent.OnClickSearchKey -> {
                searchAddress(searchQuery.value)
            }
            is ChangeMyAreaEvent.OnCameraMove -> {
                cameraLatLng.value = event.latLng
                viewModelScope.launch {
                    val currentState = mutableViewState.value
                    // Camera moves during Loading or Error are ignored.
                    if (currentState is ChangeMyAreaState.ShowMyAreaSelector) {
                        val currentMyAreaLatLng = currentMyArea.value?.let { myArea ->
                            LatLng(myArea.latitude, myArea.longitude)
                        }
                        // Null means there is no current area, which hides the coach mark and
                        // shows the button. Example: a point 5 m away gives false (coach mark on,
                        // button off), and 25 m gives true (coach mark off, button on).
                        val isFarFromCurrentMyArea =
                            currentMyAreaLatLng?.let {
                                isMoreThanTenMetersApart(it, event.latLng)
                            }
                        mutableViewState.value = currentState.copy(
                            isShowCoachMark = isFarFromCurrentMyArea == false,
                            isShowChangeButton = isFarFromCurrentMyArea ?: true,
                        )
                    }
                }
            }
            is ChangeMyAreaEvent.OnClickChangeMyArea -> {
                registerUserMyArea()
            }
            is ChangeMyAreaEvent.OnRetry -> {
                loadCurrentMyArea()
            }
        }
    }

    private fun searchAddress(query: String) {
        // Set before the coroutine starts so the UI shows searching at once; the finally block
        // resets it even after a failure.
        isSearchingHolder.value = true
        viewModelScope.launch {
            try {
                val address = getAddressesUseCase(query)
                addressChannel.send(address)
            } catch (e: Exception) {
                // An address lookup failure gets a feature-specific message; anything else gets
                // the common unexpected-error text.
                when (e) {
                    is FailedToGetAddressException -> {
                        messageChannel.send(R.string.address_search_failed)
                    }
                    else -> {
                        messageChannel.send(CommonR.string.unexpected_error)
                    }
                }
                logger.d(e)
            } finally {
                isSearchingHolder.value = false
            }
        }
    }

    private fun registerUserMyArea() {
        viewModelScope.launch {
            // Progress is Loading for the whole call. It turns to Success on completion, or back
            // to null on failure so the indicator goes away.
            progressStateHolder.value = ZenveraProgressState.Loading
            try {
                val newMyArea = registerUserMyAreaUseCase.registerUserMyArea(
                    latitude = cameraLatLng.value.latitude,
                    longitude = cameraLatLng.value.longitude,
                )
                progressStateHolder.value = ZenveraProgressState.Success
                // The before id comes from the area loaded at start, and is null when the user had
                // none.
                MyAreaLog.logAreaUpdate(
                    latitude = cameraLatLng.value.latitude,
                    longitude = cameraLatLng.value.longitude,
                    beforeSmallAreaPolygonId = currentMyArea.value?.smallAreaPolygonId,
                    afterSmallAreaPolygonId = newMyArea.smallAreaPolygonId,
                )
                // Both repository flags are set, in this order, only after a successful
                // registration and before the new area is emitted.
                homeReloadRepository.setReloadSuppressed()
                homeReloadRepository.setReloadNeeded()
                registeredAreaChannel.send(newMyArea)
            } catch (e: SerializationException) {
                messageChannel.send(R.string.my_area_registration_failed)
                progressStateHolder.value = null
                logger.d(e)
            } catch (e: Exception) {
                messageChannel.send(CommonR.string.unexpected_error)
                progressStateHolder.value = null
                logger.d(e)
            }
        }
    }

    /**
     * distanceBetween writes the distance in metres into distance[0]. The comparison is strict, so
     * exactly 10 m returns false.
     */
    private fun isMoreThanTenMetersApart(currentLatLng: LatLng, selectorLatLon: LatLng): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(
            selectorLatLon.latitude, // start latitude
            selectorLatLon.longitude, // start longitude
            currentLatLng.latitude, // target latitude
            currentLatLng.longitude, // target longitude
            distance,
        )
        val distanceInMeters = distance[0]
        return distanceInMeters > 10
    }
}
