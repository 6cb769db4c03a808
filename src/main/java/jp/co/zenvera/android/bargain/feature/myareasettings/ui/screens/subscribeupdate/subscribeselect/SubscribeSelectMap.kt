/*
 * Shows a Google Map centred on the given point and places one ShopMapMarker for each shop. Each
 * marker gets the same check-change callback, so a marker toggle is reported to the caller with
 * that shop's state.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.subscribeselect

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.subscribeselect.map.ShopMapMarker

@Composable
fun SubscribeSelectMap(
    latLng: LatLng,
    shops: List<ShopCheckboxListRowState>,
    onShopMakerCheckChanged: (ShopCheckboxListRowState, Boolean) -> Unit,
    zoom: Float = 14f,
) {
    // The init block runs only when the camera state is first created. It sets the target to
    // latLng, the zoom to the given value (14 by default), and both tilt and bearing to 0. Later
    // changes to latLng or zoom do not move the camera.
    val cameraPositionState = rememberCameraPositionState(
        init = {
            position = CameraPosition(latLng, zoom, 0f, 0f)
        }
    )

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(zoomControlsEnabled = false)
    ) {
        // The markers follow whatever shops list is passed in on each recomposition.
        shops.forEach { shop ->
            ShopMapMarker(shop, onShopMakerCheckChanged)
        }
    }
}
