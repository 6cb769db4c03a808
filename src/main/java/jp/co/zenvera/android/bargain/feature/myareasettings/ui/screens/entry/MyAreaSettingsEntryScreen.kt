/*
 * Shows the user's saved area on a map. MyAreaSettingsEntryScreen reads the view model's state and
 * picks what to show: Loading and ShowMapPin both go to MyAreaSettingsEntryContent, and Error goes
 * to ErrorView, whose retry sends OnRetry back to the view model. When a ShowMapPin state arrives,
 * MyAreaSettingsEntryContent moves the map camera to the saved area, places a pin there and slides
 * in a label naming the city. A Change action in the top bar appears only while a pin is shown and
 * passes control out through onClickChange.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.permissions.isForegroundLocationPermissionGranted
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.bargain.feature.myareasettings.R

@Composable
internal fun MyAreaSettingsEntryContent(
    state: MyAreaSettingsEntryState,
    modifier: Modifier = Modifier,
) {
    // Captured here because the map's content lambda needs resources to load the pin drawable.
    val context = LocalContext.current
    // This is read on every composition, but the remembered MapProperties below takes only the
    // value seen on the first composition.
    val isLocationPermissionGranted = isForegroundLocationPermissionGranted()
    var uiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false
            )
        )
    }
    // Remembered, so isMyLocationEnabled keeps its first-composition value even if the permission
    // result changes later.
    var properties by remember {
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = isLocationPermissionGranted,
                mapType = MapType.NORMAL
            )
        )
    }
    // Remembered across recompositions, so the camera move made by the effect below stays in place
    // after the state changes.
    var cameraPositionState = rememberCameraPositionState()

    // The spinner is emitted next to the map rather than in place of it, so the map is already
    // composed when the pin state arrives.
    if (state is MyAreaSettingsEntryState.Loading) {
        ZenveraSmallProgress(null, state = ZenveraProgressState.Loading)
    }

    // MARK:- Change the camera view when the map pin position has changed.
    LaunchedEffect(state) {
        // The effect is keyed on state, so it runs again only when a new, non-equal state arrives.
        // Loading leaves the camera where it was.
        if (state is MyAreaSettingsEntryState.ShowMapPin) {
            val location = LatLng(state.latitude, state.longitude)
            val withLocation =
                CameraPosition(location, 15f, 0f, 0f)
            // For example, a pin at 35.0, 135.0 gives a camera centred there at zoom 15, with tilt
            // 0 and bearing 0. move jumps straight to that position with no animation.
            cameraPositionState.move(CameraUpdateFactory.newCameraPosition(withLocation))
        }
    }

    Box(
        modifier =
            modifier
                .background(ZenveraColor.error),
        contentAlignment = Alignment.Center
    ) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = properties,
            uiSettings = uiSettings,
            content = {
                if (state is MyAreaSettingsEntryState.ShowMapPin) {
                    // The drawable is loaded again each time this content recomposes. If it comes
                    // back null, markerIcon is null and the marker uses the map's default icon.
                    val mapPinDrawable = ResourcesCompat
                        .getDrawable(
                            context.resources,
                            R.drawable.ic_map_pin,
                            null
                        )
                    val mapPinBitmap = mapPinDrawable
                        ?.toBitmap()
                    val markerIcon = mapPinBitmap
                        ?.let { BitmapDescriptorFactory.fromBitmap(it) }
                    // The position is only the initial value of the remembered marker state. A
                    // later ShowMapPin with other coordinates, composed at this same spot, does
                    // not move the pin through this call.
                    val markerState = rememberMarkerState(
                        position = LatLng(state.latitude, state.longitude)
                    )
                    // The accessibility label is a fixed literal string, not a string resource.
                    Marker(
                        state = markerState,
                        contentDescription = "設定中のマイエリア",
                        icon = markerIcon
                    )
                }
            }
        )
        // The label slides up from the bottom edge while a pin is shown and slides back down when
        // the state leaves ShowMapPin.
        AnimatedVisibility(
            visible = state is MyAreaSettingsEntryState.ShowMapPin,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(),
            exit = slideOutVertically()
        ) {
            // The content keeps composing during the exit animation after state has already
            // changed, so a safe cast is used instead of a hard cast.
            val mapPinState = state as? MyAreaSettingsEntryState.ShowMapPin
            // If cityName is null, the bar still animates but has no text to show.
            mapPinState?.cityName?.let { cityName ->
                Text(
                    text = stringResource(R.string.pin_label, cityName),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(ZenveraPalette.tint27)
                            .padding(vertical = 8.dp),
                    textAlign = TextAlign.Center,
                    style = ZenveraTypography.body.copy(
                        color = ZenveraPalette.white,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MyAreaSettingsEntryScreen(
    onClickArrowBack: () -> Unit,
    onClickChange: () -> Unit,
    viewModel: MyAreaSettingsEntryViewModel = hiltViewModel()
) {
    // Called on every composition of this screen, with a fixed screen name.
    SendScreenImp("MyAreaSettingsEntryScreen")

    // State is read here once and shared by the top bar and the content, so both always branch on
    // the same state value.
    val state = viewModel.state.value

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.title),
                navigationIcon = onClickArrowBack,
                actions = {
                    if (state is MyAreaSettingsEntryState.ShowMapPin) {
                        // Clipping before clickable gives the ripple rounded corners. Placing
                        // padding after clickable makes the padded area tappable too, and the
                        // wider start padding of 20dp enlarges the target toward the title.
                        Text(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .clickable(
                                    onClick = { onClickChange() }
                                )
                                .padding(
                                    start = 20.dp,
                                    top = 8.dp,
                                    end = 8.dp,
                                    bottom = 8.dp
                                ),
                            text = stringResource(R.string.change_button),
                            style = ZenveraTypography.body.copy(color = ZenveraColor.background)
                        )
                    }
                }
            )
        },
        content = { padding ->
            when (state) {
                is MyAreaSettingsEntryState.Loading,
                is MyAreaSettingsEntryState.ShowMapPin ->
                    MyAreaSettingsEntryContent(
                        state =
                        state,
                        modifier =
                        Modifier
                            .padding(
                                padding
                            )
                    )

                is MyAreaSettingsEntryState.Error -> {
                    // The Error state replaces the map entirely. Tapping retry sends OnRetry to
                    // the view model, which is expected to produce a new state that this when then
                    // renders.
                    ErrorView(
                        state =
                        state
                            .errorViewState,
                        onClickRetry = {
                            viewModel.onEvent(
                                MyAreaSettingsEntryEvent
                                    .OnRetry
                            )
                        }
                    )
                }
            }
        }
    )
}
