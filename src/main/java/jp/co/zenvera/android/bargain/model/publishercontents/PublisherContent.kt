/*
 * Closed family of publisher content: a leaflet interface with an optional PR plan id and plan
 * type, and a data class for area-targeted leaflet images.
 */
package jp.co.zenvera.android.bargain.model.publishercontents

import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType

sealed interface PublisherContent {

    interface Leaflet : PublisherContent {
        val prPlanId: Long?
        val prPlanType: PublisherContentPrPlanType
    }

    /**
     * Implements PublisherContent directly rather than Leaflet, so it carries no PR plan fields.
     */
    data class AdAreaTargetingLeaflet(
        val id: String,
        val imageId: Long,
        val detailImageUrl: String,
        val highResolutionImageUrl: String,
        val postPlanId: Long
    ) : PublisherContent
}
