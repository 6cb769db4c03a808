/*
 * Describes one slot: organization and unit identifiers, a limit and creative names, all read from
 * snake_case JSON keys.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required; organization_id must fit a Long and limit must fit an Int.
 */
@Serializable
data class LamSlotEntity(
    @SerialName("organization_id") val organizationId: Long,
    @SerialName("unit_key") val unitKey: String,
    @SerialName("limit") val limit: Int,
    @SerialName("json_creative_names") val jsonCreativeNames: List<String>
)
