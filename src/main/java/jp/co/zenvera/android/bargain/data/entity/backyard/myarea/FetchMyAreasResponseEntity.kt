package jp.co.zenvera.android.bargain.data.entity.backyard.myarea

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's registered my areas and, when the backend has one, the area estimated from the
 * user's location.
 */
@Serializable
data class FetchMyAreasResponseEntity(
    @SerialName("user_my_areas")
    val userMyAreas: List<UserMyAreaEntity> = emptyList(),
    @SerialName("estimated_my_area")
    val estimatedMyArea: EstimatedMyAreaEntity? = null
)
