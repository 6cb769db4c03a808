/*
 * Advertiser of an area-targeted ad, exposing its id through HasContentsPublisher together with a
 * display name.
 */
package jp.co.zenvera.android.bargain.data.model.adareatargeting

import jp.co.zenvera.android.bargain.model.publishercontents.HasContentsPublisher

/**
 * エリア広告の広告主情報
 * @property id ID
 * @property displayName 店名表示
 */
class AdAreaTargetingAdvertiser(
    override val id: Long,
    val displayName: String,
) : HasContentsPublisher {
    /**
     * Equality needs both id and displayName to match, so the same id with a different name counts
     * as a different advertiser; hashCode mixes the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdAreaTargetingAdvertiser) return false

        if (id != other.id) return false
        if (displayName != other.displayName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdAreaTargetingAdvertiser(id=$id, displayName=$displayName)"
    }
}
