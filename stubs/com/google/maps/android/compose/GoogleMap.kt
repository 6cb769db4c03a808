// Stand-in for maps-compose (com.google.maps.android:maps-compose, which Maven cannot resolve here): the members the app calls.
// Map rendering is not rebuilt: GoogleMap is a plain box that keeps its camera state and hands taps to
// onMapClick with the camera target; markers and info windows draw nothing.
package com.google.maps.android.compose

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

/**
 * Only NORMAL exists here, while maps-compose's MapType also has NONE, SATELLITE, TERRAIN and
 * HYBRID.
 */
enum class MapType { NORMAL }

data class MapProperties(
    val isMyLocationEnabled: Boolean = false,
    val latLngBoundsForCameraTarget: LatLngBounds? = null,
    val mapType: MapType = MapType.NORMAL,
)

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
)

/** The camera; with no rendered map a camera update moves nothing. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)
    /**
     * Always false here, whereas in maps-compose it is true while the camera is moving.
     */
    val isMoving: Boolean get() = false

    fun move(update: CameraUpdate) {}

    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {}
}

@Composable
fun rememberCameraPositionState(key: String? = null, init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember(key) { CameraPositionState().apply(init) }

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

@Composable
fun rememberMarkerState(key: String? = null, position: LatLng = LatLng(0.0, 0.0)): MarkerState =
    remember(key) { MarkerState(position) }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: ((LatLng) -> Unit)? = null,
    onMyLocationClick: ((Location) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit = {},
) {
    // properties, uiSettings, onMyLocationClick and contentPadding are ignored here, and
    // onMapClick gets the camera target, not the tapped point's coordinates as in maps-compose.
    Box(
        modifier
            .background(Color(0xFFE8EEF2))
            .pointerInput(onMapClick) { detectTapGestures { onMapClick?.invoke(cameraPositionState.position.target) } }
    ) { content() }
}

@Composable
fun Marker(state: MarkerState = rememberMarkerState(), contentDescription: String? = "", icon: BitmapDescriptor? = null) {}

@Composable
fun MarkerInfoWindow(
    state: MarkerState = rememberMarkerState(),
    title: String? = null,
    snippet: String? = null,
    icon: BitmapDescriptor? = null,
    onClick: (Marker) -> Boolean = { false },
    onInfoWindowClick: (Marker) -> Unit = {},
    content: (@Composable (Marker) -> Unit)? = null,
) {}
