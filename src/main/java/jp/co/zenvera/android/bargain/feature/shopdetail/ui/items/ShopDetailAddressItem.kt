/*
 * Shows a shop's address row: a titled, table-like list item with the address text above a map
 * centred on the shop's coordinates and marked with a single pin. The optional onClick handler is
 * passed to the row and is also called from the map's click callbacks, so those taps lead to the
 * same action. Nothing is drawn when the address is empty.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.TwoColTableLikeListItem
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ShopDetailAddressItem(
    title: String,
    address: String,
    latLng: LatLng,
    onClick: (() -> Unit)? = null,
) {
    // An empty address returns before anything is emitted, so the title and map are skipped too,
    // even when latLng is valid.
    if (address.isEmpty()) return
    TwoColTableLikeListItem(
        title = title,
        onClick = onClick
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = address, style = ZenveraTypography.body)
            // Height is applied before the top padding, so the 8dp comes out of the 200dp and the
            // map fills the remaining 192dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(top = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                val expenseZoom = 16f
                // The initializer runs only when the state is first remembered, so the camera
                // starts at latLng with zoom 16, tilt 0 and bearing 0, and later recompositions
                // keep the remembered position.
                val cameraPositionState = rememberCameraPositionState {
                    position = CameraPosition(latLng, expenseZoom, 0f, 0f)
                }
                // The map toolbar is turned off, and when onClick is null, map taps do nothing.
                GoogleMap(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = ZenveraColor.error),
                    cameraPositionState = cameraPositionState,
                    uiSettings = MapUiSettings(
                        mapToolbarEnabled = false,
                    ),
                    onMapClick = {
                        onClick?.invoke()
                    },
                    onMyLocationClick = {
                        onClick?.invoke()
                    },
                ) {
                    // The marker state is remembered with latLng as its starting position.
                    Marker(
                        state = rememberMarkerState(position = latLng),
                    )
                }
            }
        }
    }
}
