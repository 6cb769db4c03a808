/*
 * Models an area as a small-area polygon id, an optional city name and coordinates;
 * EstimatedMyArea and UserMyArea carry identical fields and differ only by type, so callers tell
 * them apart with when.
 */
package jp.co.zenvera.android.bargain.model.myarea

sealed class MyArea(val smallAreaPolygonId: Long, val cityName: String?, val latitude: Double, val longitude: Double) {

    class EstimatedMyArea(smallAreaPolygonId: Long, cityName: String?, latitude: Double, longitude: Double) : MyArea(smallAreaPolygonId, cityName, latitude, longitude)
    class UserMyArea(smallAreaPolygonId: Long, cityName: String?, latitude: Double, longitude: Double) : MyArea(smallAreaPolygonId, cityName, latitude, longitude)

}
