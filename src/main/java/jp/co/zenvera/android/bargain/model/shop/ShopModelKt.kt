/*
 * Measures metres from a shop's coordinates to a point using Location.distanceBetween; the
 * annotation fixes the Java class name that holds these top-level functions.
 */
@file:JvmName("ShopModelKt")

package jp.co.zenvera.android.bargain.model.shop

import android.location.Location

fun ShopModel.distanceTo(latitude: Double, longitude: Double): Float {
    // A one-element array receives only the distance, not the bearings.
    val results = floatArrayOf(0.0f)
    Location.distanceBetween(this.latitude, this.longitude, latitude, longitude, results)
    return results.first()
}

fun ShopModel.distanceToOrNull(userLocation: Location?): Float? {
    if (userLocation == null) { return null }
    val results = floatArrayOf(0.0f)
    Location.distanceBetween(this.latitude, this.longitude, userLocation.latitude, userLocation.longitude, results)
    return results.first()
}
