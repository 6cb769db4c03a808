/*
 * Kotlinx-serialization models for a user's saved area: an id, coordinates, optional name and
 * priority, plus a nested small-area record mapped from snake_case JSON keys.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.myarea

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserMyAreaEntity(
    val id: Int,
    val location: Location,
    val name: String?,
    val priority: Int?,
    @SerialName("small_area_polygon")
    val smallAreaPolygon: SmallAreaPolygon
) {
    @Serializable
    data class Location(
        val latitude: Double,
        val longitude: Double
    )

    /**
     * Only the prefecture name is non-null; city and small-area names have no defaults, so default
     * Json settings still require their keys, possibly as null.
     */
    @Serializable
    data class SmallAreaPolygon(
        val id: Long,
        @SerialName("pref_name")
        val prefName: String,
        @SerialName("city_name")
        val cityName: String?,
        @SerialName("small_area_name")
        val smallAreaName: String?
    )

}
