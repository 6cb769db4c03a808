/*
 * kotlinx.serialization model of an advertiser: id, name and logo have no defaults and must be
 * present, while both URL fields fall back to null when absent.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdvertiserEntity(
    val id: Long,
    val name: String,
    @SerialName("internal_url")
    val internalUrl: String? = null,
    @SerialName("external_url")
    val externalUrl: String? = null,
    val logo: MediaEntity,
)
