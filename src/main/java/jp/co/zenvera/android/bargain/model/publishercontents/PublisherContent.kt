package jp.co.zenvera.android.bargain.model.publishercontents

sealed interface PublisherContent {

    sealed interface Leaflet : PublisherContent

    /**
     * This implements PublisherContent directly, not Leaflet, so it never matches a Leaflet check.
     */
    data class AdAreaTargetingLeaflet(
        val id: String,
        val imageId: Long,
        val detailImageUrl: String,
        val highResolutionImageUrl: String,
        val postPlanId: Long
    ) : PublisherContent
}
