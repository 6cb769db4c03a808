/*
 * Drives the map search Google Map. Once the map is ready, it configures the map and observes
 * three view-model LiveData streams: one moves the camera, one replaces the shop markers and one
 * switches which marker is highlighted. Each marker carries its shop as its tag, so clicks and
 * selections can map between markers and shops. Marker clicks go to the view model, and its page
 * state then calls selectShop or deselectShop. getCameraTarget returns null until onMapReady has
 * run.
 */
package jp.co.zenvera.android.bargain.mapsearch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShop
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShops
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchPageState
import jp.co.zenvera.android.common.extension.toPixels

internal class MapSearchMapManager(
    private val context: Context,
    private val viewModel: MapSearchContract.ViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : OnMapReadyCallback, OnMarkerClickListener {

    /**
     * Null until onMapReady; selectShop and getCameraTarget use safe calls, so before then they do
     * nothing or return null.
     */
    private var map: GoogleMap? = null

    /**
     * Padding passed to newLatLngBounds so fitted markers do not touch the map edges.
     */
    private val boundsPadding = 40.toPixels(context)

    private var shops: List<MapSearchResultShop> = emptyList()
    /**
     * One marker per shop the map accepted; reset together with shops and selectedShop in clear().
     */
    private var markers: List<Marker> = emptyList()
    /**
     * The shop whose marker shows the selected icon; set only once its marker is found.
     */
    private var selectedShop: MapSearchResultShop? = null

    // Shows an empty 1x1 view so that no visible info window is drawn
    private val infoWindowAdapter = object : GoogleMap.InfoWindowAdapter {
        override fun getInfoContents(marker: Marker): View? = null

        // Because this returns a non-null view, the map uses it instead of getInfoContents, so
        // showInfoWindow in selectShop opens this near-invisible window.
        override fun getInfoWindow(marker: Marker): View {
            return FrameLayout(context).apply {
                addView(
                    View(context).apply {
                        layoutParams =
                            ViewGroup.LayoutParams(1, 1)
                    }
                )
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        configureMap(map)

        // The emitted value becomes the camera target at zoom 14, facing north with no tilt.
        viewModel.selectedShop.observe(viewLifecycleOwner) { cameraPosition ->
            if (cameraPosition != null) {
                CameraPosition.builder()
                    .target(cameraPosition)
                    .zoom(14f)
                    .bearing(0f)
                    .tilt(0f)
                    .build().let(CameraUpdateFactory::newCameraPosition)
                    .let { cameraUpdate ->
                        when (viewModel.filterState.value) {
                            // Before any results have arrived, the camera jumps there; after that
                            // it animates.
                            null -> map.moveCamera(cameraUpdate)
                            else -> map.animateCamera(cameraUpdate)
                        }
                    }
            }
        }

        viewModel.filterState.observe(viewLifecycleOwner) { results ->
            if (results != null) {
                // Clearing first removes the old markers and selection, so a new result set never
                // mixes with the previous one.
                clear()
                shops = results
                addMarkers(map, results)
                fitBounds(map, results)
            }
        }

        viewModel.followedShops.observe(viewLifecycleOwner) { pageState ->
            if (pageState != null) {
                // Init and SeatCollapsed restore the normal icon; other states leave the markers
                // as they are.
                when (pageState) {
                    is MapSearchPageState.Init -> deselectShop()
                    is MapSearchPageState.SeatCollapsed -> deselectShop()
                    is MapSearchPageState.MarkerSelected -> selectShop(pageState.shop)
                    else -> {}
                }
            }
        }

    }

    /**
     * Returning true consumes the click, so the map does nothing for untagged markers. Returning
     * false lets the map center on the marker and open its info window. A click on the already
     * selected shop skips the view model.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return when (val shop = getShopFromMarker(marker)) {
            null -> true
            selectedShop -> false
            else -> {
                viewModel.onShopFollowClicked(shop)
                false
            }
        }
    }

    fun getCameraTarget(): LatLng? {
        return map?.cameraPosition?.target
    }

    fun selectShopAt(position: Int) {
        // Matches on listIndex, not on the shop's place in shops; with no match, nothing changes.
        shops.firstOrNull { it.listIndex == position }?.let(::selectShop)
    }

    @Synchronized
    private fun addMarkers(map: GoogleMap, shops: MapSearchResultShops) {
        // Null markers are dropped, so markers can be shorter than shops.
        this.markers = shops.mapNotNull { shop ->
            map.addMarker(shop.toMarkerOptions())?.apply {
                tag = shop
            }
        }
    }

    @Synchronized
    private fun clear() {
        map?.clear()
        shops = emptyList()
        markers = emptyList()
        selectedShop = null
    }

    @Synchronized
    private fun deselectShop() {
        // The icon reset and the clearing of selectedShop happen only if the selected shop still
        // has a marker.
        selectedShop?.let(::findMarker)?.let { marker ->
            marker.setIcon(selectedShop?.icon)
            selectedShop = null
        }
    }

    private fun getShopFromMarker(marker: Marker): MapSearchResultShop? {
        return marker.tag as? MapSearchResultShop
    }

    private fun configureMap(map: GoogleMap) {
        map.setOnMarkerClickListener(this)
        map.setInfoWindowAdapter(infoWindowAdapter)
        map.setMinZoomPreference(5f)
        map.setMaxZoomPreference(18f)
        map.setLatLngBoundsForCameraTarget(JAPAN_BOUNDS)
        // Reads the view-model value once, at configuration time.
        map.isMyLocationEnabled = viewModel.isEnableMyLocation.value ?: false
        map.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
        }
    }

    private fun fitBounds(map: GoogleMap, shops: MapSearchResultShops) {
        // Results without bounds leave the camera where it is.
        val bounds = shops.bounds ?: return
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, boundsPadding)
        map.animateCamera(cameraUpdate)
    }

    @Synchronized
    private fun selectShop(shop: MapSearchResultShop) {
        // Reselecting the same shop does nothing, so the camera does not animate again.
        if (shop == selectedShop) return

        // Restores the previous marker's normal icon before the new one is highlighted.
        deselectShop()
        findMarker(shop)?.let { marker ->
            marker.setIcon(shop.iconSelected)
            marker.showInfoWindow()
            // Pans over 300 ms to the shop and keeps the current zoom.
            map?.animateCamera(CameraUpdateFactory.newLatLng(shop.position), 300, null)
            selectedShop = shop
        }
    }

    private fun findMarker(shop: MapSearchResultShop): Marker? {
        // Compares tags by equality, so the shop must equal the one attached in addMarkers.
        return markers.find { it.tag == shop }
    }

    companion object {
        /**
         * Southwest corner first, then northeast, as LatLngBounds expects.
         */
        private val JAPAN_BOUNDS: LatLngBounds = LatLngBounds(
            LatLng(20.425246, 122.932500),
            LatLng(45.557228, 153.986667)
        )
    }
}
