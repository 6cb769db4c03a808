/*
 * Holds the decoded registration reply, which carries only the polygon id, read from
 * small_area_polygon_id as a String.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.myarea

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EstimatedMyAreaRegistrationResponseEntity(
    @SerialName("small_area_polygon_id")
    val smallAreaPolygonId: String
)
