/*
 * Builds one MapView per composition and relays each host lifecycle event delivered by
 * OnLifecycleEvent to the matching MapView callback, then returns that same instance for
 * embedding.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.map

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.util.OnLifecycleEvent

@Composable
fun rememberMapViewWithLifecycle(options: GoogleMapOptions = GoogleMapOptions()): MapView {
    val context = LocalContext.current
    // With no keys, remember keeps the first view, so later changes to options or context do not
    // rebuild it.
    val mapView = remember {
        MapView(context, options).apply {
            id = R.id.map_view
        }
    }

    // Forwards the host lifecycle to the MapView, which requires these callbacks
    OnLifecycleEvent { _, event ->
        when (event) {
            // A fresh empty Bundle is passed, so no earlier saved map state is restored.
            Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
            Lifecycle.Event.ON_START -> mapView.onStart()
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_STOP -> mapView.onStop()
            Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
            else -> {}
        }
    }

    return mapView
}
