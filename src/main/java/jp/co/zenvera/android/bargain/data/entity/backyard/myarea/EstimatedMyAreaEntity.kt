/*
 * Holds an estimated "my area" decoded with kotlinx.serialization: a latitude/longitude pair plus
 * a small-area polygon record, with snake_case JSON keys mapped to the camelCase properties by
 * @SerialName.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.myarea

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EstimatedMyAreaEntity(
    val location: Location,
    @SerialName("small_area_polygon")
    val smallAreaPolygon: SmallAreaPolygon
) {

    @Serializable
    data class Location(
        val latitude: Double,
        val longitude: Double
    )

    /**
     * City and small-area names may be null, but the prefecture name may not, so a JSON null for
     * pref_name fails decoding.
     */
    @Serializable
    data class SmallAreaPolygon(
        val id: Long,
        @SerialName("city_name")
        val cityName: String?,
        @SerialName("pref_name")
        val prefName: String,
        @SerialName("small_area_name")
        val smallAreaName: String?,
    )
}
