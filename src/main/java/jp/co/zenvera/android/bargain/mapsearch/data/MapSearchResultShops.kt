package jp.co.zenvera.android.bargain.mapsearch.data

import com.google.android.gms.maps.model.LatLngBounds

/**
 * The shops of one map search, in display order, with the bounds that hold all of them (null when
 * there are none).
 */
class MapSearchResultShops(
    val shops: List<MapSearchResultShop>
) : List<MapSearchResultShop> by shops {

    val bounds: LatLngBounds? = if (shops.isEmpty()) null else LatLngBounds.builder().apply {
        shops.forEach { include(it.position) }
    }.build()
}
